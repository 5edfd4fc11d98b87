/*
 * Holds a ConstraintLayout root and the RecyclerView inside it, both fixed at construction; a()
 * returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintRecyclerBinding implements b3.z.a {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public ConstraintRecyclerBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the root layout itself, not the RecyclerView.
     */
    @Override
    public View a() {
        return this.rootView;
    }
}
