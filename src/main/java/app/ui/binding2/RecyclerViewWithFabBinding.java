/*
 * Inflates a constraint-layout screen holding a floating action button and a recycler view, and
 * keeps all three references. inflate looks up the button first and then the list, builds the
 * binding only when both exist, and otherwise throws. The parent and attach flag behave as in the
 * plain recycler-view binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.thumb.IdRes;
import app.ui.thumb.LayoutRes;

public final class RecyclerViewWithFabBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FloatingActionButton floatingActionButton;
    public final RecyclerView recyclerView;

    public RecyclerViewWithFabBinding(
            ConstraintLayout rootView,
            FloatingActionButton floatingActionButton,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.floatingActionButton = floatingActionButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RecyclerViewWithFabBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Attach stays false in this call so the root itself is returned; the caller's flag is
        // honoured by the addView below instead.
        View root = layoutInflater.inflate(LayoutRes.recycler_view_with_fab, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        int id = IdRes.fab;
        // id is reassigned before each lookup, so at the throw it still holds the ID that failed.
        // For example, with the button present and the list missing, id is IdRes.recycler_view and
        // the message names that resource.
        FloatingActionButton floatingActionButton = (FloatingActionButton) root.findViewById(id);
        if (floatingActionButton != null) {
            id = IdRes.recycler_view;
            RecyclerView recyclerView = (RecyclerView) root.findViewById(id);
            if (recyclerView != null) {
                return new RecyclerViewWithFabBinding(
                        (ConstraintLayout) root,
                        floatingActionButton,
                        recyclerView
                );
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
