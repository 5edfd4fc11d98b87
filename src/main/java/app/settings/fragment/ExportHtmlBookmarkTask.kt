/*
 * Exports bookmarks as HTML to a picked document. The repository is saved, the display name must
 * pass the fragment's isHtmlFile, and then ExportHtmlBookmarkWriter runs with this task on the IO
 * dispatcher.
 */
package app.settings.fragment

import android.net.Uri
import app.settings.R
import com.google.android.material.snackbar.Snackbar
import jp.prideto.yuzubrowser.common.extension.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class ExportHtmlBookmarkTask(
    val launcher: HtmlBookmarkExportLauncher,
    val uri: Uri,
    val snackbar: Snackbar,
) {
    suspend operator fun invoke() {
        val fragment = launcher.fragment
        fragment.bookmarkRepositoryOf().save()
        val name = fragment.context?.contentResolver?.queryDisplayName(uri)
        if (name != null && fragment.isHtmlFile(name)) {
            // Only the write and the success toast sit inside the try, so an IOException skips the
            // success toast but still reaches the dismiss at the end.
            try {
                withContext(Dispatchers.IO) {
                    ExportHtmlBookmarkWriter(this@ExportHtmlBookmarkTask)()
                }
                fragment.toast(R.string.succeeded)?.show()
            } catch (e: IOException) {
                e.logException()
                launcher.fragment.toast(R.string.unexpected_error_occurred)?.show()
            }
        } else {
            fragment.toast(R.string.invalid_file)?.show()
            snackbar.dismiss()
            // The early return skips the final dismiss, which is why the snackbar is dismissed
            // just above.
            return
        }
        snackbar.dismiss()
    }
}
