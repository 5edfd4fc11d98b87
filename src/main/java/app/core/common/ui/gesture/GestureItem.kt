/*
 * Maps each row of the list, in the order left, right, up, down, to its matching GestureState.
 */
package app.core.common.ui.gesture

import app.ui.gesture.GestureState

/** A row of the direction checklist: one swipe direction that a gesture's [app.ui.gesture.GestureDirections] may hold. */
enum class GestureItem(val state: GestureState) {
    LEFT(GestureState.LEFT),
    RIGHT(GestureState.RIGHT),
    UP(GestureState.UP),
    DOWN(GestureState.DOWN)
}
