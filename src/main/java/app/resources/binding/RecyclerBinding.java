/*
 * Holds a RecyclerView with its root, which is a FrameLayout rather than a ConstraintLayout; a()
 * returns that root.
 */
package app.resources.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding implements b3.z.a {
    public final FrameLayout rootView;

    public final RecyclerView recyclerView;

    public RecyclerBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View a() {
        return rootView;
    }
}
