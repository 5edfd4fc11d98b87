/*
 * Decodes a picked image URI on the IO dispatcher and resizes it, then sets it as the entry's icon
 * and preview, or shows a generic error when loading yields null.
 */
package app.speeddial.edit

import android.net.Uri
import app.speeddial.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jp.prideto.yuzubrowser.speeddial.ui.activity.SpeedDialEditActivity

internal suspend fun SpeedDialEditActivity.pickedImage(uri: Uri) {
    val context = this

    val favicon = withContext(Dispatchers.IO) {
        uri.loadUriBitmap(context)
    }?.resizeBitmap(200)
    if (favicon != null) {
        speedDial.setIconBitmap(favicon)
        binding.icon.setImageBitmap(favicon)
    } else {
        snackbarError(R.string.unexpected_error_occurred).show()
    }
}
