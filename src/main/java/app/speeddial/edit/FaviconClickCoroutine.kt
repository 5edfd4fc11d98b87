/*
 * Loads an icon for the URL in the edit field on the IO dispatcher, then dismisses the passed
 * snackbar and either sets the icon on the entry and preview or shows a not-found error.
 */
package app.speeddial.edit

import app.speeddial.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jp.prideto.yuzubrowser.speeddial.ui.activity.SpeedDialEditActivity

internal suspend fun SpeedDialEditActivity.faviconClick(snackbar: Snackbar) {
    // Empty or missing text becomes an empty string, which is still passed to the fetch.
    val url = binding.url.text?.toString().orEmpty()
    val favicon = withContext(Dispatchers.IO) {
        fetchThumbnail(url)
    }?.resizeBitmap(200)
    snackbar.dismiss()
    if (favicon != null) {
        speedDial.setIconBitmap(favicon)
        binding.icon.setImageBitmap(favicon)
    } else {
        snackbarError(R.string.not_found).show()
    }
}
