/*
 * Imports a backup from a picked document. Only a display name ending in ".berrybackup" is
 * accepted, after which BackupImportWriter runs with this task on the IO dispatcher.
 */
package app.settings.fragment

import android.net.Uri
import app.settings.R
import com.google.android.material.snackbar.Snackbar
import jp.prideto.yuzubrowser.common.extension.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class ImportBackupTask(
    val launcher: BackupSettingsLauncher,
    val uri: Uri,
    val snackbar: Snackbar,
) {
    suspend operator fun invoke() {
        val fragment = launcher.fragment
        // Stays false when the context, resolver or name is missing, so those cases are handled as
        // an invalid file.
        var valid = false
        fragment.context?.contentResolver?.also {
            valid = it.queryDisplayName(uri)?.endsWith(".berrybackup") == true
        }
        try {
            if (valid) {
                withContext(Dispatchers.IO) {
                    BackupImportWriter(this@ImportBackupTask)()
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
        // Reached after success or after an IOException; the invalid branch dismisses on its own
        // before returning.
        snackbar.dismiss()
    }
}
