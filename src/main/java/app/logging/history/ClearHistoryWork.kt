/*
 * Empties the history table with one SQL statement, on the caller's thread, through the store's
 * writable database.
 */
package app.logging.history

import app.browser.core.history.store.HistoryClearer
import java.util.concurrent.Callable

/** Deletes every entry of history. */
class ClearHistoryWork(private val dao: HistoryClearer) : Callable<Unit> {
    override fun call() {
        dao.database.openHelper.writableDatabase.execSQL("DELETE FROM history")
    }
}
