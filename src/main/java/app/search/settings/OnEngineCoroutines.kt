/*
 * Two suspend function objects that save the search-engine list after the settings screen has
 * changed it in memory: one after a delete, one after a drag. Both write on the IO dispatcher and
 * ignore the scope they receive.
 */
package app.search.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** After a delete confirmed (DeleteClickListener): saves the engine list without the engine. */
class OnEngineDeletedCoroutine(
    private val listener: DeleteClickListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The list is saved as a whole, so the removal must already be applied to searchEngines
        // before this runs.
        withContext(Dispatchers.IO) { listener.owner.searchEngines.save() }
    }
}

/** After a drag moved an engine (ItemTouchCallback): saves the engine list in its new order. */
class OnEngineMovedCoroutine(
    private val callback: SearchSettingsFragment.ItemTouchCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Save writes whatever order the list holds at this moment, so the move must already be
        // applied to searchEngines.
        withContext(Dispatchers.IO) { callback.getFragment().searchEngines.save() }
    }
}
