/*
 * Emits false into DatabaseRegistry.state from a suspending context.
 */
package jp.prideto.yuzubrowser.browser

import app.screenshot.DatabaseRegistry

internal suspend fun onCreateFlagCoroutine() {
    DatabaseRegistry.state.emit(false)
}
