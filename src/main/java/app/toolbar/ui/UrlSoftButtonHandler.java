package app.toolbar.ui;

import android.graphics.drawable.Drawable;

import app.ui.gesture.GestureState;

import jp.prideto.yuzubrowser.action.model.SoftButtonAction;
import jp.prideto.yuzubrowser.browser.BrowserActivity;

/**
 * Same gesture-to-action routing as SoftButtonHandler, but through the URL toolbar's host, which
 * must be a BrowserActivity.
 */
public final class UrlSoftButtonHandler implements SoftButtonCallback {
    public final UrlToolbarView this$0;
    public final SoftButtonAction action;
    
    @Override
    public Drawable getIcon(GestureState gestureState) {
        f3.t.c.k.e(gestureState, "type");
        // Ordinals map 1 to sixth, 2 to fourth, 3 to fifth, 4 to second, 5 to seventh and 6 to
        // first. Ordinal 0 and any ordinal above 6 give no icon.
        int ordinal = gestureState.ordinal();
        if (ordinal == 1) {
            return ((BrowserActivity) this.this$0.host).getActionIcon(this.action.sixthAction);
        }
        if (ordinal == 2) {
            return ((BrowserActivity) this.this$0.host).getActionIcon(this.action.fourthAction);
        }
        if (ordinal == 3) {
            return ((BrowserActivity) this.this$0.host).getActionIcon(this.action.fifthAction);
        }
        if (ordinal == 4) {
            return ((BrowserActivity) this.this$0.host).getActionIcon(this.action.secondAction);
        }
        if (ordinal == 5) {
            return ((BrowserActivity) this.this$0.host).getActionIcon(this.action.seventhAction);
        }
        if (ordinal == 6) {
            return ((BrowserActivity) this.this$0.host).getActionIcon(this.action.firstAction);
        }
        return null;
    }
    
    @Override
    public void onFifthClick() {
        ((BrowserActivity) this.this$0.host).executeAction(this.action.fifthAction);
    }
    
    @Override
    public void onFirstClick() {
        ((BrowserActivity) this.this$0.host).executeAction(this.action.firstAction);
    }
    
    @Override
    public void onFourthClick() {
        ((BrowserActivity) this.this$0.host).executeAction(this.action.fourthAction);
    }
    
    @Override
    public void onSecondClick() {
        ((BrowserActivity) this.this$0.host).executeAction(this.action.secondAction);
    }
    
    @Override
    public void onSeventhClick() {
        ((BrowserActivity) this.this$0.host).executeAction(this.action.seventhAction);
    }
    
    @Override
    public void onSixthClick() {
        ((BrowserActivity) this.this$0.host).executeAction(this.action.sixthAction);
    }
    
    /**
     * The host is read on every call, so it must be set before any gesture arrives.
     */
    public UrlSoftButtonHandler(UrlToolbarView urlToolbarView, SoftButtonAction softButtonAction) {
        this.this$0 = urlToolbarView;
        f3.t.c.k.e(softButtonAction, "action");
        this.action = softButtonAction;
    }
}
