/*
 * Checks that a picked document is an HTML file, then imports its bookmarks off the main thread
 * and reports the result in a toast. The fragment is reached through the launcher holder. The new
 * folder and this object go to ImportHtmlBookmarkFileCoroutine on Dispatchers.IO. The progress
 * snackbar is dismissed on rejection and after an import that succeeds or fails with IOException.
 */
package app.settings.fragment

import android.net.Uri
import app.settings.R
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import jp.prideto.yuzubrowser.bookmark.model.BookmarkFolder
import jp.prideto.yuzubrowser.common.extension.getFileName
import jp.prideto.yuzubrowser.common.extension.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImportHtmlBookmarkCoroutine(
    val holder: ImportExportFragment.HtmlBookmarkImportLauncher,
    val uri: Uri,
    private val snackbar: Snackbar
) {
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend operator fun invoke() {

        // A missing context, resolver or name gives null, which is rejected as an invalid file.
        val fileName = holder.fragment.context?.contentResolver?.getFileName(uri)
        if (fileName == null || !holder.fragment.isHtmlFile(fileName)) {
            holder.fragment.toast(R.string.invalid_file)?.show()
            snackbar.dismiss()
            return
        }

        // New root folder with a random id, named after the imported file
        val bookmark = BookmarkFolder((0 until Int.MAX_VALUE).random(), fileName)

        try {
            // The success toast runs only after this IO block returns without throwing.
            withContext(Dispatchers.IO) {
                ImportHtmlBookmarkFileCoroutine(this@ImportHtmlBookmarkCoroutine, bookmark).invoke()
            }
            holder.fragment.toast(R.string.succeeded)?.show()
        } catch (e: IOException) {
            timber.log.Timber.e(e)
            holder.fragment.toast(R.string.unexpected_error_occurred)?.show()
        }

        snackbar.dismiss()
    }
}
