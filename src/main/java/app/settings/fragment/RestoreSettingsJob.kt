/*
 * Restores settings from a chosen backup document, then restarts the app with the same flush,
 * delay, finishAffinity and restart sequence as the main settings screen. Only files whose name
 * ends in .berrybackup are accepted. The restore itself runs on the IO dispatcher, and the
 * progress snackbar is dismissed on every path that returns normally.
 */
package app.settings.fragment

import android.net.Uri
import app.settings.R
import app.ui.thumb.AdBlockSettings
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import jp.prideto.yuzubrowser.common.extension.makeToast
import jp.prideto.yuzubrowser.common.ui.activity.RestartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun restoreSettings(fragment: ImportExportFragment, uri: Uri, snackbar: Snackbar) {
    try {
        val detail = fragment.context?.contentResolver?.readFileName(uri)
        // The check is case-sensitive: "backup.berrybackup" passes, while "backup.BERRYBACKUP" and
        // "backup.zip" do not. A null context gives a null name, which is also treated as invalid.
        if (detail != null && detail.endsWith(".berrybackup")) {
            withContext(Dispatchers.IO) {
                restoreBackup(fragment, uri)
            }
            fragment.makeToast(R.string.succeeded)?.show()
            AdBlockSettings.flush()
            delay(200)
            fragment.activity?.finishAffinity()
            fragment.startActivity(RestartActivity.createIntent(fragment.requireContext()))
        } else {
            fragment.makeToast(R.string.invalid_file)?.show()
            snackbar.dismiss()
            return
        }
    } catch (e: IOException) {
        timber.log.Timber.e(e)
        fragment.makeToast(R.string.unexpected_error_occurred)?.show()
    }
    snackbar.dismiss()
}
