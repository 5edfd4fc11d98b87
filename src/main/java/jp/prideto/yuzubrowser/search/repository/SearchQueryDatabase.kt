package jp.prideto.yuzubrowser.search.repository

import app.history.db.HistoryDao
import b3.s.w

/**
 * The search queries typed (table search_query), kept in "search_query.db". Room builds
 * [SearchQueryDatabase_Impl] for it.
 */
abstract class SearchQueryDatabase : w() {
    abstract fun dao(): HistoryDao
}
