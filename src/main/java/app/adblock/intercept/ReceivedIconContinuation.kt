/*
 * Stores a favicon bitmap received for a page in the activity's thumbnail store, keyed by URL.
 */
package app.adblock.intercept

import android.graphics.Bitmap
import jp.prideto.yuzubrowser.browser.BrowserActivity

internal suspend fun BrowserActivity.WebChromeClientImpl.receivedIcon(url: String, icon: Bitmap) {
    activity.thumbnailStore.store(url, icon, true)
}
