/*
 * Checks that a picked document ends in ".berrydial", imports it as speed dial data on
 * Dispatchers.IO, and then restarts the app. On success it resets the speed dial last-updated
 * value to 0 and saves it. It then waits 200 ms, finishes the task's activities and starts
 * RestartActivity. An IOException only shows an error toast, and the snackbar is dismissed after
 * either outcome.
 */
package app.settings.fragment

import android.net.Uri
import app.ui.thumb.AdBlockSettings as AppPrefs
import app.settings.R
import com.google.android.material.snackbar.Snackbar
import java.io.IOException
import jp.prideto.yuzubrowser.common.extension.getFileName
import jp.prideto.yuzubrowser.common.extension.toast
import jp.prideto.yuzubrowser.common.ui.activity.RestartActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ImportSpeedDialLauncherCoroutine(
    val holder: ImportExportFragment.SpeedDialImportLauncher,
    val uri: Uri,
    private val snackbar: Snackbar
) {
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend operator fun invoke() {

        val fileName = holder.fragment.context?.contentResolver?.getFileName(uri)
        // endsWith is case-sensitive here, so a name ending in ".BERRYDIAL" is rejected.
        if (fileName == null || !fileName.endsWith(".berrydial")) {
            holder.fragment.toast(R.string.invalid_file)?.show()
            snackbar.dismiss()
            return
        }

        try {
            withContext(Dispatchers.IO) {
                ImportSpeedDialFileCoroutine(this@ImportSpeedDialLauncherCoroutine).invoke()
            }

            holder.fragment.toast(R.string.succeeded)?.show()

            AppPrefs.speedDialLastUpdated.set(0L)
            AppPrefs.save()

            delay(200)
            // finishAffinity closes this activity and those below it in the same task before
            // RestartActivity is launched.
            holder.fragment.activity?.finishAffinity()
            holder.fragment.startActivity(
                RestartActivity.createIntent(
                    context = holder.fragment.requireContext()
                )
            )
        } catch (e: IOException) {
            timber.log.Timber.e(e)
            holder.fragment.toast(R.string.unexpected_error_occurred)?.show()
        }

        snackbar.dismiss()
    }
}
