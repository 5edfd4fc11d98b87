package unnamed;

import android.view.View;

import app.bookmark.adapter.BookmarkAdapter;
import app.bookmark.walk.BookmarkItem;
import app.search.adapter.SearchEngineAdapter;
import app.ui.gesture.AppItem;
import app.ui.widget.list.AppListAdapter;
import app.ui.widget.list.BindingViewHolder;
import jp.prideto.yuzubrowser.search.model.SearchEngine;

/**
 * Kinds 7 (a bookmark row), 10 (an application row) and 17 (a search engine row) of ActionLongClickListener, which
 * BookmarkAdapter and AppListAdapter name so until ActionLongClickListener compiles with all its
 * kinds; the listener decides whether the long click is consumed.
 */
public final class IndexedLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    public IndexedLongClickListener(int kind, Object owner, Object argument, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public boolean onLongClick(View view) {
        if (this.kind == 17) {
            return ((SearchEngineAdapter) this.owner).listener.onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (SearchEngine) this.extra);
        }
        if (this.kind == 10) {
            return ((AppListAdapter) this.owner).listener.onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (AppItem) this.extra);
        }
        return ((BookmarkAdapter) this.owner).listener.onItemLongClick(((BindingViewHolder) this.argument).getPosition(), (BookmarkItem) this.extra);
    }
}
