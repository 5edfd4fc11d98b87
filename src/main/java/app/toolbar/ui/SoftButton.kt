/*
 * An ImageView that passes every touch to a SwipeGestureListener built with itself as callback.
 * onStateChanged swaps in the icon for the given state. onUp calls the listener's click method for
 * the state the touch ended in.
 */
package app.toolbar.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.widget.ImageView
import app.ui.gesture.GestureState
import app.ui.widget.list.GestureCallback
import app.ui.widget.list.SwipeGestureListener

/**
 * A toolbar button run by touch gestures: it shows its listener's icon for the gesture under way
 * and, as the touch ends, runs the action of that gesture (a tap the first, a swipe up the second,
 * left the fourth, right the fifth, a long press the sixth, down the seventh).
 */
class SoftButton(context: Context) : ImageView(context), GestureCallback {

    private val gesture = SwipeGestureListener(context, this)

    var listener: SoftButtonCallback? = null
        set(value) {
            field = value
            // Redraws at once for the present gesture state, so a new listener's icon shows
            // without a touch; a null listener clears the icon.
            onStateChanged(gesture.state)
        }

    /** How far, in pixels, a touch moves before it counts as a swipe. */
    var sensitivity: Int
        get() = gesture.touchSlop
        set(value) {
            gesture.touchSlop = value
        }

    var showSmallIcon = false
        set(value) {
            field = value
            // CENTER_INSIDE never enlarges the icon, so small icons keep their size; FIT_CENTER
            // scales the icon to fill the button.
            scaleType = if (value) ScaleType.CENTER_INSIDE else ScaleType.FIT_CENTER
        }

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gesture.handleTouch(event)
        // Every touch is claimed, so the later moves and the lift keep arriving here.
        return true
    }

    override fun onStateChanged(e: GestureState) {
        setImageDrawable(listener?.getIcon(e))
    }

    override fun onUp(e: GestureState) {
        // With no listener, the gesture ends without an action.
        val listener = listener ?: return
        when (e) {
            GestureState.PRESS -> listener.onFirstClick()
            GestureState.UP -> listener.onSecondClick()
            GestureState.LEFT -> listener.onFourthClick()
            GestureState.RIGHT -> listener.onFifthClick()
            GestureState.LONG_PRESS -> listener.onSixthClick()
            GestureState.DOWN -> listener.onSeventhClick()
            GestureState.CANCEL -> Unit
        }
    }

    /**
     * The other gesture callbacks need nothing, because only state changes and the end of a touch
     * matter here.
     */
    override fun onCancel() = Unit

    override fun onDown() = Unit

    override fun onLongPress() = Unit

    override fun onPointerDown() = Unit
}
