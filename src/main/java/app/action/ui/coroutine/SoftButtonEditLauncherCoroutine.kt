/*
 * Suspends while saving fragment's actionList, passing requireContext(), which throws if detached.
 */
package app.action.ui.coroutine

import kotlinx.coroutines.coroutineScope

suspend fun EditLauncherHolder.onLauncherSelected() = coroutineScope {
    with(fragment) {
        actionList.save(requireContext())
    }
}
