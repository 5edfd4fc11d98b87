/*
 * Holds a divider, an icon, a close-tab button, and title and URL text views under a
 * ConstraintLayout root. All are final and set by the constructor, and a() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarBinding implements b3.z.a {
    public final ImageButton closeTabButton;
    public final View divider;
    public final ImageView icon;
    public final ConstraintLayout rootView;
    public final TextView title;
    public final TextView url;

    /**
     * title and url are adjacent TextViews, so passing them in the wrong order compiles but binds
     * each field to the other's view.
     */
    public ToolbarBinding(ConstraintLayout rootView, View divider, ImageView icon, ImageButton closeTabButton, TextView title, TextView url) {
        this.rootView = rootView;
        this.divider = divider;
        this.icon = icon;
        this.closeTabButton = closeTabButton;
        this.title = title;
        this.url = url;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
