/*
 * Keeps final references to a ConstraintLayout root, a header and a footer FrameLayout, and a
 * RecyclerView, all set once in the constructor; a() hands back the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerBinding implements b3.z.a {
    public final FrameLayout footer;
    public final FrameLayout header;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    /**
     * Views are passed by position: root, header, recycler, then the footer's container and the
     * footer itself.
     */
    public FrameRecyclerBinding(ConstraintLayout rootView, FrameLayout header, RecyclerView recyclerView, ConstraintLayout footerContainer, FrameLayout footer) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
