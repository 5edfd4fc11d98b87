/*
 * Keeps the owning URL toolbar view and a SoftButtonAction for a UrlBox; no UrlBox.Listener
 * methods are overridden in this class body.
 */
package app.toolbar.ui;

import jp.prideto.yuzubrowser.action.model.SoftButtonAction;
import jp.prideto.yuzubrowser.toolbar.ui.widget.UrlBox;

public final class UrlBoxListener implements UrlBox.Listener {
    public final UrlToolbarView this$0;
    public final SoftButtonAction action;
    
    public UrlBoxListener(UrlToolbarView urlToolbarView, SoftButtonAction softButtonAction) {
        this.this$0 = urlToolbarView;
        f3.t.c.k.e(softButtonAction, "action");
        this.action = softButtonAction;
    }
}
