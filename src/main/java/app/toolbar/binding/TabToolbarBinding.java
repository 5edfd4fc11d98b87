/*
 * Holds the views of the tab_toolbar layout, each found once by inflate, so the toolbar code
 * reaches the two button rows and the scrolling tab row as fields.
 */
package app.toolbar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.toolbar.R;

/**
 * Binding for tab_toolbar: the left and right soft buttons' LinearLayouts around a
 * HorizontalScrollView (scrollView) that holds the tab buttons' LinearLayout (linearLayout).
 */
public final class TabToolbarBinding implements b3.z.a {
    public final LinearLayout rootView;
    public final LinearLayout leftButtons;
    public final HorizontalScrollView scrollView;
    public final LinearLayout linearLayout;
    public final LinearLayout rightButtons;

    public TabToolbarBinding(LinearLayout rootView, LinearLayout leftButtons, HorizontalScrollView scrollView, LinearLayout linearLayout, LinearLayout rightButtons) {
        this.rootView = rootView;
        this.leftButtons = leftButtons;
        this.scrollView = scrollView;
        this.linearLayout = linearLayout;
        this.rightButtons = rightButtons;
    }

    /**
     * a() returns the same root LinearLayout as getRoot().
     */
    @Override
    public View a() {
        return this.rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TabToolbarBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and not attached, so the caller adds the root. The
        // root must be a LinearLayout for the cast below.
        View root = layoutInflater.inflate(R.layout.tab_toolbar, null, false);
        // findViewById gives null for any id the layout lacks, and the constructor stores that
        // null as is.
        return new TabToolbarBinding((LinearLayout) root, root.findViewById(R.id.leftButtons), root.findViewById(R.id.scrollView),
                root.findViewById(R.id.linearLayout), root.findViewById(R.id.rightButtons));
    }
}
