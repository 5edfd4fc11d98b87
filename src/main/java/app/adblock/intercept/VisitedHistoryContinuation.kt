/*
 * Supplies WebView's visited-history callback with recent history URLs, newest first. They are
 * read from the Room history table through CoroutinesRoom.execute, or the callback gets an empty
 * array when ThumbnailFlags.disabled is set.
 */
package app.adblock.intercept

import android.webkit.ValueCallback
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.ui.thumb.ThumbnailFlags
import java.util.concurrent.Callable
import jp.prideto.yuzubrowser.browser.BrowserActivity

internal suspend fun BrowserActivity.WebChromeClientImpl.visitedHistory(callback: ValueCallback<Array<String>>) {
    val visited: Collection<String> = when {
        ThumbnailFlags.disabled -> emptyList()
        else -> {
            val historyDatabase = activity.historyDatabaseHolder.historyDatabase
            val query = RoomSQLiteQuery.acquire(
                "SELECT url FROM history WHERE url IS NOT NULL ORDER BY time DESC LIMIT ?",
                1,
            )
            // Binds the LIMIT placeholder, so at most the 3000 newest URLs by time are returned.
            query.bindLong(1, 3000)
            // With inTransaction false, Room runs the Callable on its query executor and this
            // coroutine suspends until the list is built.
            CoroutinesRoom.execute(historyDatabase, false, Callable {
                val cursor = historyDatabase.query(query)
                try {
                    val urls = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        urls.add(cursor.getString(0))
                    }
                    urls
                } finally {
                    // Closing the cursor and releasing the pooled query run even when reading a
                    // row throws.
                    cursor.close()
                    query.release()
                }
            })
        }
    }

    callback.onReceiveValue(visited.toTypedArray())
}
