/*
 * Runs the exit dialog's action by passing its flag and target value to the activity.
 */
package app.adblock.intercept

import jp.prideto.yuzubrowser.browser.BrowserActivity

suspend fun BrowserActivity.ExitDialogClickListener.runExitAction() {
    val target = target.element
    activity.performExit(flag, target.value)
}
