/*
 * Exports the speed-dial database as a single file: a full WAL checkpoint first moves pending
 * changes into the main file, then that file's bytes are streamed to the output.
 */
package app.settings.data

import jp.prideto.yuzubrowser.speeddial.repository.SpeedDialDatabase
import java.io.File
import java.io.OutputStream

/** Copies the speed-dial database file [databaseName] of [database], its log written in first, to [out]. */
class SpeedDialDatabaseExport(
    private val database: SpeedDialDatabase,
    private val databaseName: String,
    private val out: OutputStream,
) {
    operator fun invoke() {
        val db = database.openHelper.writableDatabase
        db.query("PRAGMA wal_checkpoint(FULL)").use { it.moveToFirst() }
        // The file is found beside the open database's path under databaseName; out is left open
        // for the caller.
        File(db.path!!).resolveSibling(databaseName).inputStream().use { it.copyTo(out) }
    }
}
