/*
 * Copies three R.layout values into constants of the same names; the class is abstract and holds
 * only these static fields.
 */
package app.resources;

import jp.prideto.yuzubrowser.R;

/** Layouts that the app.resources bindings inflate. */
public abstract class LayoutResourceIds {
    public static final int action_show_search_box = R.layout.action_show_search_box;
    public static final int action_checkbox = R.layout.action_checkbox;
    public static final int dialog_edit_name = R.layout.dialog_edit_name;
}
