/*
 * A view binding that holds direct references to a search-engine row's root layout, its icon view,
 * its title text and its URL text, so the adapter fills them without lookups.
 */
package app.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.prideto.yuzubrowser.search.ui.widget.SearchSimpleIconView;

/** Binding for search_engine_item (SearchEngineItemInflater inflates it): an engine's icon, title and URL. */
public final class SearchEngineItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The view that LoadEngineIconCoroutine paints with the engine colour and favicon.
     */
    public final SearchSimpleIconView iconColorView;
    public final TextView titleTextView;
    public final TextView urlTextView;

    public SearchEngineItemBinding(ConstraintLayout root, SearchSimpleIconView iconColorView, TextView titleTextView, TextView urlTextView) {
        this.root = root;
        this.iconColorView = iconColorView;
        this.titleTextView = titleTextView;
        this.urlTextView = urlTextView;
    }

    /**
     * Gives ViewBinding users, such as a view holder, the row's root layout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
