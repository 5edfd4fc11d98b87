/*
 * Each signal is a MutableSharedFlow<Unit> with no replay or buffer. emit waits for the current
 * collectors, and a collector that subscribes later misses earlier signals.
 */
package app.mime

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's change signals: a bookmark save emits on [fileSettings]' updates, the main screen's
 * tab removal and delayed start on [events], its start and actions on [updates].
 */
object AppDispatchers {
    val fileSettings = Signal()
    val events = Events()
    val updates = Updates()

    class Signal {
        val updates = MutableSharedFlow<Unit>()
    }

    class Events {
        val signal = MutableSharedFlow<Unit>()
    }

    class Updates {
        val flow = MutableSharedFlow<Unit>()
    }
}
