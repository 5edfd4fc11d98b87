package app.settings.fragment

import android.content.ContentResolver
import android.net.Uri
import androidx.fragment.app.Fragment
import jp.prideto.yuzubrowser.common.extension.getFileName
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/** [getFileName], under the name the export tasks use. */
fun ContentResolver.queryDisplayName(uri: Uri) = getFileName(uri)

/** [getFileName], under the name the restore uses. */
fun ContentResolver.readFileName(uri: Uri) = getFileName(uri)

/** Logs a failed import or export. */
fun Throwable.logException() = timber.log.Timber.e(this)

/** The picked document to read; a missing context or stream is an IOException. */
fun Fragment.openInput(uri: Uri): InputStream =
    context?.contentResolver?.openInputStream(uri) ?: throw IOException("Failed to open stream")

/** The created document to write; a missing context or stream is an IOException. */
fun Fragment.openOutput(uri: Uri): OutputStream =
    context?.contentResolver?.openOutputStream(uri) ?: throw IOException("Failed to open stream")
