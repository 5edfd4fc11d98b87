/*
 * Holds the two views of the custom_toolbar layout, each found once by inflate, so callers reach
 * them as fields.
 */
package app.toolbar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.toolbar.R;

/**
 * Binding for custom_toolbar: a FrameLayout root holding the soft buttons' LinearLayout (buttons).
 */
public final class CustomToolbarBinding implements b3.z.a {
    public final FrameLayout rootView;
    public final LinearLayout buttons;

    public CustomToolbarBinding(FrameLayout rootView, LinearLayout buttons) {
        this.rootView = rootView;
        this.buttons = buttons;
    }

    /**
     * a() and getRoot() both give the same root FrameLayout.
     */
    @Override
    public View a() {
        return this.rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CustomToolbarBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add the root to a container
        // itself.
        View root = layoutInflater.inflate(R.layout.custom_toolbar, null, false);
        return new CustomToolbarBinding((FrameLayout) root, root.findViewById(R.id.buttons));
    }
}
