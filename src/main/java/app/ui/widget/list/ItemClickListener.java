/*
 * Callbacks that a list adapter invokes for a row's click and long click, each given the row's
 * position and item.
 */
package app.ui.widget.list;

/** A list's row clicks: the position and the item of the row. */
public interface ItemClickListener<T> {
    void onItemClick(int position, T item);

    /** True when the long click is consumed. */
    boolean onItemLongClick(int position, T item);
}
