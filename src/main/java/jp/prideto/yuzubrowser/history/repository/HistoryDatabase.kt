package jp.prideto.yuzubrowser.history.repository

import app.browser.core.history.store.HistoryClearer
import b3.s.w

/**
 * The pages visited (table history), kept in "history.db". Room builds [HistoryDatabase_Impl]
 * for it.
 */
abstract class HistoryDatabase : w() {
    abstract fun historyDao(): HistoryClearer
}
