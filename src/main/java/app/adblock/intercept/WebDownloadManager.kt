/*
 * Turns a page's download into a saved file. handleDownload builds a request with the page's URL
 * and probes its metadata on the activity's lifecycle scope. When the probe tells nothing new, it
 * falls back to the page's own hints, then starts the save into the download folder from settings.
 * The companion routes both steps to one shared WebDownloadCompanion.
 */
package app.adblock.intercept

import android.content.Context
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.logging.download.DownloadFileInfo
import app.logging.download.DownloadRequest
import app.mime.FileNameResolver
import app.ui.thumb.AdBlockSettings
import app.ui.thumb.mime.MimeTypeResolver
import app.web.view.holder.WebHolder
import jp.prideto.yuzubrowser.browser.BrowserActivity
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The main screen's downloads: each one that a page starts is probed, then saved to the download folder. */
class WebDownloadManager(private val activity: BrowserActivity) {

    /**
     * A download that the page in [holder] started (the WebView's DownloadListener). Where the probe
     * tells nothing beyond what the URL alone gives, the name, type and length that the page gave
     * stand.
     */
    fun handleDownload(holder: WebHolder, url: String, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long) {
        val request = DownloadRequest(url, null, holder.url, userAgent)
        // The probe and the save run in the activity's scope, so both stop if the activity is
        // destroyed first.
        activity.lifecycleScope.launch {
            var metadata = getDownloadRequest(activity, activity.httpClient, request)
            // A probe result equal to this default (a name from the URL alone, the generic binary
            // type, length -1, not resumable) is replaced. Example: with the page's mimeType
            // "video/mp4" and contentLength 1000, the file gets a name from url, disposition and
            // type, type video/mp4 and length 1000; an empty page type keeps
            // application/octet-stream.
            if (metadata == DownloadFileInfo(FileNameResolver.resolve(url, null, null), "application/octet-stream", -1L, false)) {
                metadata = DownloadFileInfo(FileNameResolver.resolve(url, contentDisposition, mimeType),
                    if (mimeType.isNullOrEmpty()) metadata.mimeType else mimeType, contentLength, false)
            }
            // The folder setting is stored as a string and parsed into a Uri for every download.
            startDownload(activity, activity.httpClient, Uri.parse(AdBlockSettings.downloadFolder.get()), request, metadata)
        }
    }

    /** Its companion's work is WebDownloadCompanion's. */
    companion object {
        /**
         * One instance serves every manager and every call.
         */
        private val companion = WebDownloadCompanion(null)

        /** The name that the data URL [url] is saved under; null when it is not a well-formed one. */
        fun resolveFileName(url: String, context: Context): String? =
            MimeTypeResolver.fromUrl(url)?.let { FileNameResolver.resolve(url, null, it.mimeType) }

        /** The name, type, length and resumability of [request]'s file (WebDownloadCompanion.fetchMetadata). */
        suspend fun getDownloadRequest(context: Context, client: okhttp3.OkHttpClient, request: DownloadRequest): DownloadFileInfo =
            companion.fetchMetadata(context, client, request)

        /**
         * Saves [request]'s file into the folder [uri] (DownloadStartTask), with the [metadata] given,
         * else with what a probe of its URL tells.
         */
        suspend fun startDownload(context: Context, client: okhttp3.OkHttpClient, uri: Uri, request: DownloadRequest, metadata: DownloadFileInfo? = null) {
            suspendCoroutineUninterceptedOrReturn<Unit> {
                // Passes the continuation on, so this returns at once if the save finishes without
                // suspending, and otherwise resumes when the companion calls back.
                WebDownloadCompanion.`startDownload$default`(companion, context, client, uri, request, metadata, it, if (metadata == null) 0x10 else 0)
            }
        }
    }
}
