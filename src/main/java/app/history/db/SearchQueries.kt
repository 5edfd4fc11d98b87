/*
 * Suspending helpers for the search_query table. getLatest, insert and deleteOld pass their work
 * to CoroutinesRoom.execute, the read outside a transaction and the writes inside one. The clear
 * work drives a prepared statement by hand.
 */
package app.history.db

import androidx.room.CoroutinesRoom
import app.browser.core.search.model.SearchHistoryEntry
import b3.s.z
import java.util.concurrent.Callable

/** The newest queries that hold [query] (all of them for an empty one). */
suspend fun HistoryDao.getLatest(query: String, limit: Int): List<SearchHistoryEntry> {
    // The pattern wraps the query in %, so "cat" matches "concatenate" and an empty query matches
    // every row. SQLite's LIKE ignores ASCII case.
    val statement = z.k("SELECT * FROM search_query WHERE query LIKE '%' || ? || '%' ORDER BY created_at DESC LIMIT ?", 2)
    statement.bindString(1, query)
    statement.bindLong(2, limit.toLong())
    // Passes false, so this read runs without a transaction, while insert and deleteOld pass true.
    return CoroutinesRoom.execute(database, false, HistoryQuery(this, statement))
}

/** Keeps [entry], replacing the same query's older row. */
suspend fun HistoryDao.insert(entry: SearchHistoryEntry) =
    CoroutinesRoom.execute(database, true, Callable { historyAdapter.insert(entry) })

/** Deletes the queries last used before [time]. */
suspend fun HistoryDao.deleteOld(time: Long) = CoroutinesRoom.execute(database, true, DeleteByTimeTask(this, time))

/** Deletes every query. */
class ClearSearchQueriesWork(private val dao: HistoryDao) : Callable<Unit> {
    override fun call() {
        val statement = dao.clearStatement.a()
        // h() runs between c() and k(). The finally always runs f() and returns the statement
        // through d(), even when h() throws and k() is skipped.
        dao.database.c()
        try {
            statement.h()
            dao.database.k()
        } finally {
            dao.database.f()
            dao.clearStatement.d(statement)
        }
    }
}

/**
 * The search query database's open (HistoryDbCallback): deletes the queries older than the
 * retention setting (searchQueryRetentionDays).
 */
class OnDatabaseOpenAction(private val callback: HistoryDbCallback, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val days = app.ui.thumb.AdBlockSettings.searchPrefs.getSearchQueryRetentionDays()
        val database = callback.scope.e as jp.prideto.yuzubrowser.search.repository.SearchQueryDatabase
        // Converts the retention days to milliseconds before now. For example, 30 days is
        // 2,592,000,000 ms, which is past Int range, and the 24L makes the product a Long.
        database.dao().deleteOld(System.currentTimeMillis() - days * 24L * 60 * 60 * 1000)
    }
}
