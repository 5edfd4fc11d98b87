/*
 * Emits Unit on AppDispatchers.updates.flow as a bare update signal.
 */
package jp.prideto.yuzubrowser.browser

import app.mime.AppDispatchers

internal suspend fun runAction1Coroutine() {
    AppDispatchers.updates.flow.emit(Unit)
}
