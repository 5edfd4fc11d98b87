/*
 * Turns a swipe with several fingers into an action. The detector reports the first down, each
 * added finger and the fling; this listener counts the most fingers seen and, on the fling,
 * matches that count and the directions against the stored items. Each gesture runs at most one
 * action.
 */
package app.widget

import android.view.MotionEvent
import android.view.View
import app.resources.action.Action
import app.ui.gesture.GestureDirections
import app.ui.gesture.GestureState
import app.ui.thumb.AdBlockSettings
import jp.prideto.yuzubrowser.gesture.model.MultiFingerGestureItem
import kotlin.math.abs

/**
 * The page's gestures: a swipe of as many fingers as went down, in the directions that it moved
 * past the sensitivity (multi_finger_gesture_sensitivity, in dp), runs the action of the stored
 * gesture that matches it through [run]. Off unless multi-finger gestures are enabled.
 */
class MultiFingerGestureListener(
    view: View,
    private val items: List<MultiFingerGestureItem>,
    private val run: (Action) -> Unit
) : GestureListener, View.OnTouchListener {
    private val detector = TouchGestureDetector(view.context, this)
    /**
     * Read once here and turned into pixels: a setting of 40 dp on a density of 2.0 gives 80 px.
     */
    private val sensitivity = AdBlockSettings.gestureSettings.getMultiFingerGestureSensitivity() * view.resources.displayMetrics.density
    private var fingers = 1
    private var done = false

    /**
     * While the feature is off the detector sees no events, and the view gets false.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean =
        AdBlockSettings.gestureSettings.getMultiFingerGestureEnabled() && detector.onTouchEvent(event)

    override fun onDown(e: MotionEvent): Boolean {
        fingers = 1
        done = false
        return false
    }

    override fun onPointerDown(e: MotionEvent): Boolean {
        // The highest count seen is kept, so lifting one of three fingers before the fling still
        // counts as three.
        fingers = maxOf(fingers, e.pointerCount)
        return false
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (done) return false
        val dx = e2.x - e1.x
        val dy = e2.y - e1.y
        var directions = GestureDirections(0)
        // With dx -120, dy 30 and a sensitivity of 80, only LEFT is added.
        if (abs(dx) > sensitivity) directions = directions.add(if (dx < 0) GestureState.LEFT else GestureState.RIGHT)
        if (abs(dy) > sensitivity) directions = directions.add(if (dy < 0) GestureState.UP else GestureState.DOWN)
        if (directions.isEmpty()) return false
        // The first item with the same finger count and exactly the same set of directions wins.
        val item = items.firstOrNull { it.fingers == fingers && it.directions == directions } ?: return false
        done = true
        run(item.action)
        return true
    }
}
