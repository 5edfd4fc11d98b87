/*
 * Reacts to each emitted Unit by clearing the WebView cache of every open tab. Passing true to
 * clearCache also removes disk-cached files. The tab list is reached through the activity held by
 * the observer that owns this collector.
 */
package app.adblock.intercept;

import java.util.Iterator;

import jp.prideto.yuzubrowser.browser.BrowserActivity;
import app.tab.TabManagerImpl;
import app.tab.model.WebViewTab;
import app.web.view.holder.FindInPageWebHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ClearWebCacheCollector implements FlowCollector<Unit> {
    public final CacheClearObserver outer;

    public ClearWebCacheCollector(CacheClearObserver observer) {
        this.outer = observer;
    }

    @Override
    public Object emit(Unit unit, Continuation<? super Unit> continuation) {
        Iterator<WebViewTab> it = ((TabManagerImpl) BrowserActivity.getTabManager(this.outer.this$0)).getTabs().iterator();
        while (it.hasNext()) {
            ((FindInPageWebHolder) it.next().webView).webView.clearCache(true);
        }
        // Every cache is cleared before returning, so the collector never suspends.
        return Unit.INSTANCE;
    }
}
