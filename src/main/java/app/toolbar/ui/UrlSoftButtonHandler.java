/*
 * Connects one soft button on the URL toolbar to its SoftButtonAction, forwarding to the view's
 * host, which must be a BrowserActivity or the casts fail. For icons, PRESS maps to slot one, UP
 * to two, LEFT to four, RIGHT to five, LONG_PRESS to six and DOWN to seven. Each click method
 * executes the slot its name gives, so editing one side alone makes icon and action disagree.
 */
package app.toolbar.ui;

import android.graphics.drawable.Drawable;

import app.ui.gesture.GestureState;

import jp.prideto.yuzubrowser.action.model.SoftButtonAction;
import jp.prideto.yuzubrowser.browser.BrowserActivity;

public final class UrlSoftButtonHandler implements SoftButtonCallback {
    public final UrlToolbarView this$0;
    public final SoftButtonAction action;
    
    /**
     * Each icon is looked up through getActionIcon on the host for the action currently in the
     * chosen slot.
     */
    @Override
    public Drawable getIcon(GestureState gestureState) {
        f3.t.c.k.e(gestureState, "type");
        // CANCEL gives no icon.
        if (gestureState == GestureState.LONG_PRESS) {
            return ((BrowserActivity) this.this$0.host).getActionIcon(this.action.sixthAction);
        }
        if (gestureState == GestureState.LEFT) {
            return ((BrowserActivity) this.this$0.host).getActionIcon(this.action.fourthAction);
        }
        if (gestureState == GestureState.RIGHT) {
            return ((BrowserActivity) this.this$0.host).getActionIcon(this.action.fifthAction);
        }
        if (gestureState == GestureState.UP) {
            return ((BrowserActivity) this.this$0.host).getActionIcon(this.action.secondAction);
        }
        if (gestureState == GestureState.DOWN) {
            return ((BrowserActivity) this.this$0.host).getActionIcon(this.action.seventhAction);
        }
        if (gestureState == GestureState.PRESS) {
            return ((BrowserActivity) this.this$0.host).getActionIcon(this.action.firstAction);
        }
        return null;
    }
    
    @Override
    public void onFifthClick() {
        ((BrowserActivity) this.this$0.host).executeAction(this.action.fifthAction);
    }
    
    /**
     * Executes slot one, whose icon getIcon returns for PRESS.
     */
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
    
    /**
     * Executes slot seven, whose icon getIcon returns for DOWN.
     */
    @Override
    public void onSeventhClick() {
        ((BrowserActivity) this.this$0.host).executeAction(this.action.seventhAction);
    }
    
    @Override
    public void onSixthClick() {
        ((BrowserActivity) this.this$0.host).executeAction(this.action.sixthAction);
    }
    
    public UrlSoftButtonHandler(UrlToolbarView urlToolbarView, SoftButtonAction softButtonAction) {
        this.this$0 = urlToolbarView;
        f3.t.c.k.e(softButtonAction, "action");
        this.action = softButtonAction;
    }
}
