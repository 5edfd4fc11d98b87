/*
 * Builds a TextImageTextBinding from the item_activity layout for AppListAdapter rows, through one
 * shared stateless INSTANCE. It inflates the layout, finds the two text views and the image view
 * by id, and wraps them with the root. A missing view ends in a NullPointerException that names
 * that view's resource.
 */
package app.ui.widget.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.thumb.IdRes;
import app.ui.thumb.LayoutRes;
import app.ui.binding2.TextImageTextBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActivityInflater implements Function3<LayoutInflater, ViewGroup, Boolean, TextImageTextBinding> {
    public static final ItemActivityInflater INSTANCE = new ItemActivityInflater();

    @Override
    public TextImageTextBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        // Unboxing means a null flag throws before anything is inflated.
        boolean attachToParent = bool;
        Intrinsics.checkNotNullParameter(layoutInflater, "p1");
        // Inflating with false and adding the view by hand keeps view as the item root, whereas
        // inflating with true would return the parent instead.
        View view = layoutInflater.inflate(LayoutRes.item_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Holds the id of the view being looked up, for the error message
        int id = IdRes.appNameText;
        TextView appNameText = (TextView) view.findViewById(id);
        if (appNameText != null) {
            id = IdRes.iconImage;
            ImageView iconImage = (ImageView) view.findViewById(id);
            if (iconImage != null) {
                id = IdRes.packageNameText;
                TextView packageNameText = (TextView) view.findViewById(id);
                if (packageNameText != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new TextImageTextBinding((ConstraintLayout) view, appNameText, iconImage, packageNameText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
