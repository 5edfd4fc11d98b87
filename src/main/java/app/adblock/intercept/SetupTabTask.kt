package app.adblock.intercept

import app.tab.model.WebViewTab
import jp.prideto.yuzubrowser.browser.BrowserActivity

/**
 * prepareTab runs first, so it always comes before any stored URL is loaded.
 */
internal suspend fun (BrowserActivity).setupTab(tab: WebViewTab) {
    tabManager.prepareTab(tab)
    val tabData = tab.tabData
    val first = tabData.url
    // Load the stored URL only when the web view has none yet
    if (first != null && tab.webView.url == null) {
        tab.webView.loadUrl(first)
    }
}
