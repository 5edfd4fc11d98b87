/*
 * Runs the detector's timed messages on the given looper. Each one acts on the detector's current
 * down event, or does nothing without one, and sets the tap state that the detector reads next.
 */
package app.widget

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * The timed messages of [TouchGestureDetector]: 0 a press shown, 1 a long press (which ends the
 * tap), 2 the double-tap window closed (a single tap confirmed when the finger is up).
 */
class GestureHandler(private val detector: TouchGestureDetector, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        val down = detector.currentDownEvent ?: return
        when (msg.what) {
            0 -> detector.listener.onShowPress(down)
            1 -> {
                // After a long press no single tap may be confirmed, so the pending window message
                // is dropped.
                removeMessages(2)
                detector.isTapPending = false
                detector.inLongPress = true
                detector.listener.onLongPress(down)
            }
            2 -> if (!detector.isDown) detector.listener.onSingleTapConfirmed(down)
        }
    }
}
