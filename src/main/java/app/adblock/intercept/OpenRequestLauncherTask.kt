package app.adblock.intercept

import app.model.OpenRequest
import app.tab.model.TabOpenMode
import jp.prideto.yuzubrowser.browser.BrowserActivity
import kotlinx.coroutines.delay

internal suspend fun BrowserActivity.openRequestLauncher(request: OpenRequest) {
    // Open the requested URLs one after another with a short pause between them
    for (url in request.urls) {
        openUrl(url, request.loadType, TabOpenMode.DEFAULT)
        // The 200 ms pause follows every URL, the last one too; no URLs means nothing opens.
        delay(200L)
    }
}
