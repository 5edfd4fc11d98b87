/*
 * Inflates a two-line list item: a constraint-layout root with a title text view and a body text
 * view, all three kept as fields. inflate attaches the root to the parent only when asked, then
 * looks up the body before the title and throws for the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.thumb.IdRes;
import app.ui.thumb.LayoutRes;

public final class SimpleRecyclerListItem2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView bodyTextView;
    public final TextView titleTextView;

    public SimpleRecyclerListItem2Binding(
            ConstraintLayout rootView,
            TextView bodyTextView,
            TextView titleTextView) {
        this.rootView = rootView;
        this.bodyTextView = bodyTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SimpleRecyclerListItem2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Passing viewGroup with attach false lets the inflater take layout params from the parent
        // while still returning the item root. addView then attaches that root when attachToRoot
        // is true.
        View root = layoutInflater.inflate(LayoutRes.simple_recycler_list_item_2, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        int id = IdRes.body;
        TextView bodyTextView = (TextView) root.findViewById(id);
        if (bodyTextView != null) {
            id = IdRes.title;
            TextView titleTextView = (TextView) root.findViewById(id);
            if (titleTextView != null) {
                return new SimpleRecyclerListItem2Binding(
                        (ConstraintLayout) root,
                        bodyTextView,
                        titleTextView
                );
            }
        }
        // id names the lookup that failed: IdRes.body if the body is missing, or IdRes.title if
        // only the title is missing.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
