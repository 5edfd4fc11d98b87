/*
 * Sets a new title on the history record for `url` inside a Room transaction. When `find` returns
 * no record, nothing is written. Otherwise the record is copied with only the title changed.
 */
package app.adblock.intercept

import androidx.room.CoroutinesRoom
import app.browser.core.history.store.find
import app.history.HistoryUpdateBlock

class HistoryTitleUpdate(
    private val historyManager: HistoryDatabaseHolder,
    private val url: String,
    private val title: String,
) {
    suspend fun updateTitle() {
        val record = historyManager.historyDatabase.historyDao().find(url)
            ?: return
        val dao = historyManager.historyDatabase.historyDao()
        CoroutinesRoom.execute(dao.database, true, HistoryUpdateBlock(dao, record.copy(title = title)))
    }
}
