/*
 * Constructs a ScreenshotTask on the IO dispatcher, suspending the caller until construction
 * returns.
 */
package jp.prideto.yuzubrowser.browser

import app.core.common.feature.screenshot.ScreenshotTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun onStartTaskCoroutine() {
    withContext(Dispatchers.IO) {
        ScreenshotTask()
    }
}
