/*
 * Sends a row click to the owning adapter's listener. The holder is kept so that its position is
 * read when the click happens, while the item passed on is the one captured when the listener was
 * built.
 */
package unnamed;

import android.view.View;

import app.search.adapter.SearchEngineAdapter;
import app.ui.gesture.AppItem;
import app.ui.widget.list.AppListAdapter;
import app.ui.widget.list.BindingViewHolder;
import jp.prideto.yuzubrowser.search.model.SearchEngine;

/**
 * The click twin of ActionLongClickListener: the kind picks the adapter and the item type. Owner is
 * the adapter, argument the holder and extra the bound item; the position is read when the click
 * happens. Kind 15 is an application row, kind 25 a search engine row.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    public ActionClickListener(int kind, Object owner, Object argument, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        // The cast requires argument to be a BindingViewHolder.
        int position = ((BindingViewHolder) this.argument).getPosition();
        // Kind 25 casts owner and extra to the search-engine types. Every other kind falls through
        // to the AppListAdapter cast, which throws ClassCastException for any other owner.
        if (this.kind == 25) {
            ((SearchEngineAdapter) this.owner).listener.onItemClick(position, (SearchEngine) this.extra);
            return;
        }
        ((AppListAdapter) this.owner).listener.onItemClick(position, (AppItem) this.extra);
    }
}
