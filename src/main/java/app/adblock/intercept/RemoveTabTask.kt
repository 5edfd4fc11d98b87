/*
 * Emits Unit on AppDispatchers.events.signal, the same signal that delay() emits on.
 */
package app.adblock.intercept

import app.mime.AppDispatchers

internal suspend fun removeTab() {
    AppDispatchers.events.signal.emit(Unit)
}
