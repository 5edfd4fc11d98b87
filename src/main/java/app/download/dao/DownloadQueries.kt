/*
 * Suspending download queries that run Room callables through CoroutinesRoom, plus the coroutine
 * that the database callback starts when the database is opened.
 */
package app.download.dao

import androidx.room.CoroutinesRoom
import app.download.DownloadManager
import app.download.entity.DownloadFile
import jp.prideto.yuzubrowser.download.repository.DownloadFileDatabase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Adds [download] as a new row; gives its id. */
suspend fun DownloadDao.insert(download: DownloadFile): Long =
    CoroutinesRoom.execute(database, true, InsertDownloadCallable(this, download)) as Long

/** The download database's open (DownloadDatabaseCallback): settles the downloads that a previous run left unfinished. */
class DatabaseCallbackCoroutine(private val callback: DownloadDatabaseCallback, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Builds a manager on the database the callback holds and runs its reset of unfinished
        // rows; the cast fails if that object is not a DownloadFileDatabase.
        DownloadManager(callback.scope.e as DownloadFileDatabase).load()
    }
}
