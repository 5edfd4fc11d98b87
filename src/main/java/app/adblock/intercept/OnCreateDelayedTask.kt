/*
 * Emits one Unit on the shared events signal, suspending until emit returns.
 */
package app.adblock.intercept

import app.mime.AppDispatchers

internal suspend fun delay() {
    AppDispatchers.events.signal.emit(Unit)
}
