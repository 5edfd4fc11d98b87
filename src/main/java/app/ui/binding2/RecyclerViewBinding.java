/*
 * Inflates a layout whose frame-layout root holds a recycler view and keeps both references.
 * inflate takes a parent and a flag, so the caller decides whether the root joins that parent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.thumb.IdRes;
import app.ui.thumb.LayoutRes;

public final class RecyclerViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RecyclerViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The parent supplies layout params, but attach is always false in this call, so the
        // inflater returns the root itself rather than the parent. Attaching is done by hand
        // below.
        View root = layoutInflater.inflate(LayoutRes.recycler_view, viewGroup, false);
        // viewGroup must be non-null when attachToRoot is true, or the addView call fails with a
        // NullPointerException.
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        int id = IdRes.recycler_view;
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new RecyclerViewBinding((FrameLayout) root, (RecyclerView) view);
    }
}
