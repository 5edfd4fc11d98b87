/*
 * Bundles a ConstraintLayout root with its divider, icon, image button and text view, so callers
 * reach them without lookups. Every field is final and set by the constructor, and a() returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageButtonBinding implements b3.z.a {
    public final ImageButton button;
    public final View divider;
    public final ImageView icon;
    public final ConstraintLayout rootView;
    public final TextView textView;

    /**
     * Constructor order is root, divider, icon, button, text, which differs from the field
     * declaration order, so callers must match it.
     */
    public ImageButtonBinding(ConstraintLayout rootView, View divider, ImageView icon, ImageButton button, TextView textView) {
        this.rootView = rootView;
        this.divider = divider;
        this.icon = icon;
        this.button = button;
        this.textView = textView;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
