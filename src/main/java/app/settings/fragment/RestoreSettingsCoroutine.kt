/*
 * Opens the launcher's URI through the fragment's content resolver and passes the buffered stream
 * to the backup manager's settings restore. A missing context or stream throws IOException to the
 * caller.
 */
package app.settings.fragment

import java.io.IOException
import java.io.InputStream

class RestoreSettingsCoroutine(
    private val task: RestoreSettingsLauncherCoroutine
) {
    suspend operator fun invoke() {
        val stream =
            task.holder.fragment.context?.contentResolver?.openInputStream(task.uri)
                ?: throw IOException("Failed to open stream")

        // use closes the stream after the restore, even when it fails.
        stream.buffered().use { istream ->
            restoreSettings(istream)
        }
    }

    private suspend fun restoreSettings(stream: InputStream) {
        task.holder.fragment.backupManager.restoreSettingsFile(stream)
    }
}
