/*
 * Wraps the download database for the work done at start-up.
 */
package app.download

import androidx.room.CoroutinesRoom
import app.download.dao.ResetStatesCallable
import jp.prideto.yuzubrowser.download.repository.DownloadFileDatabase

/**
 * The downloads, kept in [DownloadFileDatabase].
 */
class DownloadManager(private val database: DownloadFileDatabase) {

    /**
     * Opens the download list (Room creates or migrates its table) and settles the downloads that
     * a previous run left unfinished: their state becomes 4, as the DAO's reset statement writes.
     */
    suspend fun load() {
        // Room runs the reset callable inside a transaction, requested by the true argument, and
        // this call suspends until it finishes.
        CoroutinesRoom.execute(database, true, ResetStatesCallable(database.getDownloadFileDao()))
    }
}
