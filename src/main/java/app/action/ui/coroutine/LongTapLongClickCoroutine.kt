/*
 * Saves the actionList of outer's fragment, passing that fragment's requireContext().
 */
package app.action.ui.coroutine

import kotlinx.coroutines.coroutineScope

suspend fun LongTapLongClickHolder.onLongClickSelected() = coroutineScope {
    with(outer.fragment) {
        actionList.save(requireContext())
    }
}
