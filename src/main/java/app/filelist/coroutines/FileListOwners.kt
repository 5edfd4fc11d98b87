/*
 * Helpers that tie file-screen work to the activity or fragment it runs for. Most of the holders
 * only keep that reference. RequestObject also keeps a source document and a target name, and
 * streams the document through the activity's content resolver. queryFileName looks up the name
 * that such a copy can be saved under.
 */
package app.filelist.coroutines

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import app.filelist.FileListActivity
import app.filelist.FileListFragment
import java.io.File
import java.io.IOException

/** A new folder's job, for the file screen [holder] (its folder and list). */
class CreateOwner(val holder: FileListActivity)

/** A rename's job, for the file screen [holder]. */
class ImpRequest(val holder: FileListActivity)

/** The delete of [block], for the file screen [holder]. */
class View_Listener3(val holder: FileListActivity, val block: File)

/** The copy-in's name loader, for the file list [fragment]. */
class Rename(val fragment: FileListFragment)

/** The document [uri] to copy into a folder of the file screen [holder] as [name]. */
class RequestObject(val holder: FileListActivity, private val uri: Uri, private val name: String) {
    /** Copies the document into [dir]; an IOException when it cannot be read or written. */
    fun writeTo(dir: File) {
        // openInputStream can return null instead of throwing, so that case becomes an IOException
        // and callers handle only one kind of failure.
        val input = holder.contentResolver.openInputStream(uri) ?: throw IOException("Failed to open $uri")
        // use closes both streams even when copyTo throws, and outputStream truncates any existing
        // file with the same name.
        input.use { File(dir, name).outputStream().use { output -> it.copyTo(output) } }
    }
}

/** The display name of the document [uri], or null when the provider gives none. */
fun ContentResolver.queryFileName(uri: Uri): String? =
    query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
        // DISPLAY_NAME is the only column asked for, so it is column 0. An empty cursor gives
        // null, and so does a null cursor, through ?.use.
        if (it.moveToFirst()) it.getString(0) else null
    }
