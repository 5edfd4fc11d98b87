/*
 * Writes the speed dial database to the launcher's URI. It opens an output stream through the
 * fragment's content resolver, buffers it unless it is already buffered, and runs
 * SpeedDialDatabaseExport on the IO dispatcher.
 */
package app.settings.fragment

import app.settings.data.SpeedDialDatabaseExport
import java.io.BufferedOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportSpeedDialTask(
    private val launcher: SpeedDialExportLauncher,
) {
    suspend operator fun invoke() {
        // A missing context, resolver or stream makes this chain null, and the elvis turns that
        // into an IOException for the caller.
        launcher.callback.fragment.context?.contentResolver?.openOutputStream(launcher.uri)?.let { stream ->
            val out = stream as? BufferedOutputStream ?: BufferedOutputStream(stream)
            out.use { outputStream ->
                val databaseName = "speed_dial.db"
                val importer = launcher.callback.fragment.speedDialDatabaseOf()
                withContext(Dispatchers.IO) {
                    SpeedDialDatabaseExport(importer, databaseName, outputStream)()
                }
            }
        } ?: throw IOException("Failed to open stream")
    }
}
