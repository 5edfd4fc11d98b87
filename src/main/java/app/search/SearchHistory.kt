/*
 * Wraps the query database and offers one suspend step that opens it ahead of time, so its
 * creation or migration is done before first use.
 */
package app.search

import jp.prideto.yuzubrowser.search.repository.SearchQueryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The search queries typed, kept in [SearchQueryDatabase].
 */
class SearchHistory(private val database: SearchQueryDatabase) {

    /**
     * Opens the database on the IO dispatcher: Room creates its table, or migrates it after an app
     * update, before the first query is suggested or recorded.
     */
    suspend fun initialize() {
        withContext(Dispatchers.IO) {
            // Reading writableDatabase is what forces the open; the returned value is discarded.
            database.openHelper.writableDatabase
        }
    }
}
