/*
 * Holds a ScrollView root, a LinearLayout and a second ScrollView named contentScrollView, all set
 * once by the constructor; a() returns the outer root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class ScrollLinearBinding implements b3.z.a {
    public final ScrollView contentScrollView;
    public final LinearLayout linearLayout;
    public final ScrollView rootView;

    /**
     * rootView and contentScrollView share a type, so swapping them compiles without complaint.
     */
    public ScrollLinearBinding(ScrollView rootView, LinearLayout linearLayout, ScrollView contentScrollView) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.contentScrollView = contentScrollView;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
