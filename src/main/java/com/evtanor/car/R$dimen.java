/*
 * Maps 300 dimension names to distinct int IDs, one public static final field per name. The values
 * run contiguously from 2131099648 to 2131099947, in the same order as the field names sort. The
 * class holds no state or logic: a caller reads a field and hands the int to whatever lookup
 * resolves it, so each int is a key, not a size. Every initializer is a constant expression, so
 * javac copies these values into each class that reads them, and a changed number here reaches a
 * caller only after that caller is recompiled.
 */
package com.evtanor.car;

/**
 * Final with only static members, so nothing subclasses it and nothing needs an instance, though
 * Java still supplies a public no-argument constructor because none is declared. Each field's
 * value is exactly one more than the field above it. The first field holds 2131099648 and the last
 * holds 2131099947, which spans 2131099947 − 2131099648 + 1 = 300 values, matching the 300 fields
 * with no gaps or repeats. Because the values are distinct constants, any of them can serve
 * together as case labels in one switch without a duplicate-label error.
 */
public final class R$dimen {
    /**
     * The abc_ group runs through abc_text_size_title_material_toolbar: 76 fields holding
     * 2131099648 to 2131099723. Names sort by character code, not by word.
     * abc_action_bar_stacked_tab_max_width precedes abc_action_bar_subtitle_bottom_margin_material
     * because 't' (116) is below 'u' (117) at the first differing character. The whole
     * abc_action_bar_ run precedes abc_action_button_ because 'a' sorts before 'u'.
     */
    public static final int abc_action_bar_content_inset_material = 2131099648;
    public static final int abc_action_bar_content_inset_with_nav = 2131099649;
    public static final int abc_action_bar_default_height_material = 2131099650;
    public static final int abc_action_bar_default_padding_end_material = 2131099651;
    public static final int abc_action_bar_default_padding_start_material = 2131099652;
    public static final int abc_action_bar_elevation_material = 2131099653;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131099654;
    public static final int abc_action_bar_overflow_padding_end_material = 2131099655;
    public static final int abc_action_bar_overflow_padding_start_material = 2131099656;
    public static final int abc_action_bar_progress_bar_size = 2131099657;
    public static final int abc_action_bar_stacked_max_height = 2131099658;
    public static final int abc_action_bar_stacked_tab_max_width = 2131099659;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099660;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131099661;
    public static final int abc_action_button_min_height_material = 2131099662;
    public static final int abc_action_button_min_width_material = 2131099663;
    public static final int abc_action_button_min_width_overflow_material = 2131099664;
    public static final int abc_alert_dialog_button_bar_height = 2131099665;
    public static final int abc_alert_dialog_button_dimen = 2131099666;
    public static final int abc_button_inset_horizontal_material = 2131099667;
    public static final int abc_button_inset_vertical_material = 2131099668;
    public static final int abc_button_padding_horizontal_material = 2131099669;
    public static final int abc_button_padding_vertical_material = 2131099670;
    public static final int abc_cascading_menus_min_smallest_width = 2131099671;
    /**
     * Capital letters sort below '_' and below every lowercase letter, which matters for names
     * such as abc_config_prefDialogWidth. Here the comparison with its neighbours is settled at
     * "config" against "control", where 'f' is below 't', so the capital plays no part.
     */
    public static final int abc_config_prefDialogWidth = 2131099672;
    public static final int abc_control_corner_material = 2131099673;
    public static final int abc_control_inset_material = 2131099674;
    public static final int abc_control_padding_material = 2131099675;
    public static final int abc_dialog_corner_radius_material = 2131099676;
    public static final int abc_dialog_fixed_height_major = 2131099677;
    public static final int abc_dialog_fixed_height_minor = 2131099678;
    public static final int abc_dialog_fixed_width_major = 2131099679;
    public static final int abc_dialog_fixed_width_minor = 2131099680;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099681;
    public static final int abc_dialog_list_padding_top_no_title = 2131099682;
    public static final int abc_dialog_min_width_major = 2131099683;
    public static final int abc_dialog_min_width_minor = 2131099684;
    public static final int abc_dialog_padding_material = 2131099685;
    public static final int abc_dialog_padding_top_material = 2131099686;
    public static final int abc_dialog_title_divider_material = 2131099687;
    /**
     * abc_disabled_alpha_material_dark (2131099688) and the unprefixed
     * disabled_alpha_material_dark further down (2131099778) are separate IDs, 90 apart. Sharing a
     * suffix does not make two fields interchangeable, so code must pick the prefix it means.
     */
    public static final int abc_disabled_alpha_material_dark = 2131099688;
    public static final int abc_disabled_alpha_material_light = 2131099689;
    public static final int abc_dropdownitem_icon_width = 2131099690;
    public static final int abc_dropdownitem_text_padding_left = 2131099691;
    public static final int abc_dropdownitem_text_padding_right = 2131099692;
    public static final int abc_edit_text_inset_bottom_material = 2131099693;
    public static final int abc_edit_text_inset_horizontal_material = 2131099694;
    public static final int abc_edit_text_inset_top_material = 2131099695;
    public static final int abc_floating_window_z = 2131099696;
    public static final int abc_list_item_padding_horizontal_material = 2131099697;
    public static final int abc_panel_menu_list_width = 2131099698;
    public static final int abc_progress_bar_height_material = 2131099699;
    public static final int abc_search_view_preferred_height = 2131099700;
    public static final int abc_search_view_preferred_width = 2131099701;
    public static final int abc_seekbar_track_background_height_material = 2131099702;
    public static final int abc_seekbar_track_progress_height_material = 2131099703;
    public static final int abc_select_dialog_padding_start_material = 2131099704;
    public static final int abc_switch_padding = 2131099705;
    /**
     * Digit suffixes compare as characters. body_1 (2131099706) therefore comes before body_2
     * (2131099707), and display_1 through display_4 take consecutive values 2131099710 to
     * 2131099713. The number in a name is only part of the key and carries no arithmetic meaning
     * on the ID.
     */
    public static final int abc_text_size_body_1_material = 2131099706;
    public static final int abc_text_size_body_2_material = 2131099707;
    public static final int abc_text_size_button_material = 2131099708;
    public static final int abc_text_size_caption_material = 2131099709;
    public static final int abc_text_size_display_1_material = 2131099710;
    public static final int abc_text_size_display_2_material = 2131099711;
    public static final int abc_text_size_display_3_material = 2131099712;
    public static final int abc_text_size_display_4_material = 2131099713;
    public static final int abc_text_size_headline_material = 2131099714;
    public static final int abc_text_size_large_material = 2131099715;
    public static final int abc_text_size_medium_material = 2131099716;
    public static final int abc_text_size_menu_header_material = 2131099717;
    public static final int abc_text_size_menu_material = 2131099718;
    public static final int abc_text_size_small_material = 2131099719;
    public static final int abc_text_size_subhead_material = 2131099720;
    /**
     * abc_text_size_subtitle_material_toolbar sits before abc_text_size_title_material because the
     * comparison stops at 's' against 't'. The two toolbar variants are therefore not adjacent:
     * they hold 2131099721 and 2131099723.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131099721;
    public static final int abc_text_size_title_material = 2131099722;
    public static final int abc_text_size_title_material_toolbar = 2131099723;
    /**
     * Three cardview_ fields take 2131099724 to 2131099726, and the seven compat_ fields that
     * follow take 2131099727 to 2131099733. Both blocks sit between abc_ and design_ because 'c'
     * sorts between 'a' and 'd'.
     */
    public static final int cardview_compat_inset_shadow = 2131099724;
    public static final int cardview_default_elevation = 2131099725;
    public static final int cardview_default_radius = 2131099726;
    public static final int compat_button_inset_horizontal_material = 2131099727;
    public static final int compat_button_inset_vertical_material = 2131099728;
    public static final int compat_button_padding_horizontal_material = 2131099729;
    public static final int compat_button_padding_vertical_material = 2131099730;
    public static final int compat_control_corner_material = 2131099731;
    public static final int compat_notification_large_icon_max_height = 2131099732;
    public static final int compat_notification_large_icon_max_width = 2131099733;
    /**
     * The design_ group spans 44 fields, 2131099734 to 2131099777. Within
     * design_bottom_navigation_, active_item_max_width and active_item_min_width precede
     * active_text_size because "item" is below "text", and the unprefixed item_ entries follow
     * after all active_ ones.
     */
    public static final int design_appbar_elevation = 2131099734;
    public static final int design_bottom_navigation_active_item_max_width = 2131099735;
    public static final int design_bottom_navigation_active_item_min_width = 2131099736;
    public static final int design_bottom_navigation_active_text_size = 2131099737;
    public static final int design_bottom_navigation_elevation = 2131099738;
    public static final int design_bottom_navigation_height = 2131099739;
    public static final int design_bottom_navigation_icon_size = 2131099740;
    public static final int design_bottom_navigation_item_max_width = 2131099741;
    public static final int design_bottom_navigation_item_min_width = 2131099742;
    public static final int design_bottom_navigation_margin = 2131099743;
    public static final int design_bottom_navigation_shadow_height = 2131099744;
    public static final int design_bottom_navigation_text_size = 2131099745;
    public static final int design_bottom_sheet_modal_elevation = 2131099746;
    public static final int design_bottom_sheet_peek_height_min = 2131099747;
    public static final int design_fab_border_width = 2131099748;
    public static final int design_fab_elevation = 2131099749;
    public static final int design_fab_image_size = 2131099750;
    public static final int design_fab_size_mini = 2131099751;
    public static final int design_fab_size_normal = 2131099752;
    public static final int design_fab_translation_z_hovered_focused = 2131099753;
    public static final int design_fab_translation_z_pressed = 2131099754;
    public static final int design_navigation_elevation = 2131099755;
    public static final int design_navigation_icon_padding = 2131099756;
    public static final int design_navigation_icon_size = 2131099757;
    public static final int design_navigation_item_horizontal_padding = 2131099758;
    public static final int design_navigation_item_icon_padding = 2131099759;
    public static final int design_navigation_max_width = 2131099760;
    public static final int design_navigation_padding_bottom = 2131099761;
    public static final int design_navigation_separator_vertical_padding = 2131099762;
    public static final int design_snackbar_action_inline_max_width = 2131099763;
    public static final int design_snackbar_background_corner_radius = 2131099764;
    public static final int design_snackbar_elevation = 2131099765;
    public static final int design_snackbar_extra_spacing_horizontal = 2131099766;
    public static final int design_snackbar_max_width = 2131099767;
    public static final int design_snackbar_min_width = 2131099768;
    public static final int design_snackbar_padding_horizontal = 2131099769;
    public static final int design_snackbar_padding_vertical = 2131099770;
    public static final int design_snackbar_padding_vertical_2lines = 2131099771;
    public static final int design_snackbar_text_size = 2131099772;
    public static final int design_tab_max_width = 2131099773;
    public static final int design_tab_scrollable_min_width = 2131099774;
    /**
     * design_tab_text_size (2131099775) is a prefix of design_tab_text_size_2line (2131099776). A
     * string that is a prefix of a longer one sorts first, so the two are adjacent with the
     * shorter name one lower.
     */
    public static final int design_tab_text_size = 2131099775;
    public static final int design_tab_text_size_2line = 2131099776;
    public static final int design_textinput_caption_translate_y = 2131099777;
    /**
     * The next five small groups run disabled_ (2), fastscroll_ (3), highlight_ (3), hint_ (4) and
     * item_touch_helper_ (3), from 2131099778 to 2131099792. hint_alpha_ precedes
     * hint_pressed_alpha_ because 'a' is below 'p'.
     */
    public static final int disabled_alpha_material_dark = 2131099778;
    public static final int disabled_alpha_material_light = 2131099779;
    public static final int fastscroll_default_thickness = 2131099780;
    public static final int fastscroll_margin = 2131099781;
    public static final int fastscroll_minimum_range = 2131099782;
    public static final int highlight_alpha_material_colored = 2131099783;
    public static final int highlight_alpha_material_dark = 2131099784;
    public static final int highlight_alpha_material_light = 2131099785;
    public static final int hint_alpha_material_dark = 2131099786;
    public static final int hint_alpha_material_light = 2131099787;
    public static final int hint_pressed_alpha_material_dark = 2131099788;
    public static final int hint_pressed_alpha_material_light = 2131099789;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099790;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131099791;
    public static final int item_touch_helper_swipe_escape_velocity = 2131099792;
    /**
     * Three mis_ fields take 2131099793 to 2131099795. Their meaning cannot be read from this
     * class, which holds only the IDs.
     */
    public static final int mis_folder_cover_size = 2131099793;
    public static final int mis_image_size = 2131099794;
    public static final int mis_space_size = 2131099795;
    /**
     * The mtrl_ group holds 55 fields, 2131099796 to 2131099850.
     * mtrl_bottomappbar_fabOffsetEndMode (2131099796) comes before
     * mtrl_bottomappbar_fab_cradle_diameter (2131099797): after "fab", 'O' is 79 and '_' is 95.
     * Mixed case therefore changes where a name lands relative to its snake_case neighbours.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131099796;
    public static final int mtrl_bottomappbar_fab_cradle_diameter = 2131099797;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131099798;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131099799;
    public static final int mtrl_bottomappbar_height = 2131099800;
    /**
     * Within mtrl_btn_, mtrl_btn_text_btn_padding_right (2131099820) precedes mtrl_btn_text_size
     * (2131099821) because 'b' is below 's'. mtrl_btn_z ends the run at 2131099822 because 'z'
     * outranks every other next letter.
     */
    public static final int mtrl_btn_additional_padding_left_for_icon = 2131099801;
    public static final int mtrl_btn_additional_padding_right_for_icon = 2131099802;
    public static final int mtrl_btn_corner_radius = 2131099803;
    public static final int mtrl_btn_disabled_elevation = 2131099804;
    public static final int mtrl_btn_disabled_z = 2131099805;
    public static final int mtrl_btn_elevation = 2131099806;
    public static final int mtrl_btn_focused_z = 2131099807;
    public static final int mtrl_btn_hovered_z = 2131099808;
    public static final int mtrl_btn_icon_padding = 2131099809;
    public static final int mtrl_btn_inset = 2131099810;
    public static final int mtrl_btn_letter_spacing = 2131099811;
    public static final int mtrl_btn_padding_bottom = 2131099812;
    public static final int mtrl_btn_padding_left = 2131099813;
    public static final int mtrl_btn_padding_right = 2131099814;
    public static final int mtrl_btn_padding_top = 2131099815;
    public static final int mtrl_btn_pressed_z = 2131099816;
    public static final int mtrl_btn_stroke_size = 2131099817;
    public static final int mtrl_btn_text_btn_icon_padding = 2131099818;
    public static final int mtrl_btn_text_btn_padding_left = 2131099819;
    public static final int mtrl_btn_text_btn_padding_right = 2131099820;
    public static final int mtrl_btn_text_size = 2131099821;
    public static final int mtrl_btn_z = 2131099822;
    public static final int mtrl_card_elevation = 2131099823;
    public static final int mtrl_card_spacing = 2131099824;
    public static final int mtrl_chip_pressed_translation_z = 2131099825;
    public static final int mtrl_chip_text_size = 2131099826;
    public static final int mtrl_fab_elevation = 2131099827;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131099828;
    public static final int mtrl_fab_translation_z_pressed = 2131099829;
    public static final int mtrl_navigation_elevation = 2131099830;
    public static final int mtrl_navigation_item_horizontal_padding = 2131099831;
    public static final int mtrl_navigation_item_icon_padding = 2131099832;
    /**
     * A base name that is a prefix of another sorts first. For example,
     * mtrl_textinput_filled_box_collapsed_padding is 2131099842 and its _dense variant is
     * 2131099843. The outline_box_collapsed_padding_ entries order as bottom, dense, top
     * (2131099846 to 2131099848) by their first letters b < d < t.
     */
    public static final int mtrl_textinput_box_bottom_offset = 2131099833;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131099834;
    public static final int mtrl_textinput_box_corner_radius_small = 2131099835;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131099836;
    public static final int mtrl_textinput_box_padding_bottom = 2131099837;
    public static final int mtrl_textinput_box_padding_left = 2131099838;
    public static final int mtrl_textinput_box_padding_right = 2131099839;
    public static final int mtrl_textinput_box_stroke_width_default = 2131099840;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131099841;
    public static final int mtrl_textinput_filled_box_collapsed_padding = 2131099842;
    public static final int mtrl_textinput_filled_box_collapsed_padding_dense = 2131099843;
    public static final int mtrl_textinput_filled_box_expanded_padding = 2131099844;
    public static final int mtrl_textinput_filled_box_expanded_padding_dense = 2131099845;
    public static final int mtrl_textinput_outline_box_collapsed_padding_bottom = 2131099846;
    public static final int mtrl_textinput_outline_box_collapsed_padding_dense = 2131099847;
    public static final int mtrl_textinput_outline_box_collapsed_padding_top = 2131099848;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131099849;
    public static final int mtrl_textinput_outline_box_expanded_padding_dense = 2131099850;
    /**
     * Fifteen notification_ fields take 2131099851 to 2131099865. notification_top_pad
     * (2131099864) and notification_top_pad_large_text (2131099865) are adjacent by the prefix
     * rule.
     */
    public static final int notification_action_icon_size = 2131099851;
    public static final int notification_action_text_size = 2131099852;
    public static final int notification_big_circle_margin = 2131099853;
    public static final int notification_content_margin_start = 2131099854;
    public static final int notification_large_icon_height = 2131099855;
    public static final int notification_large_icon_width = 2131099856;
    public static final int notification_main_column_padding_top = 2131099857;
    public static final int notification_media_narrow_margin = 2131099858;
    public static final int notification_right_icon_size = 2131099859;
    public static final int notification_right_side_padding_top = 2131099860;
    public static final int notification_small_icon_background_padding = 2131099861;
    public static final int notification_small_icon_size_as_large = 2131099862;
    public static final int notification_subtext_size = 2131099863;
    public static final int notification_top_pad = 2131099864;
    public static final int notification_top_pad_large_text = 2131099865;
    /**
     * The 50 ruimin_dp_ fields sort as strings, not numbers. ruimin_dp_10 is 2131099868,
     * ruimin_dp_100 is 2131099869 and ruimin_dp_12 is 2131099871, while ruimin_dp_2 only appears
     * at 2131099885. Adding an offset to ruimin_dp_0 therefore picks the wrong field: ruimin_dp_0
     * + 2 is 2131099868, which is ruimin_dp_10. Only the listed suffixes exist, and there is no
     * ruimin_dp_9 or ruimin_dp_11, so a name built from a number must be checked against this
     * list.
     */
    public static final int ruimin_dp_0 = 2131099866;
    public static final int ruimin_dp_1 = 2131099867;
    public static final int ruimin_dp_10 = 2131099868;
    public static final int ruimin_dp_100 = 2131099869;
    public static final int ruimin_dp_110 = 2131099870;
    public static final int ruimin_dp_12 = 2131099871;
    public static final int ruimin_dp_120 = 2131099872;
    public static final int ruimin_dp_13 = 2131099873;
    public static final int ruimin_dp_130 = 2131099874;
    public static final int ruimin_dp_14 = 2131099875;
    public static final int ruimin_dp_140 = 2131099876;
    public static final int ruimin_dp_15 = 2131099877;
    public static final int ruimin_dp_150 = 2131099878;
    public static final int ruimin_dp_16 = 2131099879;
    public static final int ruimin_dp_160 = 2131099880;
    public static final int ruimin_dp_17 = 2131099881;
    public static final int ruimin_dp_170 = 2131099882;
    public static final int ruimin_dp_18 = 2131099883;
    public static final int ruimin_dp_180 = 2131099884;
    public static final int ruimin_dp_2 = 2131099885;
    public static final int ruimin_dp_20 = 2131099886;
    public static final int ruimin_dp_200 = 2131099887;
    public static final int ruimin_dp_23 = 2131099888;
    public static final int ruimin_dp_24 = 2131099889;
    public static final int ruimin_dp_25 = 2131099890;
    public static final int ruimin_dp_250 = 2131099891;
    public static final int ruimin_dp_28 = 2131099892;
    public static final int ruimin_dp_3 = 2131099893;
    public static final int ruimin_dp_30 = 2131099894;
    public static final int ruimin_dp_300 = 2131099895;
    public static final int ruimin_dp_35 = 2131099896;
    public static final int ruimin_dp_4 = 2131099897;
    public static final int ruimin_dp_40 = 2131099898;
    public static final int ruimin_dp_400 = 2131099899;
    public static final int ruimin_dp_45 = 2131099900;
    public static final int ruimin_dp_5 = 2131099901;
    public static final int ruimin_dp_50 = 2131099902;
    public static final int ruimin_dp_500 = 2131099903;
    public static final int ruimin_dp_55 = 2131099904;
    public static final int ruimin_dp_56 = 2131099905;
    public static final int ruimin_dp_6 = 2131099906;
    public static final int ruimin_dp_60 = 2131099907;
    public static final int ruimin_dp_600 = 2131099908;
    public static final int ruimin_dp_7 = 2131099909;
    public static final int ruimin_dp_70 = 2131099910;
    public static final int ruimin_dp_75 = 2131099911;
    public static final int ruimin_dp_8 = 2131099912;
    public static final int ruimin_dp_80 = 2131099913;
    public static final int ruimin_dp_90 = 2131099914;
    public static final int ruimin_dp_95 = 2131099915;
    /**
     * ruimin_main_tab_size (2131099916) lands between the last ruimin_dp_ entry (2131099915) and
     * the ruimin_space_ entries because 'm' sorts between 'd' and 's'.
     */
    public static final int ruimin_main_tab_size = 2131099916;
    /**
     * ruimin_space_frame_large14 (2131099919) precedes large3, large4, large7 and large9
     * (2131099920 to 2131099923) because digits are compared one character at a time and '1' is
     * below '3'. ruimin_space_view_nomal follows ruimin_space_view by the prefix rule.
     */
    public static final int ruimin_space_frame = 2131099917;
    public static final int ruimin_space_frame_large = 2131099918;
    public static final int ruimin_space_frame_large14 = 2131099919;
    public static final int ruimin_space_frame_large3 = 2131099920;
    public static final int ruimin_space_frame_large4 = 2131099921;
    public static final int ruimin_space_frame_large7 = 2131099922;
    public static final int ruimin_space_frame_large9 = 2131099923;
    public static final int ruimin_space_text = 2131099924;
    public static final int ruimin_space_view = 2131099925;
    public static final int ruimin_space_view_nomal = 2131099926;
    /**
     * Thirteen ruimin_text_size_ fields take 2131099927 to 2131099939. ruimin_text_size_14
     * (2131099931) is followed directly by ruimin_text_size_140 (2131099932) and only then by
     * ruimin_text_size_15 (2131099933), so neighbouring IDs do not mean neighbouring numbers in
     * the names.
     */
    public static final int ruimin_text_size_10 = 2131099927;
    public static final int ruimin_text_size_11 = 2131099928;
    public static final int ruimin_text_size_12 = 2131099929;
    public static final int ruimin_text_size_13 = 2131099930;
    public static final int ruimin_text_size_14 = 2131099931;
    public static final int ruimin_text_size_140 = 2131099932;
    public static final int ruimin_text_size_15 = 2131099933;
    public static final int ruimin_text_size_16 = 2131099934;
    public static final int ruimin_text_size_17 = 2131099935;
    public static final int ruimin_text_size_18 = 2131099936;
    public static final int ruimin_text_size_20 = 2131099937;
    public static final int ruimin_text_size_22 = 2131099938;
    public static final int ruimin_text_size_30 = 2131099939;
    /**
     * Eight tooltip_ fields close the class at 2131099940 to 2131099947. The highest value is
     * below Integer.MAX_VALUE (2147483647), so every ID is a positive int.
     * precise_anchor_extra_offset precedes precise_anchor_threshold because 'e' is below 't'.
     */
    public static final int tooltip_corner_radius = 2131099940;
    public static final int tooltip_horizontal_padding = 2131099941;
    public static final int tooltip_margin = 2131099942;
    public static final int tooltip_precise_anchor_extra_offset = 2131099943;
    public static final int tooltip_precise_anchor_threshold = 2131099944;
    public static final int tooltip_vertical_padding = 2131099945;
    public static final int tooltip_y_offset_non_touch = 2131099946;
    /**
     * y_offset_non_touch precedes y_offset_touch because 'n' is below 't'. A new name sorting
     * after this one keeps the values contiguous by taking 2131099948. A name inserted earlier in
     * the order, to keep value order matching name order, shifts every later value by one. Callers
     * that inlined the old numbers would then be out of step until recompiled.
     */
    public static final int tooltip_y_offset_touch = 2131099947;
}
