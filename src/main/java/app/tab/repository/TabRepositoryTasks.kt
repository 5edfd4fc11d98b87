/*
 * Each job runs on the IO dispatcher while the calling coroutine suspends until it finishes, so
 * callers may start them from the main thread.
 */
package app.tab.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The tab store's file jobs on TabDataList (the tab repository), each run on the IO dispatcher.
 */

/** Replaces the list with the tabs saved in index.json (those with a url and an id above 0). */
suspend fun TabDataList.loadTabData() {
    // this@loadTabData names the list, because a plain this inside withContext would be the
    // coroutine scope.
    withContext(Dispatchers.IO) { LoadTabDataLambda(this@loadTabData, null).l(Unit) }
}

/** Writes the list to index.json. */
suspend fun TabDataList.saveTabData() {
    withContext(Dispatchers.IO) { SaveTabDataContinuation(this@saveTabData, null).l(Unit) }
}

/** Deletes the saved WebView states of tabs that are no longer in the list. */
suspend fun TabDataList.cleanup() {
    withContext(Dispatchers.IO) { CleanupLambda(this@cleanup, null).l(Unit) }
}
