/*
 * Follows the favicon click flow, but gets the icon through getOrFetchFavicon, so a cached bitmap
 * is reused and a newly fetched one is stored.
 */
package app.speeddial.edit

import app.speeddial.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jp.prideto.yuzubrowser.speeddial.ui.activity.SpeedDialEditActivity

internal suspend fun SpeedDialEditActivity.thumbnailClick(snackbar: Snackbar) {
    val url = binding.url.text?.toString().orEmpty()
    val favicon = withContext(Dispatchers.IO) {
        getOrFetchFavicon(url)
    }?.resizeBitmap(200)
    // Dismissing only after the IO work keeps the snackbar visible for the whole lookup.
    snackbar.dismiss()
    if (favicon != null) {
        speedDial.setIconBitmap(favicon)
        binding.icon.setImageBitmap(favicon)
    } else {
        snackbarError(R.string.not_found).show()
    }
}
