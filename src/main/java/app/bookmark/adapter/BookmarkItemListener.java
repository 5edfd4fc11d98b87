/*
 * Receives clicks on bookmark rows, typed for BookmarkItem.
 */
package app.bookmark.adapter;

import app.bookmark.walk.BookmarkItem;
import app.ui.widget.list.ItemClickListener;

public interface BookmarkItemListener extends ItemClickListener<BookmarkItem> {}
