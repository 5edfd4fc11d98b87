/*
 * Overwrites the title, url and time of the history row whose id equals the entry's, on whatever
 * thread calls it. An unknown id changes no row and inserts nothing.
 */
package app.history

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.browser.core.history.store.HistoryClearer
import app.browser.feature.history.model.HistoryEntry
import java.util.concurrent.Callable

/** Writes [entry] over its row of history. */
class HistoryUpdateBlock(private val dao: HistoryClearer, private val entry: HistoryEntry) : Callable<Unit> {
    override fun call() {
        val values = ContentValues()
        values.put("title", entry.title)
        values.put("url", entry.url)
        values.put("time", entry.time)
        dao.database.openHelper.writableDatabase.update("history", SQLiteDatabase.CONFLICT_ABORT, values, "id = ?", arrayOf(entry.id))
    }
}
