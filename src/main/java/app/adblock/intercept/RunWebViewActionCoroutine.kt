/*
 * Starts downloading the request into the folder held in the download-folder setting, parsed as a
 * Uri, through the activity's httpClient.
 */
package app.adblock.intercept

import android.net.Uri
import app.logging.download.DownloadRequest
import app.ui.thumb.AdBlockSettings
import jp.prideto.yuzubrowser.browser.BrowserActivity

suspend fun BrowserActivity.runWebViewAction(info: DownloadRequest) {
    val view = this.httpClient
    val downloadDir = Uri.parse(AdBlockSettings.downloadFolder.get())
    WebDownloadManager.startDownload(this, view, downloadDir, info)
}
