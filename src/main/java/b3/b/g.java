/*
 * Holds named int constants only, in the same form as the other table: every value lies in the
 * block whose upper 16 bits are 0x7f0c, the decimal entries come first and the hex ones follow,
 * and no value repeats. As static final literals they are inlined into reading classes at compile
 * time, so edits here take effect only once those classes are rebuilt.
 */
package b3.b;

public abstract class g
{
   /**
    * 2131492865 is 0x7f0c0001, since 0x7f0c0000 is 2131492864. The decimal values in this class
    * range from 0x01 to 0xc9 in the low 16 bits.
    */
   public static final int abc_action_bar_up_container = 2131492865;
   public static final int abc_action_mode_bar = 2131492868;
   public static final int abc_activity_chooser_view = 2131492870;
   public static final int abc_activity_chooser_view_list_item = 2131492871;
   public static final int abc_alert_dialog_button_bar_material = 2131492872;
   public static final int abc_alert_dialog_material = 2131492873;
   public static final int abc_alert_dialog_title_material = 2131492874;
   public static final int abc_screen_content_include = 2131492884;
   public static final int abc_select_dialog_material = 2131492890;
   /**
    * 2131492920 is 0x7f0c0038, a jump from 0x7f0c001a (2131492890) on the line above. Of the slots
    * in between, the hex run uses 0x1b, and no entry in this class goes above that until this one.
    */
   public static final int custom_dialog = 2131492920;
   public static final int notification_action = 2131493020;
   public static final int notification_action_tombstone = 2131493021;
   public static final int notification_template_custom_big = 2131493022;
   public static final int notification_template_icon_group = 2131493023;
   public static final int notification_template_part_chronometer = 2131493024;
   public static final int notification_template_part_time = 2131493025;
   public static final int select_dialog_item_material = 2131493062;
   public static final int select_dialog_multichoice_material = 2131493064;
   public static final int select_dialog_singlechoice_material = 2131493065;
   /**
    * 0x7f0c0000 equals 2131492864, the lowest value here and one below the first decimal entry.
    */
   public static final int abc_action_bar_title_item = 0x7f0c0000;
   public static final int abc_action_menu_item_layout = 0x7f0c0002;
   public static final int abc_action_menu_layout = 0x7f0c0003;
   public static final int abc_action_mode_close_item_material = 0x7f0c0005;
   public static final int abc_cascading_menu_item_layout = 0x7f0c000b;
   public static final int abc_dialog_title_material = 0x7f0c000c;
   public static final int abc_expanded_menu_layout = 0x7f0c000d;
   public static final int abc_list_menu_item_checkbox = 0x7f0c000e;
   public static final int abc_list_menu_item_icon = 0x7f0c000f;
   public static final int abc_list_menu_item_layout = 0x7f0c0010;
   public static final int abc_list_menu_item_radio = 0x7f0c0011;
   public static final int abc_popup_menu_header_item_layout = 0x7f0c0012;
   public static final int abc_popup_menu_item_layout = 0x7f0c0013;
   public static final int abc_screen_simple = 0x7f0c0015;
   public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0016;
   public static final int abc_screen_toolbar = 0x7f0c0017;
   public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0018;
   public static final int abc_search_view = 0x7f0c0019;
   public static final int abc_tooltip = 0x7f0c001b;
   /**
    * 0x7f0c00cc, decimal 2131493068, is the highest value in the class and lies just above the
    * decimal 0x7f0c00c9 entry.
    */
   public static final int support_simple_spinner_dropdown_item = 0x7f0c00cc;
}
