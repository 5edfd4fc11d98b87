/*
 * Gives the thumb package short names for the app's layouts, each field copying the R.layout value
 * of the same name. The bindings inflate through these names, and every value is whatever R
 * assigns.
 */
package app.ui.thumb;

import jp.prideto.yuzubrowser.R;

/** Layouts that the bindings inflate. */
public abstract class LayoutRes {
    public static final int dialog_edit_text = R.layout.dialog_edit_text;
    public static final int item_activity = R.layout.item_activity;
    public static final int recycler_view = R.layout.recycler_view;
    public static final int list_view_dialog = R.layout.list_view_dialog;
    public static final int recycler_view_with_fab_padding = R.layout.recycler_view_with_fab_padding;
    public static final int scroll_edit_text = R.layout.scroll_edit_text;
    public static final int simple_recycler_list_item_2 = R.layout.simple_recycler_list_item_2;
    public static final int fragment_base = R.layout.fragment_base;
    public static final int recycler_view_with_fab = R.layout.recycler_view_with_fab;
    public static final int seek_bar_preference = R.layout.seek_bar_preference;
    public static final int simple_recycler_list_item_1 = R.layout.simple_recycler_list_item_1;

    /**
     * The class is abstract, so this public constructor can only run for a subclass; everything
     * else here is a static field.
     */
    public LayoutRes() {

    }
}
