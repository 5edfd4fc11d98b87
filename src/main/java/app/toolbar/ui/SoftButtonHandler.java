/*
 * Connects one soft button on the custom toolbar to its SoftButtonAction, forwarding to the
 * toolbar's listener, which must be a BrowserActivity for the casts to succeed. getIcon maps each
 * gesture to an action slot: PRESS to first, UP to second, LEFT to fourth, RIGHT to fifth,
 * LONG_PRESS to sixth, DOWN to seventh. Each onXClick method runs the slot with the same ordinal
 * through executeAction, so the icon and click sides must change together.
 */
package app.toolbar.ui;

import android.graphics.drawable.Drawable;

import app.ui.gesture.GestureState;

import jp.prideto.yuzubrowser.action.model.SoftButtonAction;
import jp.prideto.yuzubrowser.browser.BrowserActivity;

public final class SoftButtonHandler implements SoftButtonCallback {
    public final CustomToolbar this$0;
    public final SoftButtonAction action;
    
    /**
     * Icons come from getActionIcon on the listener, so each one reflects whatever action is
     * currently stored in that slot.
     */
    @Override
    public Drawable getIcon(GestureState gestureState) {
        f3.t.c.k.e(gestureState, "type");
        // CANCEL gives no icon.
        if (gestureState == GestureState.LONG_PRESS) {
            return ((BrowserActivity) this.this$0.listener).getActionIcon(this.action.sixthAction);
        }
        if (gestureState == GestureState.LEFT) {
            return ((BrowserActivity) this.this$0.listener).getActionIcon(this.action.fourthAction);
        }
        if (gestureState == GestureState.RIGHT) {
            return ((BrowserActivity) this.this$0.listener).getActionIcon(this.action.fifthAction);
        }
        if (gestureState == GestureState.UP) {
            return ((BrowserActivity) this.this$0.listener).getActionIcon(this.action.secondAction);
        }
        if (gestureState == GestureState.DOWN) {
            return ((BrowserActivity) this.this$0.listener).getActionIcon(this.action.seventhAction);
        }
        if (gestureState == GestureState.PRESS) {
            return ((BrowserActivity) this.this$0.listener).getActionIcon(this.action.firstAction);
        }
        return null;
    }
    
    /**
     * Runs slot five, the action whose icon getIcon shows for RIGHT.
     */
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
    
    /**
     * Runs slot six, the action whose icon appears for LONG_PRESS.
     */
    @Override
    public void onSixthClick() {
        ((BrowserActivity) this.this$0.listener).executeAction(this.action.sixthAction);
    }
    
    public SoftButtonHandler(CustomToolbar customToolbar, SoftButtonAction softButtonAction) {
        this.this$0 = customToolbar;
        f3.t.c.k.e(softButtonAction, "action");
        this.action = softButtonAction;
    }
}
