/*
 * Builds a tab's button in code, an icon followed by a single-line title in a LinearLayout, and
 * turns only a plain press into a click.
 */
package app.toolbar.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.LinearImageBinding
import app.ui.gesture.GestureState
import app.ui.widget.list.GestureCallback
import app.ui.widget.list.SwipeGestureListener

/**
 * The button of the tab [id] on the tab strip: its icon and title. A tap (a touch that moves less
 * than [sensitivity] pixels) goes to [listener].
 */
@SuppressLint("ClickableViewAccessibility")
class TabButton(context: Context, private val listener: TabClickListener, val id: Int) : GestureCallback {

    /**
     * The views are created here rather than inflated; init places and styles them.
     */
    val binding = LinearImageBinding(LinearLayout(context), TextView(context), ImageView(context))

    val view: LinearLayout get() = binding.rootView

    private val gesture = SwipeGestureListener(context, this)

    var sensitivity: Int
        get() = gesture.touchSlop
        set(value) {
            gesture.touchSlop = value
        }

    init {
        view.gravity = Gravity.CENTER_VERTICAL
        // Added in this order, the icon sits before the title.
        view.addView(binding.imageView)
        view.addView(binding.textView)
        binding.textView.isSingleLine = true
        // Returning true claims the whole touch, so the gesture listener receives the moves and
        // the lift.
        view.setOnTouchListener { _, event ->
            gesture.handleTouch(event)
            true
        }
    }

    override fun onUp(e: GestureState) {
        // Swipes and long presses on a tab button do nothing.
        if (e == GestureState.PRESS) listener.onClick(this)
    }

    override fun onStateChanged(e: GestureState) = Unit

    override fun onCancel() = Unit

    override fun onDown() = Unit

    override fun onLongPress() = Unit

    override fun onPointerDown() = Unit
}
