package app.toolbar.ui;

import android.graphics.drawable.Drawable;

import app.ui.gesture.GestureState;

import jp.prideto.yuzubrowser.action.model.SoftButtonAction;
import jp.prideto.yuzubrowser.browser.BrowserActivity;

/**
 * Routes the toolbar soft button's gestures to the actions in action through the listener, which
 * must be a BrowserActivity or the cast fails.
 */
public final class SoftButtonHandler implements SoftButtonCallback {
    public final CustomToolbar this$0;
    public final SoftButtonAction action;
    
    @Override
    public Drawable getIcon(GestureState gestureState) {
        f3.t.c.k.e(gestureState, "type");
        // Ordinals map 1 to sixth, 2 to fourth, 3 to fifth, 4 to second, 5 to seventh and 6 to
        // first. Ordinal 0 and any ordinal above 6 give no icon, so reordering GestureState
        // changes which icon shows.
        int ordinal = gestureState.ordinal();
        if (ordinal == 1) {
            return ((BrowserActivity) this.this$0.listener).getActionIcon(this.action.sixthAction);
        }
        if (ordinal == 2) {
            return ((BrowserActivity) this.this$0.listener).getActionIcon(this.action.fourthAction);
        }
        if (ordinal == 3) {
            return ((BrowserActivity) this.this$0.listener).getActionIcon(this.action.fifthAction);
        }
        if (ordinal == 4) {
            return ((BrowserActivity) this.this$0.listener).getActionIcon(this.action.secondAction);
        }
        if (ordinal == 5) {
            return ((BrowserActivity) this.this$0.listener).getActionIcon(this.action.seventhAction);
        }
        if (ordinal == 6) {
            return ((BrowserActivity) this.this$0.listener).getActionIcon(this.action.firstAction);
        }
        return null;
    }
    
    @Override
    public void onFifthClick() {
        ((BrowserActivity) this.this$0.listener).executeAction(this.action.fifthAction);
    }
    
    @Override
    public void onFirstClick() {
        ((BrowserActivity) this.this$0.listener).executeAction(this.action.firstAction);
    }
    
    @Override
    public void onFourthClick() {
        ((BrowserActivity) this.this$0.listener).executeAction(this.action.fourthAction);
    }
    
    @Override
    public void onSecondClick() {
        ((BrowserActivity) this.this$0.listener).executeAction(this.action.secondAction);
    }
    
    @Override
    public void onSeventhClick() {
        ((BrowserActivity) this.this$0.listener).executeAction(this.action.seventhAction);
    }
    
    @Override
    public void onSixthClick() {
        ((BrowserActivity) this.this$0.listener).executeAction(this.action.sixthAction);
    }
    
    /**
     * The listener is read on every call, not stored here, so it must be set before any gesture
     * arrives.
     */
    public SoftButtonHandler(CustomToolbar customToolbar, SoftButtonAction softButtonAction) {
        this.this$0 = customToolbar;
        f3.t.c.k.e(softButtonAction, "action");
        this.action = softButtonAction;
    }
}
