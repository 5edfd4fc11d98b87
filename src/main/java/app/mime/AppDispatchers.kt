package app.mime

import kotlinx.coroutines.flow.MutableSharedFlow

/** The app's change signals: a bookmark save emits on [fileSettings]' updates. */
object AppDispatchers {
    val fileSettings = Signal()

    class Signal {
        val updates = MutableSharedFlow<Unit>()
    }
}
