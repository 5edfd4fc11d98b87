/*
 * Builds a ScreenshotWriter from a tab's WebView, URL and chosen range on the main dispatcher.
 */
package jp.prideto.yuzubrowser.browser

import app.core.common.feature.screenshot.ScreenshotWriter
import app.tab.model.WebViewTab
import jp.prideto.yuzubrowser.action.item.ScreenshotAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun screenshotActionCoroutine(tab: WebViewTab, range: ScreenshotAction.Range) {
    val webView = tab.webView
    // Both values are read on the caller's dispatcher before the switch to Main.
    val tabInfo = tab.tabData.url
    withContext(Dispatchers.Main) { ScreenshotWriter(webView, tabInfo, range) }
}
