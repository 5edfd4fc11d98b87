/*
 * A single reload signal: a listener hears only the reloads emitted after it subscribes, and one
 * spare buffer slot keeps an emit from waiting on a slow listener.
 */
package app.adblock.intercept.event

import kotlinx.coroutines.flow.MutableSharedFlow

/** What the ad blocker tells its listeners. */
object AdBlockEvents {
    /** Emitted each time the interceptor has loaded its rules again. */
    val filtersUpdated = Event()

    class Event {
        val flow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    }
}
