/*
 * Holds a ConstraintLayout root with an icon, a title and an arrow image, set once in the
 * constructor; a() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding implements b3.z.a {
    public final ImageView arrow;
    public final ImageView icon;
    public final ConstraintLayout rootView;
    public final TextView title;

    /**
     * icon and arrow share a type, so passing them swapped compiles without complaint.
     */
    public ImageTextBinding(ConstraintLayout rootView, ImageView icon, TextView title, ImageView arrow) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.arrow = arrow;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
