/*
 * Moves app data between document streams and local storage. A speed-dial import closes the
 * database, deletes its write-ahead side files and overwrites the main file with the stream's
 * bytes. The settings backup is a JSON object that maps each default-preferences key to a
 * two-element array of the value's Java simple class name and the value. A restore reads that
 * shape into one editor and applies it only when every entry parsed.
 */
package app.settings.data

import android.content.Context
import androidx.preference.PreferenceManager
import jp.prideto.yuzubrowser.speeddial.repository.SpeedDialDatabase
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * The import screen's file work: a speed-dial file put in place of its database, and the settings
 * backup, which holds the app's settings (the default preferences), each as its type and value.
 */
class BackupManager(private val context: Context, private val speedDial: SpeedDialDatabase) {

    /** Puts [stream] in place of the database [name]; the database opens the new file at its next use. */
    fun importSpeedDialFile(name: String, stream: InputStream) {
        // Closed first so no open connection keeps using the file that is about to be replaced.
        speedDial.close()
        val file = context.getDatabasePath(name)
        // The -wal and -shm files belong to the old database; they are deleted before the copy so
        // SQLite does not apply them to the imported file.
        File(file.path + "-wal").delete()
        File(file.path + "-shm").delete()
        // Overwrites the file from its start. Only the output is closed by use; the caller closes
        // stream.
        file.outputStream().use { stream.copyTo(it) }
    }

    /** Writes the settings backup to [stream]. */
    fun writeSettingsFile(stream: OutputStream) {
        val json = JSONObject()
        // Example: a Boolean key "x" set to true becomes "x": ["Boolean", true]. A string set
        // becomes its set class's simple name followed by a JSON array of its strings. The restore
        // treats any unlisted name as a set, so the set's class name does not matter.
        PreferenceManager.getDefaultSharedPreferences(context).all.forEach { (key, value) ->
            json.put(key, JSONArray().put(value!!.javaClass.simpleName).put(if (value is Set<*>) JSONArray(value) else value))
        }
        // Kotlin's toByteArray encodes as UTF-8, the same charset that reader() uses in
        // restoreSettingsFile.
        stream.write(json.toString().toByteArray())
    }

    /** Replaces the settings with the backup read from [stream]; an unreadable backup changes nothing. */
    fun restoreSettingsFile(stream: InputStream) {
        // clear() is queued in the same editor as the puts, so after apply only the backup's keys
        // remain.
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit().clear()
        try {
            val json = JSONObject(stream.reader().readText())
            for (key in json.keys()) {
                val entry = json.getJSONArray(key)
                // Dispatches on the type name that writeSettingsFile stored; any name other than
                // these five is read as a string set. Float is read through getDouble, since that
                // is how JSONArray returns a stored number.
                when (entry.getString(0)) {
                    "Boolean" -> editor.putBoolean(key, entry.getBoolean(1))
                    "Integer" -> editor.putInt(key, entry.getInt(1))
                    "Long" -> editor.putLong(key, entry.getLong(1))
                    "Float" -> editor.putFloat(key, entry.getDouble(1).toFloat())
                    "String" -> editor.putString(key, entry.getString(1))
                    else -> editor.putStringSet(key, entry.getJSONArray(1).let { set -> (0 until set.length()).map { set.getString(it) }.toSet() })
                }
            }
        } catch (e: JSONException) {
            // A malformed file, or a missing or wrongly typed entry, becomes an IOException. Apply
            // is then skipped, the editor holding the clear is dropped, and the settings stay as
            // they were.
            throw IOException(e)
        }
        editor.apply()
    }
}
