/*
 * Exports bookmarks as JSON to a picked document. It saves the repository first, checks the
 * document's display name, then runs ExportBookmarkWriter with this task on the IO dispatcher. The
 * invalid-name, success and IOException paths each show a toast and then dismiss the snackbar.
 */
package app.settings.fragment

import android.net.Uri
import app.settings.R
import com.google.android.material.snackbar.Snackbar
import jp.prideto.yuzubrowser.common.extension.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class ExportBookmarkTask(
    val launcher: BookmarkExportLauncher,
    val uri: Uri,
    val snackbar: Snackbar,
) {
    suspend operator fun invoke() {
        val fragment = launcher.fragment
        fragment.bookmarkRepositoryOf().save()
        val name = fragment.context?.contentResolver?.queryDisplayName(uri)
        try {
            // A null name counts as invalid, and the suffix check is case-sensitive, so
            // "list.JSON" is rejected.
            if (name != null && name.endsWith(".json")) {
                withContext(Dispatchers.IO) {
                    ExportBookmarkWriter(this@ExportBookmarkTask)()
                }
            } else {
                fragment.toast(R.string.invalid_file)?.show()
                snackbar.dismiss()
                return
            }
            fragment.toast(R.string.succeeded)?.show()
        } catch (e: IOException) {
            e.logException()
            launcher.fragment.toast(R.string.unexpected_error_occurred)?.show()
        }
        snackbar.dismiss()
    }
}
