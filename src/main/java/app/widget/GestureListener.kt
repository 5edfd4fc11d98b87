/*
 * Lists the callbacks that TouchGestureDetector makes. Each has a default, so a listener overrides
 * only what it uses, and every default result is false, so an event nobody handles is not
 * consumed.
 */
package app.widget

import android.view.MotionEvent

/** What [TouchGestureDetector] reports; true where the event is consumed. */
interface GestureListener {
    fun onDown(e: MotionEvent): Boolean = false
    fun onPointerDown(e: MotionEvent): Boolean = false
    fun onPointerUp(e: MotionEvent): Boolean = false
    fun onSingleTapUp(e: MotionEvent): Boolean = false
    fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = false
    fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false
    fun onDoubleTap(e: MotionEvent): Boolean = false
    fun onDoubleTapEvent(e: MotionEvent): Boolean = false
    fun onDoubleTapScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = false
    fun onDoubleTapFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false
    /**
     * These two are called from GestureHandler's timed messages and return nothing.
     */
    fun onShowPress(e: MotionEvent) {}
    fun onLongPress(e: MotionEvent) {}
    fun onSingleTapConfirmed(e: MotionEvent): Boolean = false
}
