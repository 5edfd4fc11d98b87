/*
 * Inflates the base fragment layout and wraps its constraint-layout root for getRoot. The inflate
 * method also requires a frame layout with the container ID inside that root, and throws if the
 * layout lacks it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.thumb.IdRes;
import app.ui.thumb.LayoutRes;

public final class FragmentBaseBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentBaseBinding(ConstraintLayout rootView, FrameLayout container) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentBaseBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the returned root stays detached until the caller adds it
        // somewhere.
        View root = layoutInflater.inflate(LayoutRes.fragment_base, null, false);
        int id = IdRes.container;
        View container = root.findViewById(id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new FragmentBaseBinding((ConstraintLayout) root, (FrameLayout) container);
    }
}
