/*
 * Sends the keyboard's search action from the find bar's query field to the browser screen.
 */
package app.toolbar.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import jp.prideto.yuzubrowser.browser.BrowserActivity;

/**
 * Starts a find-in-page search when the keyboard's search action fires in the find bar.
 */
public final class FindInPageEditorActionListener implements TextView.OnEditorActionListener {
    public final FindInPageToolbar this$0;
    
    /**
     * The toolbar's callback is cast to BrowserActivity, so the bar must belong to one.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Returning false leaves every other action to the default handling.
            return false;
        }
        ((BrowserActivity) this.this$0.callback).onFindInPageSearch();
        // True marks the action handled, so the TextView's default handling of it does not also
        // run.
        return true;
    }
    
    public FindInPageEditorActionListener(FindInPageToolbar findInPageToolbar) {
        this.this$0 = findInPageToolbar;
    }
}
