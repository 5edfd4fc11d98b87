/*
 * Turns gesture states into bit sets of swipe directions, and adds or removes directions by
 * returning a new set each time.
 */
package app.ui.gesture

import app.core.common.ui.gesture.GestureItem
import kotlinx.serialization.Serializable

/**
 * The state of one touch on a soft button or the page: a press, a long press, one of the four
 * swipe directions (each a bit of [GestureDirections]), or cancelled.
 */
enum class GestureState(val bit: Int) {
    /**
     * CANCEL, LONG_PRESS and PRESS have bit 0, so they add nothing to a set.
     */
    CANCEL(0),
    LONG_PRESS(0),
    LEFT(1),
    RIGHT(2),
    UP(4),
    DOWN(8),
    PRESS(0);

    fun toDirections() = GestureDirections(bit)

    /**
     * LEFT.combine(UP) is 1 or 4, which gives GestureDirections(5); subtracting an UP item then
     * clears bit 4 and leaves 1.
     */
    fun combine(other: GestureState) = GestureDirections(bit or other.bit)
}

/** A set of swipe directions, as the bits of [GestureState]. */
@Serializable
data class GestureDirections(val value: Int) {
    operator fun plus(item: GestureItem) = add(item.state)

    operator fun minus(item: GestureItem) = GestureDirections(value and item.state.bit.inv())

    fun add(state: GestureState) = GestureDirections(value or state.bit)

    fun combine(state: GestureState) = add(state)

    fun isEmpty() = value == 0
}
