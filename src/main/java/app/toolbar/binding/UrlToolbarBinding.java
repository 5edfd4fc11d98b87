/*
 * Holds a URL toolbar's root ConstraintLayout, its UrlBox and the LinearLayouts on either side,
 * with a() returning the root.
 */
package app.toolbar.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.prideto.yuzubrowser.toolbar.ui.widget.UrlBox;

public final class UrlToolbarBinding implements b3.z.a {
    public final ConstraintLayout rootView;
    public final UrlBox urlBox;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    
    /**
     * The two LinearLayouts are taken left first, then right; swapping them compiles but mirrors
     * the side layouts.
     */
    public UrlToolbarBinding(ConstraintLayout constraintLayout, UrlBox urlBox, LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = constraintLayout;
        this.urlBox = urlBox;
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
    }
    
    @Override
    public View a() {
        return this.rootView;
    }
}
