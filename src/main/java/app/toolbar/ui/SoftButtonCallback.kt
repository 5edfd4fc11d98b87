/*
 * SoftButton calls getIcon at every gesture state change, and calls one click method, chosen by
 * the gesture made, when a touch ends.
 */
package app.toolbar.ui

import android.graphics.drawable.Drawable
import app.ui.gesture.GestureState

/** What a soft button shows and runs: the icon of each gesture state and the six gestures' actions. */
interface SoftButtonCallback {
    fun getIcon(gestureState: GestureState): Drawable?

    fun onFirstClick()

    fun onSecondClick()

    fun onFourthClick()

    fun onFifthClick()

    fun onSixthClick()

    fun onSeventhClick()
}
