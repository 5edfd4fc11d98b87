/*
 * Holds the views of a search bar under a ConstraintLayout root: two engine image views, the
 * search EditText, a SearchButton menu and a spinner. Fields are final and set by the constructor,
 * and a() returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.prideto.yuzubrowser.browser.widget.SearchButton;

public final class SearchBarBinding implements b3.z.a {
    public final ImageView engine;
    public final ImageView engineIcon;
    public final SearchButton menu;
    public final EditText search;
    public final ConstraintLayout rootView;
    public final Spinner spinner;

    /**
     * Seven positional parameters. engine and engineIcon are both ImageView, placed second and
     * last, so mixing them up compiles without complaint.
     */
    public SearchBarBinding(ConstraintLayout rootView, ImageView engine, EditText search, FrameLayout searchBar, SearchButton menu, Spinner spinner, ImageView engineIcon) {
        this.rootView = rootView;
        this.engine = engine;
        this.search = search;
        this.menu = menu;
        this.spinner = spinner;
        this.engineIcon = engineIcon;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
