/*
 * Opens the launcher's URI through the fragment's content resolver and streams it, buffered, into
 * the backup manager's speed-dial import as "speed_dial.db". A missing context or stream throws
 * IOException for the launcher to catch.
 */
package app.settings.fragment

import java.io.IOException
import java.io.InputStream

class ImportSpeedDialFileCoroutine(
    private val task: ImportSpeedDialLauncherCoroutine
) {
    suspend operator fun invoke() {
        // 高速ダイアル復元
        val stream =
            task.holder.fragment.context?.contentResolver?.openInputStream(task.uri)
                ?: throw IOException("Failed to open stream")

        // use closes the stream even if the import throws.
        stream.buffered().use { istream ->
            importSpeedDial(istream)
        }
    }

    private suspend fun importSpeedDial(stream: InputStream) {
        task.holder.fragment.backupManager.importSpeedDialFile("speed_dial.db", stream)
    }
}
