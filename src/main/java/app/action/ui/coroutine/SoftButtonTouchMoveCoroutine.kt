/*
 * Inside the touch helper callback, saves fragment's actionList with the fragment's
 * requireContext().
 */
package app.action.ui.coroutine

import kotlinx.coroutines.coroutineScope

suspend fun SoftButtonActionListFragment.TouchHelperCallback.touchMove() = coroutineScope {
    with(fragment) {
        actionList.save(requireContext())
    }
}
