/*
 * Two observers of the main screen, each launching one collector on the activity's lifecycleScope,
 * so that collection ends when that scope is cancelled along with the activity.
 */
package app.adblock.intercept

import androidx.lifecycle.lifecycleScope
import app.mime.AppDispatchers
import app.screenshot.DatabaseRegistry
import jp.prideto.yuzubrowser.browser.BrowserActivity
import kotlinx.coroutines.launch

/** Keeps the main screen on while DatabaseRegistry.state says so (KeepScreenOnCollector). */
class KeepScreenOnObserver(@JvmField val `this$0`: BrowserActivity) {
    /**
     * Each call launches one more collector alongside any that is already running.
     */
    fun start() = `this$0`.lifecycleScope.launch { DatabaseRegistry.state.collect(KeepScreenOnCollector(this@KeepScreenOnObserver)) }
}

/** Clears the tabs' WebView caches on each of the main screen's events (ClearWebCacheCollector). */
class CacheClearObserver(@JvmField val `this$0`: BrowserActivity) {
    fun start() = `this$0`.lifecycleScope.launch { AppDispatchers.events.signal.collect(ClearWebCacheCollector(this@CacheClearObserver)) }
}
