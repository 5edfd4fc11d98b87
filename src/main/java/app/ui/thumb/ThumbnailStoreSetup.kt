/*
 * An extension suspend function that calls ThumbnailStore.getStore once and drops the result. The
 * caller stays suspended until that call returns.
 */
package app.ui.thumb

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the store's journal (replaying it, or starting a new one) on the IO dispatcher, so the
 * first load or store does not pay for it.
 */
suspend fun ThumbnailStore.initialize() {
    withContext(Dispatchers.IO) {
        ThumbnailStore.getStore(this@initialize)
    }
}
