/*
 * Drives find-in-page from the query field: only onTextChanged acts, and only when Z0 returns true
 * for the toolbar. It stores the text as the current tab's lastQuery. For empty text it then
 * clears the WebView's matches and calls setFindResult(0, 0); otherwise it starts findAllAsync on
 * the current tab's WebView. The tab's webView must be a FindInPageWebHolder for the casts to
 * succeed.
 */
package app.toolbar.ui;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Objects;

import app.tab.TabManagerImpl;
import app.web.view.holder.FindInPageWebHolder;

import jp.prideto.yuzubrowser.browser.BrowserActivity;

public final class FindInPageTextWatcher implements TextWatcher {
    public final FindInPageToolbar this$0;
    
    @Override
    public void afterTextChanged(Editable editable) {
    }
    
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
    
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (c3.c.a.b.b.l.a.Z0(this.this$0)) {
            BrowserActivity browserActivity = (BrowserActivity) this.this$0.callback;
            // A null sequence stays null rather than becoming the string "null", so it takes the
            // same clearing branch as empty text.
            String query = charSequence != null ? charSequence.toString() : null;
            TabManagerImpl tabManager = browserActivity.tabManager;
            if (tabManager == null) {
                // If k.k returns, throw null raises a NullPointerException, so the watcher never
                // runs on with a missing tab manager.
                f3.t.c.k.k("tabManager");
                throw null;
            }
            tabManager.getCurrentTab().lastQuery = query;
            if (query == null || query.length() == 0) {
                ((FindInPageWebHolder) tabManager.getCurrentTab().webView).webView.clearMatches();
                FindInPageToolbar findInPageToolbar = browserActivity.findInPageToolbar;
                if (findInPageToolbar == null) {
                    f3.t.c.k.k("findInPageToolbar");
                    throw null;
                }
                findInPageToolbar.setFindResult(0, 0);
                return;
            }
            FindInPageWebHolder findHolder = (FindInPageWebHolder) tabManager.getCurrentTab().webView;
            Objects.requireNonNull(findHolder);
            f3.t.c.k.e(query, "find");
            findHolder.webView.findAllAsync(query);
        }
    }
    
    public FindInPageTextWatcher(FindInPageToolbar findInPageToolbar) {
        this.this$0 = findInPageToolbar;
    }
}
