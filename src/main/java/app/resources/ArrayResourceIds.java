/*
 * Holds int IDs for string-array resources as static constants, named in alphabetical order and
 * numbered in that same order, from 2130903040 for action_icons to 2130903100 for
 * translate_language_values, with one value skipped. Most are set inline; seven are left blank and
 * set in the static block at the end, which changes how the compiler treats them but not their
 * values.
 */
package app.resources;

/**
 * The class is abstract and has only static fields, so it works as a namespace and cannot be
 * instantiated directly.
 */
public abstract class ArrayResourceIds {
    public static final int action_icons;
    /**
     * Fields with an inline constant value are compile-time constants, so their numbers are copied
     * into any class that reads them when that class is compiled; changing one here means
     * recompiling those readers.
     */
    public static final int action_image_link_names = 2130903041;
    public static final int action_image_link_values = 2130903042;
    public static final int action_image_names = 2130903043;
    public static final int action_image_values = 2130903044;

    public static final int action_link_names = 2130903045;
    public static final int action_link_values = 2130903046;
    public static final int action_mode_menu_items = 2130903047;
    public static final int action_names;
    public static final int action_open_menu_list;
    public static final int action_open_menu_values = 2130903050;
    public static final int action_values;

    public static final int action_web_scroll_type_list = 2130903052;
    public static final int bookmark_option = 2130903053;
    public static final int clear_browser_data = 2130903054;
    public static final int clear_browser_data_id = 2130903055;

    /**
     * No field here holds 2130903056, the number between clear_browser_data_id and
     * default_search_url.
     */
    public static final int default_search_url = 2130903057;
    public static final int default_search_url_color = 2130903058;
    public static final int default_search_url_name = 2130903059;
    public static final int dynamic_rule_action = 2130903060;
    public static final int find_in_page_positions = 2130903061;
    public static final int find_in_page_values = 2130903062;
    public static final int locale_names = 2130903063;
    public static final int locale_values = 2130903064;
    public static final int permissions_choice = 2130903065;

    public static final int pref_action_close_tab_2 = 2130903066;
    public static final int pref_action_close_tab_from_intent = 2130903067;
    public static final int pref_action_go_back_2 = 2130903068;
    public static final int pref_action_last_page_new_window = 2130903069;

    public static final int pref_download_action_list = 2130903070;
    public static final int pref_download_action_values = 2130903071;
    public static final int pref_fullscreen_mode_list = 2130903072;
    public static final int pref_fullscreen_mode_values = 2130903073;
    public static final int pref_mixed_content_list = 2130903074;
    public static final int pref_mixed_contents_values = 2130903075;
    public static final int pref_new_tab_list;
    public static final int pref_new_tab_values;
    /**
     * A _list or _names field and its matching _values field sit next to each other and get
     * neighbouring numbers, e.g. pref_orientation_list 2130903078 and pref_orientation_values
     * 2130903079.
     */
    public static final int pref_orientation_list = 2130903078;
    public static final int pref_orientation_values = 2130903079;
    public static final int pref_qc_r_pos_values = 2130903080;
    public static final int pref_quick_control_position_list = 2130903081;
    public static final int pref_rendering_list = 2130903082;
    public static final int pref_rendering_values = 2130903083;
    public static final int pref_search_suggest_engine_list = 2130903084;
    public static final int pref_search_suggest_engine_values = 2130903085;
    public static final int pref_speed_dial_icon_size_list = 2130903086;
    public static final int pref_speed_dial_icon_size_values = 2130903087;
    public static final int pref_text_size_list = 2130903088;
    public static final int pref_text_size_values = 2130903089;
    public static final int pref_toolbar_visibility_list = 2130903090;
    public static final int pref_web_cache_list = 2130903091;
    public static final int pref_web_cache_values = 2130903092;

    public static final int search_bar_position = 2130903093;
    public static final int search_bar_position_values = 2130903094;

    public static final int tab_move_names = 2130903095;
    public static final int tab_move_values = 2130903096;
    public static final int toolbar_position_names = 2130903097;
    public static final int toolbar_position_values = 2130903098;
    public static final int toolbar_priority_values = 2130903099;

    public static final int translate_language_values;

    static {
        action_icons = 2130903040;
        action_names = 2130903048;
        action_open_menu_list = 2130903049;
        action_values = 2130903051;
        pref_new_tab_list = 2130903076;
        pref_new_tab_values = 2130903077;
        translate_language_values = 2130903100;
    }

}
