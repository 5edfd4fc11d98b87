/*
 * Inflates the list-view dialog layout and keeps its constraint-layout root and the list view
 * inside it. inflate does the lookup and throws if the list view is missing, while the constructor
 * just stores what it is given.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.thumb.IdRes;
import app.ui.thumb.LayoutRes;

public final class ListViewDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ListView listView;

    public ListViewDialogBinding(ConstraintLayout rootView, ListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ListViewDialogBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the root comes back detached for the caller to place.
        View root = layoutInflater.inflate(LayoutRes.list_view_dialog, null, false);
        int id = IdRes.list_view;
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new ListViewDialogBinding((ConstraintLayout) root, (ListView) view);
    }
}
