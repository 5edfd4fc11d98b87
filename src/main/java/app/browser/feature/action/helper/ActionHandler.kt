/*
 * The action rides in the intent under EXTRA_ACTION. NEW_TASK lets a context that is not an
 * activity start it, and REORDER_TO_FRONT brings a running instance forward instead of adding
 * another.
 */
package app.browser.feature.action.helper

import android.content.Context
import android.content.Intent
import app.resources.action.Action
import jp.prideto.yuzubrowser.browser.BrowserActivity

/** Runs an action from a settings screen: the main screen comes to the front and runs it. */
class ActionHandler(private val context: Context) {
    fun handle(action: Action) {
        context.startActivity(Intent(context, BrowserActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .putExtra(EXTRA_ACTION, action))
    }

    companion object {
        const val EXTRA_ACTION = "ActionHandler.extra.ACTION"
    }
}
