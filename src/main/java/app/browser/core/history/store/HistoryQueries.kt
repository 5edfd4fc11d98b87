package app.browser.core.history.store

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.CoroutinesRoom
import androidx.sqlite.db.SimpleSQLiteQuery
import app.browser.feature.history.model.HistoryEntry
import java.util.concurrent.Callable

private fun HistoryClearer.read(sql: String, vararg args: Any): List<HistoryEntry> =
    database.query(SimpleSQLiteQuery(sql, args)).use { c ->
        generateSequence { if (c.moveToNext()) HistoryEntry(c.getLong(0), c.getString(1), c.getString(2), c.getLong(3)) else null }.toList()
    }

/** The newest entries whose title or URL holds [query], in which `$` escapes the LIKE wildcards. */
suspend fun HistoryClearer.search(query: String, limit: Int) = CoroutinesRoom.execute(database, false, Callable {
    read(
        "SELECT id, title, url, time FROM history WHERE title LIKE ? ESCAPE '$' OR url LIKE ? ESCAPE '$' ORDER BY time DESC LIMIT ?",
        "%$query%", "%$query%", limit,
    )
})

/** The entry of [url], if it was visited. */
suspend fun HistoryClearer.find(url: String) = CoroutinesRoom.execute(database, false, Callable {
    read("SELECT id, title, url, time FROM history WHERE url = ? LIMIT 1", url).firstOrNull()
})

/** Records a visit of [url] now, with [title] when the page has one. */
suspend fun HistoryClearer.visit(url: String, title: String?) = CoroutinesRoom.execute(database, true, Callable {
    val values = ContentValues()
    values.put("url", url)
    values.put("time", System.currentTimeMillis())
    if (!title.isNullOrEmpty()) values.put("title", title)
    val db = database.openHelper.writableDatabase
    if (db.update("history", SQLiteDatabase.CONFLICT_ABORT, values, "url = ?", arrayOf(url)) == 0) {
        db.insert("history", SQLiteDatabase.CONFLICT_ABORT, values)
    }
})
