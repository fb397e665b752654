package com.custom.permission;

/**
 * Generated table of drawable resource IDs for this package. Every field is a compile-time
 * constant, so javac copies the number into each class that reads it; code built against an older
 * copy keeps the old number even after this file is regenerated, and it must be rebuilt along with
 * the resources. The values are not meant to be edited by hand: a changed number no longer matches
 * the entry the resource table holds under that name, and lookups return the wrong drawable or
 * fail with a not-found error.
 */
public final class R$drawable {
    /**
     * The IDs use the usual packed layout of package byte, type byte and 16-bit entry index.
     * 2131165206 is 0x7F070016, so the package is 0x7F, the type is 0x07 (the drawable type for
     * this build) and the entry is 0x0016, or 22. Every field in this class shares the 0x7F07
     * prefix, so checking the top 16 bits tells an ID from this table apart from IDs of other
     * resource types.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165206;
    public static final int abc_action_bar_item_background_material = 2131165207;
    public static final int abc_btn_borderless_material = 2131165208;
    public static final int abc_btn_check_material = 2131165209;
    public static final int abc_btn_check_material_anim = 2131165210;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165211;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165212;
    public static final int abc_btn_colored_material = 2131165213;
    public static final int abc_btn_default_mtrl_shape = 2131165214;
    public static final int abc_btn_radio_material = 2131165215;
    public static final int abc_btn_radio_material_anim = 2131165216;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165217;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165218;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165219;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165220;
    public static final int abc_cab_background_internal_bg = 2131165221;
    public static final int abc_cab_background_top_material = 2131165222;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165223;
    public static final int abc_control_background_material = 2131165224;
    public static final int abc_dialog_material_background = 2131165225;
    public static final int abc_edit_text_material = 2131165226;
    public static final int abc_ic_ab_back_material = 2131165227;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165228;
    public static final int abc_ic_clear_material = 2131165229;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165230;
    public static final int abc_ic_go_search_api_material = 2131165231;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165232;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165233;
    public static final int abc_ic_menu_overflow_material = 2131165234;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165235;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165236;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165237;
    public static final int abc_ic_search_api_material = 2131165238;
    public static final int abc_ic_voice_search_api_material = 2131165239;
    public static final int abc_item_background_holo_dark = 2131165240;
    public static final int abc_item_background_holo_light = 2131165241;
    public static final int abc_list_divider_material = 2131165242;
    public static final int abc_list_divider_mtrl_alpha = 2131165243;
    public static final int abc_list_focused_holo = 2131165244;
    public static final int abc_list_longpressed_holo = 2131165245;
    public static final int abc_list_pressed_holo_dark = 2131165246;
    public static final int abc_list_pressed_holo_light = 2131165247;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165248;
    public static final int abc_list_selector_background_transition_holo_light = 2131165249;
    public static final int abc_list_selector_disabled_holo_dark = 2131165250;
    public static final int abc_list_selector_disabled_holo_light = 2131165251;
    public static final int abc_list_selector_holo_dark = 2131165252;
    public static final int abc_list_selector_holo_light = 2131165253;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165254;
    public static final int abc_popup_background_mtrl_mult = 2131165255;
    public static final int abc_ratingbar_indicator_material = 2131165256;
    public static final int abc_ratingbar_material = 2131165257;
    public static final int abc_ratingbar_small_material = 2131165258;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165259;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165260;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165261;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165262;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165263;
    public static final int abc_seekbar_thumb_material = 2131165264;
    public static final int abc_seekbar_tick_mark_material = 2131165265;
    public static final int abc_seekbar_track_material = 2131165266;
    public static final int abc_spinner_mtrl_am_alpha = 2131165267;
    public static final int abc_spinner_textfield_background_material = 2131165268;
    public static final int abc_star_black_48dp = 2131165269;
    public static final int abc_star_half_black_48dp = 2131165270;
    public static final int abc_switch_thumb_material = 2131165271;
    public static final int abc_switch_track_mtrl_alpha = 2131165272;
    public static final int abc_tab_indicator_material = 2131165273;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165274;
    public static final int abc_text_cursor_material = 2131165275;
    public static final int abc_text_select_handle_left_mtrl = 2131165276;
    public static final int abc_text_select_handle_middle_mtrl = 2131165277;
    public static final int abc_text_select_handle_right_mtrl = 2131165278;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165279;
    public static final int abc_textfield_default_mtrl_alpha = 2131165280;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165281;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165282;
    public static final int abc_textfield_search_material = 2131165283;
    public static final int abc_vector_test = 2131165284;
    /**
     * The numbers are assigned in name order, but they do not run on without breaks:
     * abc_vector_test ends at 2131165284 and this one starts at 2131165297. Code must not step
     * from one ID to the next with arithmetic, since entries that are not listed here sit in the
     * gaps.
     */
    public static final int avd_hide_password = 2131165297;
    public static final int avd_show_password = 2131165298;
    /**
     * The pressed and unpressed pair for each colour sit next to each other only because the names
     * sort that way. Renaming either one can reorder the entries and change both numbers on the
     * next build.
     */
    public static final int bg_standard_button_green_pressed = 2131165345;
    public static final int bg_standard_button_green_unpressed = 2131165346;
    public static final int bg_standard_button_orange_pressed = 2131165347;
    public static final int bg_standard_button_orange_unpressed = 2131165348;
    public static final int btn_background = 2131165362;
    public static final int btn_checkbox_checked_mtrl = 2131165366;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165367;
    public static final int btn_checkbox_unchecked_mtrl = 2131165368;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165369;
    public static final int btn_radio_off_mtrl = 2131165371;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165372;
    public static final int btn_radio_on_mtrl = 2131165373;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165374;
    public static final int design_fab_background = 2131165384;
    public static final int design_ic_visibility = 2131165385;
    public static final int design_ic_visibility_off = 2131165386;
    public static final int design_password_eye = 2131165387;
    public static final int design_snackbar_background = 2131165388;
    /**
     * The framework_ui_dialog entries run straight on from 2131165395 to 2131165402, then jump to
     * 2131165405 for the check box selectors. The ordering comes from the names, not from any
     * grouping of the dialog parts.
     */
    public static final int framework_ui_dialog_bottom_bg = 2131165395;
    public static final int framework_ui_dialog_negative_button_bg = 2131165396;
    public static final int framework_ui_dialog_positive_blue_button_bg = 2131165397;
    public static final int framework_ui_dialog_positive_green_button_bg = 2131165398;
    public static final int framework_ui_dialog_positive_orange_button_bg = 2131165399;
    public static final int framework_ui_dialog_positive_red_button_bg = 2131165400;
    public static final int framework_ui_dialog_positive_yellow_button_bg = 2131165401;
    public static final int framework_ui_dialog_regular_bg = 2131165402;
    public static final int framework_ui_square_blue_check_box_selector = 2131165405;
    public static final int framework_ui_square_green_check_box_selector = 2131165406;
    /**
     * The ic_lack_*_permission icons each stand for one kind of missing permission: accessibility,
     * lock screen, notification, overlay, phone, storage and usage access. Code that maps a
     * permission type to an icon depends on these exact field names. Renaming a drawable file
     * renames the field here and breaks those references at compile time, not at run time.
     */
    public static final int ic_app_no_permission = 2131165447;
    public static final int ic_back = 2131165448;
    public static final int ic_clock_black_24dp = 2131165449;
    public static final int ic_framework_ui_dialog_close = 2131165451;
    public static final int ic_keyboard_black_24dp = 2131165452;
    public static final int ic_lack_accessibility_setting_permission = 2131165453;
    public static final int ic_lack_lock_screen_permission = 2131165454;
    public static final int ic_lack_notification_permission = 2131165455;
    public static final int ic_lack_overlay_permission = 2131165456;
    public static final int ic_lack_phone_permission = 2131165457;
    public static final int ic_lack_storage_permission = 2131165458;
    public static final int ic_lack_usage_access_permission = 2131165459;
    public static final int ic_mtrl_checked_circle = 2131165461;
    public static final int ic_mtrl_chip_checked_black = 2131165462;
    public static final int ic_mtrl_chip_checked_circle = 2131165463;
    public static final int ic_mtrl_chip_close_circle = 2131165464;
    public static final int ic_square_blue_check_box_checked = 2131165466;
    public static final int ic_square_check_box_unchecked = 2131165467;
    public static final int ic_square_green_check_box_checked = 2131165468;
    /**
     * The jump from 2131165468 to 2131165720 shows that about 250 entries between the two are left
     * out of this table. These are only the drawables this package exposes, not the full drawable
     * list of the final app.
     */
    public static final int material_cursor_drawable = 2131165720;
    public static final int material_ic_calendar_black_24dp = 2131165721;
    public static final int material_ic_clear_black_24dp = 2131165722;
    public static final int material_ic_edit_black_24dp = 2131165723;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165724;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165725;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165726;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165727;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165728;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165729;
    public static final int mtrl_dialog_background = 2131165732;
    public static final int mtrl_dropdown_arrow = 2131165733;
    public static final int mtrl_ic_arrow_drop_down = 2131165734;
    public static final int mtrl_ic_arrow_drop_up = 2131165735;
    public static final int mtrl_ic_cancel = 2131165736;
    public static final int mtrl_ic_error = 2131165737;
    public static final int mtrl_navigation_bar_item_background = 2131165738;
    public static final int mtrl_popupmenu_background = 2131165739;
    public static final int mtrl_popupmenu_background_dark = 2131165740;
    public static final int mtrl_tabs_default_indicator = 2131165741;
    public static final int navigation_empty_icon = 2131165743;
    public static final int notification_action_background = 2131165745;
    public static final int notification_bg = 2131165746;
    public static final int notification_bg_low = 2131165747;
    public static final int notification_bg_low_normal = 2131165748;
    public static final int notification_bg_low_pressed = 2131165749;
    public static final int notification_bg_normal = 2131165750;
    public static final int notification_bg_normal_pressed = 2131165751;
    public static final int notification_icon_background = 2131165752;
    public static final int notification_template_icon_bg = 2131165753;
    public static final int notification_template_icon_low_bg = 2131165754;
    public static final int notification_tile_bg = 2131165755;
    public static final int notify_panel_notification_icon_bg = 2131165756;
    /**
     * The permission_ and test_ entries are named like this package's own resources rather than
     * library ones. They get their numbers the same way, so adding or removing a drawable anywhere
     * earlier in sort order can move them.
     */
    public static final int permission_shape_wait_background = 2131165764;
    public static final int test_custom_background = 2131165799;
    public static final int tooltip_frame_dark = 2131165808;
    public static final int tooltip_frame_light = 2131165809;
}
