/*
 * Decodes the image picked in AddShortcutDialog off the main thread, rounds it, and stores it as
 * the dialog's preview so the shortcut uses it.
 */
package app.dialog

import android.net.Uri
import app.ui.thumb.StringRes
import app.speeddial.edit.loadUriBitmap
import common.extension.makeSnackbar
import jp.prideto.yuzubrowser.common.extension.toRoundedBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadShortcutIconJob(private val dialog: AddShortcutDialog, private val uri: Uri) {

    suspend fun run() {
        val context = dialog.requireContext()
        val bitmap = withContext(Dispatchers.IO) {
            uri.loadUriBitmap(context)
        }?.toRoundedBitmap(200)
        // A failed decode keeps the previous preview and icon and shows a snackbar.
        if (bitmap == null) {
            dialog.makeSnackbar(StringRes.unexpected_error_occurred).show()
            return
        }
        dialog.previewBitmap = bitmap
        dialog.binding.icon.setImageBitmap(bitmap)
    }
}
