/*
 * Keeps references to a floating action menu, its add, delete, edit and sort buttons, and a
 * RecyclerView in final fields; a() returns the CoordinatorLayout passed as root.
 */
package speeddial.data.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class FabMenuBinding implements b3.z.a {

    public final FloatingActionButton fabAdd;

    public final FloatingActionButton fabDelete;

    public final FloatingActionButton fabEdit;

    public final FloatingActionMenu fabMenu;

    public final FloatingActionButton fabSort;

    public final CoordinatorLayout rootView;

    public final RecyclerView recyclerView;

    /**
     * The four buttons share one type, so only their argument order (add, delete, edit, sort) puts
     * each in the right field; swapping two still compiles.
     */
    public FabMenuBinding(CoordinatorLayout rootView, FloatingActionButton fabAdd, FloatingActionButton fabDelete, FloatingActionButton fabEdit, FloatingActionButton fabSort, FloatingActionMenu fabMenu, RecyclerView recyclerView) {
        super();
        this.rootView = rootView;
        this.fabAdd = fabAdd;
        this.fabDelete = fabDelete;
        this.fabEdit = fabEdit;
        this.fabSort = fabSort;
        this.fabMenu = fabMenu;
        this.recyclerView = recyclerView;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
