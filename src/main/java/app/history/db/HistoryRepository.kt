/*
 * Wraps the history database so that its first open happens off the main thread.
 */
package app.history.db

import jp.prideto.yuzubrowser.history.repository.HistoryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The browsing history, kept in [HistoryDatabase].
 */
class HistoryRepository(private val database: HistoryDatabase) {

    /**
     * Opens the database on the IO dispatcher: Room creates its table, or migrates it after an app
     * update, before the first page is recorded.
     */
    suspend fun initialize() {
        withContext(Dispatchers.IO) {
            // Reading writableDatabase is what opens the database. Its value is discarded, and the
            // call suspends until the open finishes.
            database.openHelper.writableDatabase
        }
    }
}
