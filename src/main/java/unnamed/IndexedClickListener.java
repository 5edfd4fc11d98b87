/*
 * Forwards a click on a bookmark row or one of its buttons to the adapter's listener, passing the
 * holder's current position and the bound item; the kind alone chooses which callback runs.
 */
package unnamed;

import android.view.View;

import app.bookmark.adapter.BookmarkAdapter;
import app.bookmark.walk.BookmarkItem;
import app.ui.widget.list.BindingViewHolder;

import jp.prideto.yuzubrowser.bookmark.ui.fragment.BookmarkFragment;

/**
 * The bookmark list's click handler. The kind picks the view: 8 the row, 9 a site's menu button,
 * 10 a site's icon, 11 a folder's menu button. Owner is the BookmarkAdapter, argument the holder
 * and extra the bound item; the position is read when the click happens.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    public IndexedClickListener(int kind, Object owner, Object argument, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        BookmarkAdapter adapter = (BookmarkAdapter) this.owner;
        // Reading it at click time means a row that moved since binding reports where it is now.
        int position = ((BindingViewHolder) this.argument).getPosition();
        BookmarkItem item = (BookmarkItem) this.extra;
        switch (this.kind) {
            case 8:
                // Only this case goes through the listener's declared type; the other cases cast
                // it to BookmarkFragment and throw ClassCastException if a different listener is
                // set.
                adapter.listener.onItemClick(position, item);
                break;
            case 10:
                ((BookmarkFragment) adapter.listener).onIconClick(position, item);
                break;
            // Every kind other than 8 and 10 takes this branch.
            default:
                // 9 and 11: the site's and the folder's menu, shown at the button.
                ((BookmarkFragment) adapter.listener).showMenu(view, position, item);
                break;
        }
    }
}
