/*
 * Holds process-wide state as a singleton: a shared flow for Boolean updates and an atomic flag
 * readable from any thread.
 */
package app.screenshot

import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.atomic.AtomicBoolean

/** The main screen's full-screen state: [state] keeps the screen on while true; [customViewShown]. */
object DatabaseRegistry {
    /**
     * With the default of no replay, a collector that subscribes later does not get values emitted
     * before it.
     */
    val state = MutableSharedFlow<Boolean>()
    val customViewShown = AtomicBoolean()
}
