/*
 * Binds an already inflated view: bind looks up a description TextView, an icon ImageView and a
 * pref_icon ImageButton under the given root and wraps them with the root, throwing when any of
 * the three is absent.
 */
package app.resources.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.IdResourceIds;

public final class DescriptionIconBinding implements b3.z.a {
    public final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView description;

    public final ImageButton prefButton;

    /**
     * The constructor takes the description before the icon, the reverse of the field order, so
     * callers must pass arguments in this order.
     */
    public DescriptionIconBinding(ConstraintLayout rootView, TextView description, ImageView icon,
            ImageButton prefButton) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.prefButton = prefButton;
    }

    public static DescriptionIconBinding bind(View rootView) {

        // id is reassigned before each lookup, so after a failed lookup it holds that view's ID;
        // if icon is missing, the message names the icon resource, not description.
        int id = IdResourceIds.description;
        TextView description = (TextView) rootView.findViewById(id);
        if (description != null) {
            id = IdResourceIds.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon != null) {
                id = IdResourceIds.pref_icon;
                ImageButton prefButton = (ImageButton) rootView.findViewById(id);
                if (prefButton != null) {
                    return new DescriptionIconBinding((ConstraintLayout) rootView, description, icon, prefButton);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View a() {
        return rootView;
    }
}
