/*
 * Invoking the job stores a page's icon bitmap under its URL in the thumbnail store reached
 * through the client's activity.
 */
package app.adblock.intercept

import android.graphics.Bitmap
import jp.prideto.yuzubrowser.browser.BrowserActivity

internal class IconReceivedJob(
    private val client: BrowserActivity.WebChromeClientImpl,
    private val pageUrl: String,
    private val icon: Bitmap
) {
    suspend operator fun invoke() {
        val thumbnailStore = BrowserActivity.getThumbnailStore(client.activity)
        thumbnailStore.store(pageUrl, icon, true)
    }
}
