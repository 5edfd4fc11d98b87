/*
 * Holds a flat table of named int constants and nothing more: there are no methods and no mutable
 * state, and because the class is abstract it cannot be instantiated directly, so the values are
 * read through the class name. Every value lies in the block whose upper 16 bits are 0x7f08, with
 * a decimal run written first and a hex run after it, and no two constants share a value. Each
 * field is a static final int set from a literal, so javac copies the number into any class that
 * reads it. A changed value therefore reaches only callers recompiled against this class.
 */
package b3.b;

public abstract class e
{
   /**
    * 2131230727 equals 0x7f080007, because 0x7f080000 is 2131230720 and the remaining 7 sits in
    * the low 16 bits. The decimal run starting here climbs in order up to 0x120 in those low bits.
    * The hex run further down covers 0x06 to 0x5a of the same block.
    */
   public static final int abc_action_bar_item_background_material = 2131230727;
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230737;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230738;
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230739;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230740;
   /**
    * 2131230744 is 0x7f080018, and the next decimal value is 0x7f08001b. The two slots between
    * them, 0x19 and 0x1a, are taken by hex entries below, so the two runs interleave rather than
    * occupying separate ranges.
    */
   public static final int abc_control_background_material = 2131230744;
   public static final int abc_ic_ab_back_material = 2131230747;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131230748;
   public static final int abc_ic_clear_material = 2131230749;
   public static final int abc_ic_go_search_api_material = 2131230751;
   public static final int abc_ic_menu_overflow_material = 2131230754;
   public static final int abc_ic_search_api_material = 2131230758;
   public static final int abc_ic_star_black_16dp = 2131230759;
   public static final int abc_ic_star_black_36dp = 2131230760;
   public static final int abc_ic_star_black_48dp = 2131230761;
   public static final int abc_ic_star_half_black_16dp = 2131230762;
   public static final int abc_ic_star_half_black_36dp = 2131230763;
   public static final int abc_ic_star_half_black_48dp = 2131230764;
   public static final int abc_ic_voice_search_api_material = 2131230765;
   public static final int abc_item_background_holo_dark = 2131230766;
   public static final int abc_item_background_holo_light = 2131230767;
   public static final int abc_list_divider_material = 2131230768;
   public static final int abc_list_focused_holo = 2131230770;
   public static final int abc_list_longpressed_holo = 2131230771;
   public static final int abc_list_pressed_holo_dark = 2131230772;
   public static final int abc_list_pressed_holo_light = 2131230773;
   public static final int abc_list_selector_background_transition_holo_dark = 2131230774;
   public static final int abc_list_selector_background_transition_holo_light = 2131230775;
   public static final int abc_list_selector_disabled_holo_dark = 2131230776;
   public static final int abc_list_selector_disabled_holo_light = 2131230777;
   public static final int abc_list_selector_holo_dark = 2131230778;
   public static final int abc_list_selector_holo_light = 2131230779;
   /**
    * The line above ends at 0x7f08003b (2131230779), and this value, 2131230785, is 0x7f080041.
    * The five ids 0x3c through 0x40 skipped in between are assigned in the hex run below, so a new
    * constant has to avoid the values used by both runs, not just its neighbours.
    */
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131230785;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230786;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230787;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131230788;
   public static final int abc_scrubber_track_mtrl_alpha = 2131230789;
   public static final int abc_tab_indicator_mtrl_alpha = 2131230798;
   public static final int abc_vector_test = 2131230811;
   public static final int btn_checkbox_checked_mtrl = 2131230814;
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230815;
   public static final int btn_checkbox_unchecked_mtrl = 2131230816;
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230817;
   public static final int btn_radio_off_mtrl = 2131230818;
   public static final int btn_radio_off_to_on_mtrl_animation = 2131230819;
   public static final int btn_radio_on_mtrl = 2131230820;
   public static final int btn_radio_on_to_off_mtrl_animation = 2131230821;
   /**
    * 2131230983 is 0x7f080107, a jump from 0x7f080065 (2131230821) on the line above. The whole
    * gap from 0x66 to 0x106 holds no constant in this class, and the values from here on sit far
    * above the hex run's top of 0x5a.
    */
   public static final int notification_action_background = 2131230983;
   public static final int notification_bg = 2131230984;
   public static final int notification_bg_low = 2131230985;
   public static final int notification_bg_low_normal = 2131230986;
   public static final int notification_bg_low_pressed = 2131230987;
   public static final int notification_bg_normal = 2131230988;
   public static final int notification_bg_normal_pressed = 2131230989;
   public static final int notification_icon_background = 2131230990;
   public static final int notification_template_icon_bg = 2131230991;
   public static final int notification_template_icon_low_bg = 2131230992;
   public static final int notification_tile_bg = 2131230993;
   public static final int notify_panel_notification_icon_bg = 2131230994;
   /**
    * 2131231007 and 2131231008 are 0x7f08011f and 0x7f080120, the two highest values in the class,
    * so nothing in either run reaches past 0x120 in the low 16 bits.
    */
   public static final int tooltip_frame_dark = 2131231007;
   public static final int tooltip_frame_light = 2131231008;
   /**
    * Hex literals start here and produce the same int type as the decimal ones above. For example,
    * 0x7f080006 is 2131230726, one below the first decimal entry and so the lowest value in the
    * class.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
   public static final int abc_btn_borderless_material = 0x7f080008;
   public static final int abc_btn_check_material = 0x7f080009;
   public static final int abc_btn_check_material_anim = 0x7f08000a;
   public static final int abc_btn_colored_material = 0x7f08000d;
   public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
   public static final int abc_btn_radio_material = 0x7f08000f;
   public static final int abc_btn_radio_material_anim = 0x7f080010;
   public static final int abc_cab_background_internal_bg = 0x7f080015;
   public static final int abc_cab_background_top_material = 0x7f080016;
   public static final int abc_cab_background_top_mtrl_alpha = 0x7f080017;
   /**
    * 0x7f080019 is 2131230745, filling the slot just after the decimal 0x7f080018 entry. This
    * shows that ordering by position in the file is not ordering by value across the two runs.
    */
   public static final int abc_dialog_material_background = 0x7f080019;
   public static final int abc_edit_text_material = 0x7f08001a;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001e;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080020;
   public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080021;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080023;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080024;
   public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080025;
   public static final int abc_list_divider_mtrl_alpha = 0x7f080031;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003c;
   public static final int abc_popup_background_mtrl_mult = 0x7f08003d;
   public static final int abc_ratingbar_indicator_material = 0x7f08003e;
   public static final int abc_ratingbar_material = 0x7f08003f;
   public static final int abc_ratingbar_small_material = 0x7f080040;
   public static final int abc_seekbar_thumb_material = 0x7f080046;
   public static final int abc_seekbar_tick_mark_material = 0x7f080047;
   public static final int abc_seekbar_track_material = 0x7f080048;
   public static final int abc_spinner_mtrl_am_alpha = 0x7f080049;
   public static final int abc_spinner_textfield_background_material = 0x7f08004a;
   public static final int abc_switch_thumb_material = 0x7f08004b;
   public static final int abc_switch_track_mtrl_alpha = 0x7f08004c;
   public static final int abc_tab_indicator_material = 0x7f08004d;
   public static final int abc_text_cursor_material = 0x7f08004f;
   public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080050;
   public static final int abc_text_select_handle_left_mtrl_light = 0x7f080051;
   public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080052;
   public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080053;
   public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080054;
   public static final int abc_text_select_handle_right_mtrl_light = 0x7f080055;
   public static final int abc_textfield_activated_mtrl_alpha = 0x7f080056;
   public static final int abc_textfield_default_mtrl_alpha = 0x7f080057;
   public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080058;
   public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080059;
   /**
    * 0x7f08005a, decimal 2131230810, is the highest hex value and sits directly below the decimal
    * 0x7f08005b entry, so both neighbouring slots are already used.
    */
   public static final int abc_textfield_search_material = 0x7f08005a;
}
