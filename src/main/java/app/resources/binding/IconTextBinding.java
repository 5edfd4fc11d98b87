/*
 * Holds a ConstraintLayout root, an ImageView icon and a TextView, stored exactly as passed in;
 * a() returns the root.
 */
package app.resources.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTextBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView textView;

    public IconTextBinding(ConstraintLayout rootView, ImageView icon, TextView textView) {
        this.rootView = rootView;
        this.icon = icon;
        this.textView = textView;
    }

    /**
     * Returns the stored root view unchanged.
     */
    @Override
    public View a() {
        return rootView;
    }
}
