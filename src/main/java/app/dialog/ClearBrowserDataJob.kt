/*
 * Clears one kind of stored browser data, chosen through the clear-data dialog's owner, from the
 * cache directory to cookies, web storage, saved HTTP auth, history, search queries, geolocation
 * grants or favicons.
 */
package app.dialog

import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.WebStorage
import android.webkit.WebViewDatabase

class ClearBrowserDataJob(private val owner: ClickListener, private val which: Int) {

    // Each target index selects one kind of browsing data to clear.
    suspend fun run() {
        // which indexes owner.clearTargets, and that entry's value from 0 to 7 picks the store.
        // Any other value clears nothing.
        when (owner.clearTargets[which]) {
            0 -> {
                // Deletes the whole cache directory of that context, including files that are not
                // WebView's.
                owner.dialog.browsingDataCleaner.context.cacheDir.deleteRecursively()
            }
            1 -> {
                // The callback is null, so the job returns without waiting for removal to finish.
                CookieManager.getInstance().removeAllCookies(null)
            }
            2 -> {
                WebStorage.getInstance().deleteAllData()
            }
            3 -> {
                WebViewDatabase.getInstance(owner.dialog.browsingDataCleaner.context).clearHttpAuthUsernamePassword()
            }
            4 -> {
                owner.dialog.browsingDataCleaner.clearHistory()
            }
            5 -> {
                owner.dialog.browsingDataCleaner.clearSearchQueries()
            }
            6 -> {
                GeolocationPermissions.getInstance().clearAll()
            }
            7 -> {
                owner.dialog.browsingDataCleaner.faviconRepository.clear()
            }
        }
    }
}
