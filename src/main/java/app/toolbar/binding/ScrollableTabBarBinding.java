/*
 * Holds a scrollable tab bar's views: three LinearLayouts for the left, center and right tabs plus
 * the HorizontalScrollView, with a() returning the root ConstraintLayout.
 */
package app.toolbar.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScrollableTabBarBinding implements b3.z.a {
    public final ConstraintLayout rootView;
    public final LinearLayout leftTabs;
    public final LinearLayout centerTabs;
    public final LinearLayout rightTabs;
    public final HorizontalScrollView scrollView;
    
    /**
     * The three LinearLayouts arrive in the order left, center, right; because they share a type,
     * a misordered call compiles and binds the wrong sections.
     */
    public ScrollableTabBarBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, HorizontalScrollView horizontalScrollView) {
        this.rootView = constraintLayout;
        this.leftTabs = linearLayout;
        this.centerTabs = linearLayout2;
        this.rightTabs = linearLayout3;
        this.scrollView = horizontalScrollView;
    }
    
    @Override
    public View a() {
        return this.rootView;
    }
}
