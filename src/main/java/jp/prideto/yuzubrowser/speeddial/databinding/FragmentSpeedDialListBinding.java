/*
 * Holds direct references to the speed-dial list layout's views, looked up once by id when the
 * binding is built from an inflated root. inflate() inflates the layout and wraps the result, and
 * a() hands back the root for use as the fragment's view.
 */
package jp.prideto.yuzubrowser.speeddial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import jp.prideto.yuzubrowser.speeddial.R;

/** The views of fragment_speed_dial_list.xml: the list and the add menu with its four buttons. */
public final class FragmentSpeedDialListBinding implements b3.z.a {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final FloatingActionMenu fabMenu;
    public final FloatingActionButton fabDirectInput;
    public final FloatingActionButton fabBookmark;
    public final FloatingActionButton fabHistory;
    public final FloatingActionButton fabApp;

    public FragmentSpeedDialListBinding(View root) {
        // The cast requires the root to be a FrameLayout and throws ClassCastException for any
        // other view type.
        this.root = (FrameLayout) root;
        // findViewById returns null for an id absent from the tree, so each field is non-null only
        // when the layout declares that id.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.fabMenu = root.findViewById(R.id.fabMenu);
        this.fabDirectInput = root.findViewById(R.id.fabDirectInput);
        this.fabBookmark = root.findViewById(R.id.fabBookmark);
        this.fabHistory = root.findViewById(R.id.fabHistory);
        this.fabApp = root.findViewById(R.id.fabApp);
    }

    /**
     * With attachToParent true, LayoutInflater.inflate returns the parent rather than the layout's
     * root, so the constructor then casts and searches the parent.
     */
    public static FragmentSpeedDialListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentSpeedDialListBinding(inflater.inflate(R.layout.fragment_speed_dial_list, parent, attachToParent));
    }

    @Override // b3.z.a
    public View a() {
        return this.root;
    }
}
