/*
 * Returns a site's favicon, first from the thumbnail store and otherwise by a blocking HTTP GET,
 * caching any decoded bitmap. The call blocks, so the shown caller runs it on the IO dispatcher.
 */
package app.speeddial.edit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import java.io.IOException
import jp.prideto.yuzubrowser.speeddial.ui.activity.SpeedDialEditActivity
import timber.log.Timber

internal suspend fun SpeedDialEditActivity.getOrFetchFavicon(url: String): Bitmap? {
    val cached = thumbnailStore.load(url)
    if (cached != null) return cached

    // The favicon is requested from the site root
    val httpUrl = Uri.parse(url).buildUpon().path("favicon.ico").build().toString().toHttpUrlOrNull()
    // An unparsable URL gives null here, so no request is sent and null is returned.
    val bitmap = if (httpUrl != null)
        try {
            client.newCall(Request.Builder().url(httpUrl).get().build())
                .execute()
                .use {
                    // A non-success status, or a body BitmapFactory cannot decode, yields null;
                    // use closes the response in every case.
                    if (it.isSuccessful)
                        BitmapFactory.decodeStream(checkNotNull(it.body).byteStream())
                    else null
                }
        } catch (e: IOException) {
            // Network failures are only logged and treated as no favicon.
            Timber.d(e); null
        }
    else null

    bitmap?.let {
        thumbnailStore.store(url, it, true)
    }

    return bitmap
}
