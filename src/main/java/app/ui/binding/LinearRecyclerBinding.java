/*
 * Holds a LinearLayout root with header and footer LinearLayouts around a RecyclerView, all final
 * and set in the constructor; a() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearRecyclerBinding implements b3.z.a {
    public final LinearLayout footer;
    public final LinearLayout header;
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;

    /**
     * root, header and footer share the type LinearLayout, so swapping any of them compiles
     * without complaint.
     */
    public LinearRecyclerBinding(LinearLayout rootView, LinearLayout header, RecyclerView recyclerView, LinearLayout footer) {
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
