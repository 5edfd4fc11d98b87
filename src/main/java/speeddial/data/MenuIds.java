/*
 * Integer identifiers for menus, kept as static final constants in an abstract class so it cannot
 * be instantiated directly; the values are fixed here and nothing computes them.
 */
package speeddial.data;

public abstract class MenuIds {
    public static final int activity_text_edit = 2131558402;
    public static final int bookmark = 2131558405;
    public static final int bookmark_action_mode = 2131558406;
    public static final int bookmark_folder_menu = 2131558407;
    public static final int bookmark_site_menu = 2131558408;
    public static final int history = 2131558413;
    public static final int history_action_mode = 2131558414;
    public static final int history_menu = 2131558415;
    public static final int sort = 2131558420;
}
