/*
 * Maps each named dimension resource of the app to the integer ID that the Android resource system
 * uses to find it, so code can pass a field such as mis_image_size to Resources.getDimension or
 * getDimensionPixelSize instead of a bare number. The class holds no state and no methods; every
 * member is a public static final int with a literal value. The values run from 0x7f060000 to
 * 0x7f06012b, one per field and rising by one from each field to the next, and the fields appear
 * in the order of their names.
 */
package com.demo.car;

/**
 * Only static constants are declared, so there is nothing to construct or call, and nothing here
 * depends on the order in which fields are read. Because each field is a final int initialized
 * with a literal, Java treats it as a constant variable. Other classes copy the number into their
 * own code at compile time, so renumbering a field here has no effect on them until they are
 * recompiled. The same property lets these fields serve as case labels in a switch.
 */
public final class R$dimen {
    /**
     * An Android resource ID packs three parts as 0xPPTTEEEE: the top byte is the package, the
     * next byte the resource type, and the low sixteen bits the entry index within that type. Here
     * the package byte is 0x7f and the type byte 0x06 for every field, so only the entry part
     * varies. This first field has entry 0x0000, index 0.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f060000;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f060001;
    public static final int abc_action_bar_default_height_material = 0x7f060002;
    public static final int abc_action_bar_default_padding_end_material = 0x7f060003;
    public static final int abc_action_bar_default_padding_start_material = 0x7f060004;
    public static final int abc_action_bar_elevation_material = 0x7f060005;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060006;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f060007;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f060008;
    public static final int abc_action_bar_progress_bar_size = 0x7f060009;
    /**
     * Worked example of the entry index: 0x7f06000a keeps 0x7f and 0x06 in its upper bytes and has
     * 0x000a, decimal 10, in its low sixteen bits. It is the eleventh field because counting
     * starts at zero with abc_action_bar_content_inset_material.
     */
    public static final int abc_action_bar_stacked_max_height = 0x7f06000a;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f06000b;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06000c;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f06000d;
    public static final int abc_action_button_min_height_material = 0x7f06000e;
    public static final int abc_action_button_min_width_material = 0x7f06000f;
    public static final int abc_action_button_min_width_overflow_material = 0x7f060010;
    public static final int abc_alert_dialog_button_bar_height = 0x7f060011;
    public static final int abc_alert_dialog_button_dimen = 0x7f060012;
    public static final int abc_button_inset_horizontal_material = 0x7f060013;
    public static final int abc_button_inset_vertical_material = 0x7f060014;
    public static final int abc_button_padding_horizontal_material = 0x7f060015;
    public static final int abc_button_padding_vertical_material = 0x7f060016;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f060017;
    /**
     * The mixed-case name is kept exactly as declared. Lookups by name through the resource
     * system, for example Resources.getIdentifier, must match it character for character,
     * including the capital letter.
     */
    public static final int abc_config_prefDialogWidth = 0x7f060018;
    public static final int abc_control_corner_material = 0x7f060019;
    public static final int abc_control_inset_material = 0x7f06001a;
    public static final int abc_control_padding_material = 0x7f06001b;
    public static final int abc_dialog_corner_radius_material = 0x7f06001c;
    public static final int abc_dialog_fixed_height_major = 0x7f06001d;
    public static final int abc_dialog_fixed_height_minor = 0x7f06001e;
    public static final int abc_dialog_fixed_width_major = 0x7f06001f;
    public static final int abc_dialog_fixed_width_minor = 0x7f060020;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f060021;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f060022;
    public static final int abc_dialog_min_width_major = 0x7f060023;
    public static final int abc_dialog_min_width_minor = 0x7f060024;
    public static final int abc_dialog_padding_material = 0x7f060025;
    public static final int abc_dialog_padding_top_material = 0x7f060026;
    public static final int abc_dialog_title_divider_material = 0x7f060027;
    /**
     * The field holds only an identifier. What kind of value the entry carries, and its unit, are
     * stored in the packaged resource table and are read at run time through the Resources API,
     * not from this number.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f060028;
    public static final int abc_disabled_alpha_material_light = 0x7f060029;
    public static final int abc_dropdownitem_icon_width = 0x7f06002a;
    public static final int abc_dropdownitem_text_padding_left = 0x7f06002b;
    public static final int abc_dropdownitem_text_padding_right = 0x7f06002c;
    public static final int abc_edit_text_inset_bottom_material = 0x7f06002d;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f06002e;
    public static final int abc_edit_text_inset_top_material = 0x7f06002f;
    public static final int abc_floating_window_z = 0x7f060030;
    public static final int abc_list_item_padding_horizontal_material = 0x7f060031;
    public static final int abc_panel_menu_list_width = 0x7f060032;
    public static final int abc_progress_bar_height_material = 0x7f060033;
    public static final int abc_search_view_preferred_height = 0x7f060034;
    public static final int abc_search_view_preferred_width = 0x7f060035;
    public static final int abc_seekbar_track_background_height_material = 0x7f060036;
    public static final int abc_seekbar_track_progress_height_material = 0x7f060037;
    public static final int abc_select_dialog_padding_start_material = 0x7f060038;
    public static final int abc_switch_padding = 0x7f060039;
    public static final int abc_text_size_body_1_material = 0x7f06003a;
    public static final int abc_text_size_body_2_material = 0x7f06003b;
    public static final int abc_text_size_button_material = 0x7f06003c;
    public static final int abc_text_size_caption_material = 0x7f06003d;
    public static final int abc_text_size_display_1_material = 0x7f06003e;
    public static final int abc_text_size_display_2_material = 0x7f06003f;
    public static final int abc_text_size_display_3_material = 0x7f060040;
    public static final int abc_text_size_display_4_material = 0x7f060041;
    public static final int abc_text_size_headline_material = 0x7f060042;
    public static final int abc_text_size_large_material = 0x7f060043;
    public static final int abc_text_size_medium_material = 0x7f060044;
    public static final int abc_text_size_menu_header_material = 0x7f060045;
    public static final int abc_text_size_menu_material = 0x7f060046;
    public static final int abc_text_size_small_material = 0x7f060047;
    public static final int abc_text_size_subhead_material = 0x7f060048;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f060049;
    public static final int abc_text_size_title_material = 0x7f06004a;
    public static final int abc_text_size_title_material_toolbar = 0x7f06004b;
    /**
     * The entry index keeps rising across name prefixes with no gap: the last abc_ field ends at
     * 0x4b and this field takes 0x4c, decimal 76. The grouping by prefix follows from sorting the
     * names and has no effect on the numbers.
     */
    public static final int cardview_compat_inset_shadow = 0x7f06004c;
    public static final int cardview_default_elevation = 0x7f06004d;
    public static final int cardview_default_radius = 0x7f06004e;
    public static final int compat_button_inset_horizontal_material = 0x7f06004f;
    public static final int compat_button_inset_vertical_material = 0x7f060050;
    public static final int compat_button_padding_horizontal_material = 0x7f060051;
    public static final int compat_button_padding_vertical_material = 0x7f060052;
    public static final int compat_control_corner_material = 0x7f060053;
    public static final int compat_notification_large_icon_max_height = 0x7f060054;
    public static final int compat_notification_large_icon_max_width = 0x7f060055;
    /**
     * design_ entries start at index 0x56, decimal 86, directly after the last compat_ entry at
     * 0x55.
     */
    public static final int design_appbar_elevation = 0x7f060056;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f060057;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f060058;
    public static final int design_bottom_navigation_active_text_size = 0x7f060059;
    public static final int design_bottom_navigation_elevation = 0x7f06005a;
    public static final int design_bottom_navigation_height = 0x7f06005b;
    public static final int design_bottom_navigation_icon_size = 0x7f06005c;
    public static final int design_bottom_navigation_item_max_width = 0x7f06005d;
    public static final int design_bottom_navigation_item_min_width = 0x7f06005e;
    public static final int design_bottom_navigation_margin = 0x7f06005f;
    public static final int design_bottom_navigation_shadow_height = 0x7f060060;
    public static final int design_bottom_navigation_text_size = 0x7f060061;
    public static final int design_bottom_sheet_modal_elevation = 0x7f060062;
    public static final int design_bottom_sheet_peek_height_min = 0x7f060063;
    /**
     * Neighbouring fields whose names differ only in a suffix, such as design_fab_size_mini and
     * design_fab_size_normal next to it, still get separate entries and separate IDs. Code that
     * picks one of them must name the field it means.
     */
    public static final int design_fab_border_width = 0x7f060064;
    public static final int design_fab_elevation = 0x7f060065;
    public static final int design_fab_image_size = 0x7f060066;
    public static final int design_fab_size_mini = 0x7f060067;
    public static final int design_fab_size_normal = 0x7f060068;
    public static final int design_fab_translation_z_hovered_focused = 0x7f060069;
    public static final int design_fab_translation_z_pressed = 0x7f06006a;
    public static final int design_navigation_elevation = 0x7f06006b;
    public static final int design_navigation_icon_padding = 0x7f06006c;
    public static final int design_navigation_icon_size = 0x7f06006d;
    public static final int design_navigation_item_horizontal_padding = 0x7f06006e;
    public static final int design_navigation_item_icon_padding = 0x7f06006f;
    public static final int design_navigation_max_width = 0x7f060070;
    public static final int design_navigation_padding_bottom = 0x7f060071;
    public static final int design_navigation_separator_vertical_padding = 0x7f060072;
    public static final int design_snackbar_action_inline_max_width = 0x7f060073;
    public static final int design_snackbar_background_corner_radius = 0x7f060074;
    public static final int design_snackbar_elevation = 0x7f060075;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f060076;
    public static final int design_snackbar_max_width = 0x7f060077;
    public static final int design_snackbar_min_width = 0x7f060078;
    public static final int design_snackbar_padding_horizontal = 0x7f060079;
    public static final int design_snackbar_padding_vertical = 0x7f06007a;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f06007b;
    public static final int design_snackbar_text_size = 0x7f06007c;
    public static final int design_tab_max_width = 0x7f06007d;
    public static final int design_tab_scrollable_min_width = 0x7f06007e;
    public static final int design_tab_text_size = 0x7f06007f;
    public static final int design_tab_text_size_2line = 0x7f060080;
    public static final int design_textinput_caption_translate_y = 0x7f060081;
    /**
     * This field and abc_disabled_alpha_material_dark both exist with different IDs, 0x7f060082
     * and 0x7f060028. The shared part of their names does not connect them, so changing a
     * reference from one to the other points at a different entry.
     */
    public static final int disabled_alpha_material_dark = 0x7f060082;
    public static final int disabled_alpha_material_light = 0x7f060083;
    public static final int fastscroll_default_thickness = 0x7f060084;
    public static final int fastscroll_margin = 0x7f060085;
    public static final int fastscroll_minimum_range = 0x7f060086;
    public static final int highlight_alpha_material_colored = 0x7f060087;
    public static final int highlight_alpha_material_dark = 0x7f060088;
    public static final int highlight_alpha_material_light = 0x7f060089;
    public static final int hint_alpha_material_dark = 0x7f06008a;
    public static final int hint_alpha_material_light = 0x7f06008b;
    public static final int hint_pressed_alpha_material_dark = 0x7f06008c;
    public static final int hint_pressed_alpha_material_light = 0x7f06008d;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f06008e;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f06008f;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f060090;
    /**
     * mis_ entries sit between item_touch_helper_ and mtrl_ only because of where their names
     * sort, and they take indices 0x91 to 0x93 in that order.
     */
    public static final int mis_folder_cover_size = 0x7f060091;
    public static final int mis_image_size = 0x7f060092;
    public static final int mis_space_size = 0x7f060093;
    /**
     * This name sorts before mtrl_bottomappbar_fab_cradle_diameter because ordering compares
     * characters by code. After the shared mtrl_bottomappbar_fab, the capital O (0x4F) is lower
     * than the underscore (0x5F), so fabOffsetEndMode comes first and gets index 0x94.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f060094;
    public static final int mtrl_bottomappbar_fab_cradle_diameter = 0x7f060095;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f060096;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f060097;
    public static final int mtrl_bottomappbar_height = 0x7f060098;
    public static final int mtrl_btn_additional_padding_left_for_icon = 0x7f060099;
    public static final int mtrl_btn_additional_padding_right_for_icon = 0x7f06009a;
    public static final int mtrl_btn_corner_radius = 0x7f06009b;
    public static final int mtrl_btn_disabled_elevation = 0x7f06009c;
    public static final int mtrl_btn_disabled_z = 0x7f06009d;
    public static final int mtrl_btn_elevation = 0x7f06009e;
    public static final int mtrl_btn_focused_z = 0x7f06009f;
    public static final int mtrl_btn_hovered_z = 0x7f0600a0;
    public static final int mtrl_btn_icon_padding = 0x7f0600a1;
    public static final int mtrl_btn_inset = 0x7f0600a2;
    public static final int mtrl_btn_letter_spacing = 0x7f0600a3;
    public static final int mtrl_btn_padding_bottom = 0x7f0600a4;
    public static final int mtrl_btn_padding_left = 0x7f0600a5;
    public static final int mtrl_btn_padding_right = 0x7f0600a6;
    public static final int mtrl_btn_padding_top = 0x7f0600a7;
    public static final int mtrl_btn_pressed_z = 0x7f0600a8;
    public static final int mtrl_btn_stroke_size = 0x7f0600a9;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0600aa;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0600ab;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0600ac;
    public static final int mtrl_btn_text_size = 0x7f0600ad;
    public static final int mtrl_btn_z = 0x7f0600ae;
    /**
     * The index continues from the last mtrl_btn_ entry at 0xae to 0xaf here, showing again that
     * fields under one prefix never have their own numbering.
     */
    public static final int mtrl_card_elevation = 0x7f0600af;
    public static final int mtrl_card_spacing = 0x7f0600b0;
    public static final int mtrl_chip_pressed_translation_z = 0x7f0600b1;
    public static final int mtrl_chip_text_size = 0x7f0600b2;
    public static final int mtrl_fab_elevation = 0x7f0600b3;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0600b4;
    public static final int mtrl_fab_translation_z_pressed = 0x7f0600b5;
    public static final int mtrl_navigation_elevation = 0x7f0600b6;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f0600b7;
    public static final int mtrl_navigation_item_icon_padding = 0x7f0600b8;
    public static final int mtrl_textinput_box_bottom_offset = 0x7f0600b9;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0600ba;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0600bb;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0600bc;
    public static final int mtrl_textinput_box_padding_bottom = 0x7f0600bd;
    public static final int mtrl_textinput_box_padding_left = 0x7f0600be;
    public static final int mtrl_textinput_box_padding_right = 0x7f0600bf;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f0600c0;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0600c1;
    public static final int mtrl_textinput_filled_box_collapsed_padding = 0x7f0600c2;
    public static final int mtrl_textinput_filled_box_collapsed_padding_dense = 0x7f0600c3;
    public static final int mtrl_textinput_filled_box_expanded_padding = 0x7f0600c4;
    public static final int mtrl_textinput_filled_box_expanded_padding_dense = 0x7f0600c5;
    public static final int mtrl_textinput_outline_box_collapsed_padding_bottom = 0x7f0600c6;
    public static final int mtrl_textinput_outline_box_collapsed_padding_dense = 0x7f0600c7;
    public static final int mtrl_textinput_outline_box_collapsed_padding_top = 0x7f0600c8;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0600c9;
    public static final int mtrl_textinput_outline_box_expanded_padding_dense = 0x7f0600ca;
    /**
     * notification_ entries occupy 0xcb through 0xd9. Any code that expects these IDs to form a
     * block should rely on that range only as long as the resource set stays as it is, because
     * adding or removing a name before them shifts every later index.
     */
    public static final int notification_action_icon_size = 0x7f0600cb;
    public static final int notification_action_text_size = 0x7f0600cc;
    public static final int notification_big_circle_margin = 0x7f0600cd;
    public static final int notification_content_margin_start = 0x7f0600ce;
    public static final int notification_large_icon_height = 0x7f0600cf;
    public static final int notification_large_icon_width = 0x7f0600d0;
    public static final int notification_main_column_padding_top = 0x7f0600d1;
    public static final int notification_media_narrow_margin = 0x7f0600d2;
    public static final int notification_right_icon_size = 0x7f0600d3;
    public static final int notification_right_side_padding_top = 0x7f0600d4;
    public static final int notification_small_icon_background_padding = 0x7f0600d5;
    public static final int notification_small_icon_size_as_large = 0x7f0600d6;
    public static final int notification_subtext_size = 0x7f0600d7;
    public static final int notification_top_pad = 0x7f0600d8;
    public static final int notification_top_pad_large_text = 0x7f0600d9;
    /**
     * The digits in the name are not the value. ruimin_dp_0 holds the ID 0x7f0600da, decimal index
     * 218, not zero. Turning it into a size needs a call such as getDimensionPixelSize, which
     * returns whatever the resource table stores for this entry.
     */
    public static final int ruimin_dp_0 = 0x7f0600da;
    public static final int ruimin_dp_1 = 0x7f0600db;
    /**
     * ruimin_dp_10 comes before ruimin_dp_100 and long before ruimin_dp_2 because names are
     * compared as text: after ruimin_dp_ the character 1 is lower than 2. A larger number in the
     * name therefore does not mean a larger ID.
     */
    public static final int ruimin_dp_10 = 0x7f0600dc;
    public static final int ruimin_dp_100 = 0x7f0600dd;
    public static final int ruimin_dp_110 = 0x7f0600de;
    public static final int ruimin_dp_12 = 0x7f0600df;
    public static final int ruimin_dp_120 = 0x7f0600e0;
    public static final int ruimin_dp_13 = 0x7f0600e1;
    public static final int ruimin_dp_130 = 0x7f0600e2;
    public static final int ruimin_dp_14 = 0x7f0600e3;
    public static final int ruimin_dp_140 = 0x7f0600e4;
    public static final int ruimin_dp_15 = 0x7f0600e5;
    public static final int ruimin_dp_150 = 0x7f0600e6;
    public static final int ruimin_dp_16 = 0x7f0600e7;
    public static final int ruimin_dp_160 = 0x7f0600e8;
    public static final int ruimin_dp_17 = 0x7f0600e9;
    public static final int ruimin_dp_170 = 0x7f0600ea;
    public static final int ruimin_dp_18 = 0x7f0600eb;
    public static final int ruimin_dp_180 = 0x7f0600ec;
    /**
     * ruimin_dp_2, at index 0xed, follows ruimin_dp_180 for the same textual ordering.
     * ruimin_dp_20 and ruimin_dp_200 come after it, since a shorter name sorts ahead of a longer
     * one that starts with the same characters.
     */
    public static final int ruimin_dp_2 = 0x7f0600ed;
    public static final int ruimin_dp_20 = 0x7f0600ee;
    public static final int ruimin_dp_200 = 0x7f0600ef;
    public static final int ruimin_dp_23 = 0x7f0600f0;
    public static final int ruimin_dp_24 = 0x7f0600f1;
    public static final int ruimin_dp_25 = 0x7f0600f2;
    public static final int ruimin_dp_250 = 0x7f0600f3;
    public static final int ruimin_dp_28 = 0x7f0600f4;
    public static final int ruimin_dp_3 = 0x7f0600f5;
    public static final int ruimin_dp_30 = 0x7f0600f6;
    public static final int ruimin_dp_300 = 0x7f0600f7;
    public static final int ruimin_dp_35 = 0x7f0600f8;
    public static final int ruimin_dp_4 = 0x7f0600f9;
    public static final int ruimin_dp_40 = 0x7f0600fa;
    public static final int ruimin_dp_400 = 0x7f0600fb;
    public static final int ruimin_dp_45 = 0x7f0600fc;
    public static final int ruimin_dp_5 = 0x7f0600fd;
    public static final int ruimin_dp_50 = 0x7f0600fe;
    public static final int ruimin_dp_500 = 0x7f0600ff;
    public static final int ruimin_dp_55 = 0x7f060100;
    public static final int ruimin_dp_56 = 0x7f060101;
    public static final int ruimin_dp_6 = 0x7f060102;
    public static final int ruimin_dp_60 = 0x7f060103;
    public static final int ruimin_dp_600 = 0x7f060104;
    public static final int ruimin_dp_7 = 0x7f060105;
    public static final int ruimin_dp_70 = 0x7f060106;
    public static final int ruimin_dp_75 = 0x7f060107;
    public static final int ruimin_dp_8 = 0x7f060108;
    public static final int ruimin_dp_80 = 0x7f060109;
    public static final int ruimin_dp_90 = 0x7f06010a;
    public static final int ruimin_dp_95 = 0x7f06010b;
    /**
     * After the numbered ruimin_dp_ run ends at ruimin_dp_95 with 0x10b, the named ruimin_ entries
     * continue at 0x10c with no gap in the sequence.
     */
    public static final int ruimin_main_tab_size = 0x7f06010c;
    public static final int ruimin_space_frame = 0x7f06010d;
    public static final int ruimin_space_frame_large = 0x7f06010e;
    /**
     * The suffix order large, large14, large3, large4, large7, large9 is textual too, so large14
     * takes 0x10f ahead of large3 at 0x110.
     */
    public static final int ruimin_space_frame_large14 = 0x7f06010f;
    public static final int ruimin_space_frame_large3 = 0x7f060110;
    public static final int ruimin_space_frame_large4 = 0x7f060111;
    public static final int ruimin_space_frame_large7 = 0x7f060112;
    public static final int ruimin_space_frame_large9 = 0x7f060113;
    public static final int ruimin_space_text = 0x7f060114;
    public static final int ruimin_space_view = 0x7f060115;
    public static final int ruimin_space_view_nomal = 0x7f060116;
    /**
     * ruimin_text_size_ fields run from 0x117 to 0x123. As with ruimin_dp_, the number in each
     * name is part of the name only. The actual text size comes from the entry, usually read as a
     * pixel value through getDimension.
     */
    public static final int ruimin_text_size_10 = 0x7f060117;
    public static final int ruimin_text_size_11 = 0x7f060118;
    public static final int ruimin_text_size_12 = 0x7f060119;
    public static final int ruimin_text_size_13 = 0x7f06011a;
    public static final int ruimin_text_size_14 = 0x7f06011b;
    /**
     * ruimin_text_size_140 falls between ruimin_text_size_14 and ruimin_text_size_15 because 140
     * begins with 14 and is longer, which places it right after 14 in textual order.
     */
    public static final int ruimin_text_size_140 = 0x7f06011c;
    public static final int ruimin_text_size_15 = 0x7f06011d;
    public static final int ruimin_text_size_16 = 0x7f06011e;
    public static final int ruimin_text_size_17 = 0x7f06011f;
    public static final int ruimin_text_size_18 = 0x7f060120;
    public static final int ruimin_text_size_20 = 0x7f060121;
    public static final int ruimin_text_size_22 = 0x7f060122;
    public static final int ruimin_text_size_30 = 0x7f060123;
    /**
     * tooltip_ entries close the list starting at 0x124, decimal 292, and no other prefix follows
     * them.
     */
    public static final int tooltip_corner_radius = 0x7f060124;
    public static final int tooltip_horizontal_padding = 0x7f060125;
    public static final int tooltip_margin = 0x7f060126;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f060127;
    public static final int tooltip_precise_anchor_threshold = 0x7f060128;
    public static final int tooltip_vertical_padding = 0x7f060129;
    public static final int tooltip_y_offset_non_touch = 0x7f06012a;
    /**
     * Last field: 0x12b is decimal 299, so the indices 0 to 299 cover exactly 300 fields, and the
     * next unused index would be 0x12c. An ID is only valid if the packaged resource table has an
     * entry with that number, so a new field must match an entry that really exists there.
     */
    public static final int tooltip_y_offset_touch = 0x7f06012b;
}
