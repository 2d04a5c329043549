/*
 * Holds one named int constant per layout entry and nothing else: no methods, no mutable state and
 * no call order to respect, so any class may read any field at any time. Every value shares the
 * upper half 0x7f0b, and the lower half rises with each declaration in ASCII name order, so
 * sorting by name and sorting by value give the same sequence. Each field is a static final int
 * with a constant initializer, so Java copies its value into every class that reads it at compile
 * time, and readers see an edited value only after they are recompiled.
 */
package com.evtanor.car;

/**
 * Being final, the class cannot be subclassed, and with only static members no instance carries
 * anything. Java permits a dollar sign in an identifier, so source code reaches these fields
 * through the name R$layout exactly as written.
 */
public final class R$layout {
    /**
     * This is the lowest value in the class. 0x7f0b0000 is 2131427328 as a decimal int and is
     * positive because bit 31 is clear; every later field is larger, so no field here is zero or
     * negative, and a caller that uses 0 to mean no layout can never mistake it for an entry.
     */
    public static final int abc_action_bar_title_item = 0x7f0b0000;
    //布局
    public static final int abc_action_bar_up_container = 0x7f0b0001;
    public static final int abc_action_menu_item_layout = 0x7f0b0002;
    /**
     * abc_action_menu_item_layout sorts before this name because the first difference is 'i'
     * (0x69) against 'l' (0x6C). The values follow the same order, 0x0002 then 0x0003.
     */
    public static final int abc_action_menu_layout = 0x7f0b0003;
    public static final int abc_action_mode_bar = 0x7f0b0004;
    public static final int abc_action_mode_close_item_material = 0x7f0b0005;
    public static final int abc_activity_chooser_view = 0x7f0b0006;

    /**
     * A name that is a prefix of a longer one sorts first. abc_activity_chooser_view therefore
     * takes 0x0006 and this longer name takes the next value, 0x0007.
     */
    public static final int abc_activity_chooser_view_list_item = 0x7f0b0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0b0008;
    public static final int abc_alert_dialog_material = 0x7f0b0009;

    public static final int abc_alert_dialog_title_material = 0x7f0b000a;
    public static final int abc_dialog_title_material = 0x7f0b000b;

    /**
     * Every value in the class is distinct, and each field here must keep that: two fields with
     * the same value would be indistinguishable to any code that compares layout IDs with ==.
     */
    public static final int abc_expanded_menu_layout = 0x7f0b000c;
    public static final int abc_list_menu_item_checkbox = 0x7f0b000d;
    public static final int abc_list_menu_item_icon = 0x7f0b000e;
    public static final int abc_list_menu_item_layout = 0x7f0b000f;
    public static final int abc_list_menu_item_radio = 0x7f0b0010;
    public static final int abc_popup_menu_header_item_layout = 0x7f0b0011;

    public static final int abc_popup_menu_item_layout = 0x7f0b0012;
    public static final int abc_screen_content_include = 0x7f0b0013;
    public static final int abc_screen_simple = 0x7f0b0014;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0015;
    public static final int abc_screen_toolbar = 0x7f0b0016;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0017;
    public static final int abc_search_view = 0x7f0b0018;
    public static final int abc_select_dialog_material = 0x7f0b0019;
    /**
     * abc_tooltip closes the abc_ run. Its low half, 0x001a or 26, equals its zero-based position
     * in the class, and so does the low half of every field above it.
     */
    public static final int abc_tooltip = 0x7f0b001a;

    /**
     * The low half steps from 0x001a to 0x001c here, the only step of two in the class. From this
     * field on, each low half is one more than its zero-based position:
     * design_bottom_navigation_item sits at position 27 and holds 0x001c, which is 28. Code that
     * turns a value back into a position cannot subtract 0x7f0b0000 for this entry or any after
     * it.
     */
    public static final int design_bottom_navigation_item = 0x7f0b001c;
    public static final int design_bottom_sheet_dialog = 0x7f0b001d;
    public static final int design_layout_snackbar = 0x7f0b001e;

    public static final int design_layout_snackbar_include = 0x7f0b001f;
    public static final int design_layout_tab_icon = 0x7f0b0020;
    public static final int design_layout_tab_text = 0x7f0b0021;
    public static final int design_menu_item_action_area = 0x7f0b0022;
    /**
     * These fields are compile-time constants, so they are valid as case labels in a switch. Two
     * fields sharing a value would make a switch that names both fail to compile.
     */
    public static final int design_navigation_item = 0x7f0b0023;
    public static final int design_navigation_item_header = 0x7f0b0024;
    public static final int design_navigation_item_separator = 0x7f0b0025;
    public static final int design_navigation_item_subheader = 0x7f0b0026;
    public static final int design_navigation_menu = 0x7f0b0027;
    public static final int design_navigation_menu_item = 0x7f0b0028;
    public static final int design_text_input_password_icon = 0x7f0b0029;
    /**
     * The mis_ entries fill 0x002a through 0x002f, six consecutive values. They sit between the
     * design_ and notification_ runs only because 'm' falls between 'd' and 'n'.
     */
    public static final int mis_activity_default = 0x7f0b002a;
    public static final int mis_cmp_customer_actionbar = 0x7f0b002b;

    public static final int mis_fragment_multi_image = 0x7f0b002c;
    public static final int mis_list_item_camera = 0x7f0b002d;
    public static final int mis_list_item_folder = 0x7f0b002e;
    public static final int mis_list_item_image = 0x7f0b002f;

    /**
     * The fifteen notification_ names run from 0x0030 to 0x003e. Names with a shared stem stay
     * together: notification_template_big_media at 0x0034 is followed by its _custom, _narrow and
     * _narrow_custom forms at 0x0035 to 0x0037.
     */
    public static final int notification_action = 0x7f0b0030;
    public static final int notification_action_tombstone = 0x7f0b0031;
    public static final int notification_media_action = 0x7f0b0032;
    public static final int notification_media_cancel_action = 0x7f0b0033;
    public static final int notification_template_big_media = 0x7f0b0034;
    public static final int notification_template_big_media_custom = 0x7f0b0035;
    public static final int notification_template_big_media_narrow = 0x7f0b0036;
    public static final int notification_template_big_media_narrow_custom = 0x7f0b0037;
    public static final int notification_template_custom_big = 0x7f0b0038;
    public static final int notification_template_icon_group = 0x7f0b0039;
    public static final int notification_template_lines_media = 0x7f0b003a;
    public static final int notification_template_media = 0x7f0b003b;
    public static final int notification_template_media_custom = 0x7f0b003c;
    public static final int notification_template_part_chronometer = 0x7f0b003d;
    public static final int notification_template_part_time = 0x7f0b003e;
    /**
     * The ruimin_ entries begin at 0x003f and run without a break to ruimin_welcomepage at 0x014d,
     * 271 consecutive values. Within this run, the word after ruimin_ decides the sub-block by the
     * same ASCII ordering: activity, adapter, bannar, common, dialog, fragment, include, item,
     * layout, recycler, screen, show, view, viewpager, welcomepage.
     */
    public static final int ruimin_activity_about_us = 0x7f0b003f;
    public static final int ruimin_activity_apply_add_collateral_info = 0x7f0b0040;
    public static final int ruimin_activity_apply_add_company_surety = 0x7f0b0041;
    public static final int ruimin_activity_apply_add_contacts_info = 0x7f0b0042;
    public static final int ruimin_activity_apply_add_person_surety = 0x7f0b0043;
    public static final int ruimin_activity_apply_bank_card_info = 0x7f0b0044;
    public static final int ruimin_activity_apply_bill_info = 0x7f0b0045;
    public static final int ruimin_activity_apply_car_info = 0x7f0b0046;
    public static final int ruimin_activity_apply_certificate_renewal = 0x7f0b0047;
    public static final int ruimin_activity_apply_certificate_renewal_info = 0x7f0b0048;
    public static final int ruimin_activity_apply_client_common_renter_company = 0x7f0b0049;
    public static final int ruimin_activity_apply_client_common_renter_person = 0x7f0b004a;
    public static final int ruimin_activity_apply_client_credit = 0x7f0b004b;
    public static final int ruimin_activity_apply_client_diagnoses = 0x7f0b004c;
    public static final int ruimin_activity_apply_client_home_visit_info = 0x7f0b004d;
    public static final int ruimin_activity_apply_client_info = 0x7f0b004e;
    public static final int ruimin_activity_apply_client_live_info = 0x7f0b004f;
    public static final int ruimin_activity_apply_client_partner_info = 0x7f0b0050;
    public static final int ruimin_activity_apply_client_profession = 0x7f0b0051;
    public static final int ruimin_activity_apply_client_renter_basic_info = 0x7f0b0052;
    public static final int ruimin_activity_apply_client_renter_company_basic_info = 0x7f0b0053;
    public static final int ruimin_activity_apply_client_revenue_analysis = 0x7f0b0054;
    public static final int ruimin_activity_apply_client_zxqs_info = 0x7f0b0055;
    /**
     * This follows ruimin_activity_apply_client_zxqs_info because comparison stops at the first
     * differing character, 'l' in client against 'o' in collateral. Nothing after that character
     * counts, and the values 0x0055 and 0x0056 keep that order.
     */
    public static final int ruimin_activity_apply_collateral_info = 0x7f0b0056;
    public static final int ruimin_activity_apply_contacts_info = 0x7f0b0057;
    public static final int ruimin_activity_apply_dealer_remind = 0x7f0b0058;
    public static final int ruimin_activity_apply_financing_info = 0x7f0b0059;
    public static final int ruimin_activity_apply_financing_info_show = 0x7f0b005a;
    public static final int ruimin_activity_apply_financing_items_info = 0x7f0b005b;
    public static final int ruimin_activity_apply_gps_car_info = 0x7f0b005c;
    public static final int ruimin_activity_apply_gps_dispatch_record = 0x7f0b005d;
    public static final int ruimin_activity_apply_gps_distribution_info = 0x7f0b005e;
    public static final int ruimin_activity_apply_gps_distribution_list = 0x7f0b005f;
    public static final int ruimin_activity_apply_gps_info = 0x7f0b0060;
    public static final int ruimin_activity_apply_image_data = 0x7f0b0061;
    public static final int ruimin_activity_apply_image_update = 0x7f0b0062;
    public static final int ruimin_activity_apply_individual_business_affiliation = 0x7f0b0063;
    public static final int ruimin_activity_apply_insurance_info = 0x7f0b0064;
    public static final int ruimin_activity_apply_invoice_info = 0x7f0b0065;
    public static final int ruimin_activity_apply_loan_main = 0x7f0b0066;
    /**
     * ruimin_activity_apply_loan_main at 0x0066 comes just before this entry at 0x0067, because
     * 'l' sorts below 'm' at the first character after apply_.
     */
    public static final int ruimin_activity_apply_main = 0x7f0b0067;
    public static final int ruimin_activity_apply_other_info = 0x7f0b0068;
    public static final int ruimin_activity_apply_product_option_layout = 0x7f0b0069;
    public static final int ruimin_activity_apply_product_param_layout = 0x7f0b006a;
    public static final int ruimin_activity_apply_project_smart_tab = 0x7f0b006b;
    public static final int ruimin_activity_apply_query = 0x7f0b006c;
    public static final int ruimin_activity_apply_return_record = 0x7f0b006d;
    public static final int ruimin_activity_apply_sign_list = 0x7f0b006e;
    public static final int ruimin_activity_apply_surety_info = 0x7f0b006f;
    public static final int ruimin_activity_approved_list = 0x7f0b0070;
    public static final int ruimin_activity_backlog_car_info = 0x7f0b0071;
    public static final int ruimin_activity_backlog_car_register_info = 0x7f0b0072;
    public static final int ruimin_activity_backlog_contract_down = 0x7f0b0073;
    /**
     * ruimin_activity_backlog_contract_down is a prefix of this name, so it takes 0x0073 and this
     * entry takes 0x0074.
     */
    public static final int ruimin_activity_backlog_contract_download = 0x7f0b0074;
    public static final int ruimin_activity_backlog_contract_info_entering_car = 0x7f0b0075;
    public static final int ruimin_activity_backlog_contract_info_entering_card = 0x7f0b0076;
    public static final int ruimin_activity_backlog_contract_info_entering_gps = 0x7f0b0077;
    public static final int ruimin_activity_backlog_express_info = 0x7f0b0078;
    public static final int ruimin_activity_backlog_rf_car_info = 0x7f0b0079;
    public static final int ruimin_activity_backlog_rf_gps_info = 0x7f0b007a;
    public static final int ruimin_activity_backlog_rf_policy_info = 0x7f0b007b;
    public static final int ruimin_activity_capital_details = 0x7f0b007c;
    /**
     * ruimin_activity_capital_details at 0x007c precedes this entry because "capi" and "car_"
     * first differ at 'p' against 'r'.
     */
    public static final int ruimin_activity_car_brand = 0x7f0b007d;
    public static final int ruimin_activity_car_brand_list_layout = 0x7f0b007e;

    public static final int ruimin_activity_car_style_list_layout = 0x7f0b007f;
    public static final int ruimin_activity_city_area = 0x7f0b0080;
    public static final int ruimin_activity_com_web = 0x7f0b0081;
    /**
     * ruimin_activity_com_web, at 0x0081, sorts before this entry at 0x0082 because an underscore
     * (0x5F) is lower than any lowercase letter, here 'm' (0x6D).
     */
    public static final int ruimin_activity_common_problem = 0x7f0b0082;
    public static final int ruimin_activity_conditional_approval = 0x7f0b0083;
    public static final int ruimin_activity_doc_show = 0x7f0b0084;
    public static final int ruimin_activity_feed_manager_asset_changes = 0x7f0b0085;
    public static final int ruimin_activity_feed_manager_asset_changes_list = 0x7f0b0086;
    public static final int ruimin_activity_feedback = 0x7f0b0087;
    public static final int ruimin_activity_financing_calculator = 0x7f0b0088;
    public static final int ruimin_activity_h5_face = 0x7f0b0089;
    /**
     * This entry follows ruimin_activity_h5_face because the digit '5' (0x35) is below 'k'. Digits
     * sort ahead of all letters in this ordering.
     */
    public static final int ruimin_activity_hkjhxq = 0x7f0b008a;
    public static final int ruimin_activity_image_update = 0x7f0b008b;
    public static final int ruimin_activity_loan_anchor_info = 0x7f0b008c;
    public static final int ruimin_activity_loan_contract_signing = 0x7f0b008d;
    public static final int ruimin_activity_local_h5 = 0x7f0b008e;
    /**
     * Three neighbours show how the order is set by character codes: loan_contract_signing at
     * 0x008d, local_h5 at 0x008e, then this entry at 0x008f. "loa", "loc" and "log" first differ
     * at their third letter.
     */
    public static final int ruimin_activity_login_layout = 0x7f0b008f;
    public static final int ruimin_activity_main_layout = 0x7f0b0090;
    public static final int ruimin_activity_message_center = 0x7f0b0091;
    public static final int ruimin_activity_message_detail = 0x7f0b0092;
    public static final int ruimin_activity_middle_page = 0x7f0b0093;
    public static final int ruimin_activity_my = 0x7f0b0094;
    public static final int ruimin_activity_my_quota = 0x7f0b0095;
    public static final int ruimin_activity_my_wechat = 0x7f0b0096;
    public static final int ruimin_activity_notice_center = 0x7f0b0097;
    public static final int ruimin_activity_notice_detail = 0x7f0b0098;
    public static final int ruimin_activity_pdf_show = 0x7f0b0099;
    public static final int ruimin_activity_pre_approved = 0x7f0b009a;
    public static final int ruimin_activity_pre_approved_sign = 0x7f0b009b;
    public static final int ruimin_activity_reconsider_case = 0x7f0b009c;
    public static final int ruimin_activity_report_anchor_info = 0x7f0b009d;
    public static final int ruimin_activity_report_asset_info = 0x7f0b009e;
    public static final int ruimin_activity_report_business_type = 0x7f0b009f;
    public static final int ruimin_activity_report_car_procedure_info = 0x7f0b00a0;
    public static final int ruimin_activity_report_contract_signing = 0x7f0b00a1;
    public static final int ruimin_activity_report_customer_basic_layout = 0x7f0b00a2;
    public static final int ruimin_activity_report_customer_borrower_guarantor_layout = 0x7f0b00a3;
    public static final int ruimin_activity_report_customer_contact_layout = 0x7f0b00a4;
    public static final int ruimin_activity_report_customer_remarks_layout = 0x7f0b00a5;
    public static final int ruimin_activity_report_finance_additional_amount = 0x7f0b00a6;
    public static final int ruimin_activity_report_finance_repayment_list = 0x7f0b00a7;
    public static final int ruimin_activity_report_message = 0x7f0b00a8;
    public static final int ruimin_activity_report_order_main = 0x7f0b00a9;
    public static final int ruimin_activity_service_center = 0x7f0b00aa;
    public static final int ruimin_activity_signature_canvas_layout = 0x7f0b00ab;
    public static final int ruimin_activity_splash = 0x7f0b00ac;
    public static final int ruimin_activity_supplement_data_info = 0x7f0b00ad;
    public static final int ruimin_activity_switch_account = 0x7f0b00ae;
    public static final int ruimin_activity_update_pwd = 0x7f0b00af;
    public static final int ruimin_activity_vin_query = 0x7f0b00b0;
    public static final int ruimin_activity_work_my_post_loan = 0x7f0b00b1;
    public static final int ruimin_activity_work_post_loan_info = 0x7f0b00b2;
    /**
     * The ruimin_adapter_ run starts at 0x00b3, directly after ruimin_activity_work_post_loan_info
     * at 0x00b2, since "ac" sorts below "ad".
     */
    public static final int ruimin_adapter_apply_certificate_info_item = 0x7f0b00b3;
    public static final int ruimin_adapter_apply_certificate_renewal_item = 0x7f0b00b4;
    public static final int ruimin_adapter_apply_collateral_info_item = 0x7f0b00b5;

    public static final int ruimin_adapter_apply_collateral_info_item_top = 0x7f0b00b6;
    public static final int ruimin_adapter_apply_contacts_info_item = 0x7f0b00b7;
    public static final int ruimin_adapter_apply_contacts_info_item_top = 0x7f0b00b8;
    public static final int ruimin_adapter_apply_details_item_history = 0x7f0b00b9;
    public static final int ruimin_adapter_apply_product_option_item = 0x7f0b00ba;
    public static final int ruimin_adapter_apply_return_record_info_item = 0x7f0b00bb;

    public static final int ruimin_adapter_approve_history_item = 0x7f0b00bc;
    public static final int ruimin_adapter_approve_history_pop_item = 0x7f0b00bd;
    public static final int ruimin_adapter_backlog_contract_download_item = 0x7f0b00be;
    public static final int ruimin_adapter_backlog_item = 0x7f0b00bf;
    public static final int ruimin_adapter_car_list_pop_item = 0x7f0b00c0;
    public static final int ruimin_adapter_car_mode_item = 0x7f0b00c1;
    public static final int ruimin_adapter_car_mode_item_new = 0x7f0b00c2;
    /**
     * ruimin_adapter_car_mode_item_new at 0x00c2 precedes this entry at 0x00c3: "car_mode_" and
     * "car_model" first differ at '_' (0x5F) against 'l' (0x6C).
     */
    public static final int ruimin_adapter_car_model_item = 0x7f0b00c3;
    public static final int ruimin_adapter_car_model_sort_item = 0x7f0b00c4;
    public static final int ruimin_adapter_city_area_item = 0x7f0b00c5;
    public static final int ruimin_adapter_common_problem_item = 0x7f0b00c6;
    public static final int ruimin_adapter_common_problem_label_item = 0x7f0b00c7;
    public static final int ruimin_adapter_contract_signing_item = 0x7f0b00c8;
    public static final int ruimin_adapter_dictionary_item = 0x7f0b00c9;
    public static final int ruimin_adapter_feed_manager_item = 0x7f0b00ca;

    public static final int ruimin_adapter_feed_manager_more_actions_item = 0x7f0b00cb;
    public static final int ruimin_adapter_hkjhxq_item = 0x7f0b00cc;
    public static final int ruimin_adapter_hkjhxq_item_top = 0x7f0b00cd;
    public static final int ruimin_adapter_home_backlog_item = 0x7f0b00ce;
    public static final int ruimin_adapter_home_work_item = 0x7f0b00cf;
    public static final int ruimin_adapter_image_data_child_item = 0x7f0b00d0;
    public static final int ruimin_adapter_image_data_child_new_item = 0x7f0b00d1;
    public static final int ruimin_adapter_image_data_item = 0x7f0b00d2;
    public static final int ruimin_adapter_info_common_renter_item = 0x7f0b00d3;
    public static final int ruimin_adapter_info_common_renter_item_top = 0x7f0b00d4;
    public static final int ruimin_adapter_info_introduction_item_top = 0x7f0b00d5;
    /**
     * The next entry, ruimin_adapter_loan_contract_signing_item at 0x00d7, follows this one
     * because "load" and "loan" first differ at 'd' against 'n'.
     */
    public static final int ruimin_adapter_load_manager_item = 0x7f0b00d6;
    public static final int ruimin_adapter_loan_contract_signing_item = 0x7f0b00d7;
    public static final int ruimin_adapter_message_item = 0x7f0b00d8;
    public static final int ruimin_adapter_my_post_loan_item = 0x7f0b00d9;
    public static final int ruimin_adapter_notice_item = 0x7f0b00da;
    public static final int ruimin_adapter_pre_approved_item = 0x7f0b00db;
    public static final int ruimin_adapter_repayment_plan_item = 0x7f0b00dc;
    public static final int ruimin_adapter_report_agreement_signing_item = 0x7f0b00dd;
    public static final int ruimin_adapter_report_car_option_item = 0x7f0b00de;

    public static final int ruimin_adapter_report_finance_additional_amount_fjje_item = 0x7f0b00df;
    /**
     * This is the _son_ form of the entry above and takes the next value, 0x00e0, because "fjje_i"
     * sorts below "fjje_s".
     */
    public static final int ruimin_adapter_report_finance_additional_amount_fjje_son_item = 0x7f0b00e0;
    public static final int ruimin_adapter_report_finance_car_discount_item = 0x7f0b00e1;
    public static final int ruimin_adapter_report_finance_management_item = 0x7f0b00e2;
    public static final int ruimin_adapter_report_finance_product_item = 0x7f0b00e3;
    public static final int ruimin_adapter_report_finance_service_package_item = 0x7f0b00e4;
    public static final int ruimin_adapter_report_finance_service_package_son_item = 0x7f0b00e5;
    public static final int ruimin_adapter_report_message_item = 0x7f0b00e6;
    public static final int ruimin_adapter_search_pop_item = 0x7f0b00e7;
    public static final int ruimin_adapter_sign_organization_item = 0x7f0b00e8;
    public static final int ruimin_adapter_sort_item = 0x7f0b00e9;
    public static final int ruimin_adapter_transfer_user_item = 0x7f0b00ea;
    public static final int ruimin_adapter_work_bench_info_item = 0x7f0b00eb;
    public static final int ruimin_bannar_detail_layout = 0x7f0b00ec;

    /**
     * ruimin_common_dialog_layout at 0x00ed precedes every ruimin_dialog_ entry because "co" sorts
     * below "di". A name's position is set by its spelling, not by what kind of entry it is.
     */
    public static final int ruimin_common_dialog_layout = 0x7f0b00ed;
    public static final int ruimin_dialog_app_update_layout = 0x7f0b00ee;
    public static final int ruimin_dialog_apply_fetch_back = 0x7f0b00ef;
    public static final int ruimin_dialog_approve_history_layout = 0x7f0b00f0;
    public static final int ruimin_dialog_area_list = 0x7f0b00f1;
    public static final int ruimin_dialog_car_list_layout = 0x7f0b00f2;

    /**
     * The ruimin_dialog_common family occupies 0x00f3 to 0x00f7. The bare name comes first as a
     * prefix of the others, then _problem, _search, _simple and _text_area in letter order.
     */
    public static final int ruimin_dialog_common = 0x7f0b00f3;
    public static final int ruimin_dialog_common_problem_layout = 0x7f0b00f4;
    public static final int ruimin_dialog_common_search_layout = 0x7f0b00f5;
    public static final int ruimin_dialog_common_simple = 0x7f0b00f6;
    public static final int ruimin_dialog_common_text_area_layout = 0x7f0b00f7;
    public static final int ruimin_dialog_dictionary_list = 0x7f0b00f8;
    public static final int ruimin_dialog_feed_manager_more_actions_layout = 0x7f0b00f9;
    public static final int ruimin_dialog_financing_calculator_result = 0x7f0b00fa;
    public static final int ruimin_dialog_get_carloan_layout = 0x7f0b00fb;
    public static final int ruimin_dialog_input_comment_layout = 0x7f0b00fc;
    public static final int ruimin_dialog_loadingprogress = 0x7f0b00fd;
    public static final int ruimin_dialog_qr_code = 0x7f0b00fe;
    public static final int ruimin_dialog_qr_code_new = 0x7f0b00ff;
    /**
     * After ruimin_dialog_qr_code (0x00fe) and ruimin_dialog_qr_code_new (0x00ff), this entry
     * takes 0x0100: "qr_" sorts below "qrc" because '_' is 0x5F and 'c' is 0x63. The low half
     * carries into its second byte here without disturbing the upper half.
     */
    public static final int ruimin_dialog_qrcode_share = 0x7f0b0100;
    public static final int ruimin_dialog_reconsider_case = 0x7f0b0101;
    public static final int ruimin_dialog_report_car_option = 0x7f0b0102;

    public static final int ruimin_dialog_report_finance_select_management = 0x7f0b0103;
    public static final int ruimin_dialog_report_finance_select_product = 0x7f0b0104;
    public static final int ruimin_dialog_report_finance_service_package = 0x7f0b0105;
    public static final int ruimin_dialog_select_picture_video = 0x7f0b0106;
    /**
     * ruimin_dialog_select_picture_video at 0x0106 precedes this entry at 0x0107 because, after
     * "select", '_' sorts below 'o'.
     */
    public static final int ruimin_dialog_selector = 0x7f0b0107;
    public static final int ruimin_dialog_transfer_user = 0x7f0b0108;
    public static final int ruimin_dialog_ver_code = 0x7f0b0109;
    /**
     * The ruimin_fragment_ run starts at 0x010a, after the last dialog entry at 0x0109, and
     * continues to 0x0126.
     */
    public static final int ruimin_fragment_apply_details_basic_info = 0x7f0b010a;
    public static final int ruimin_fragment_apply_main_select = 0x7f0b010b;
    public static final int ruimin_fragment_asset_change_certificate_layout = 0x7f0b010c;
    public static final int ruimin_fragment_backlog_contract_info_entering = 0x7f0b010d;
    public static final int ruimin_fragment_backlog_info_history = 0x7f0b010e;
    public static final int ruimin_fragment_backlog_rf = 0x7f0b010f;
    public static final int ruimin_fragment_contract_signing_layout = 0x7f0b0110;
    public static final int ruimin_fragment_feed_manager = 0x7f0b0111;
    public static final int ruimin_fragment_home = 0x7f0b0112;
    public static final int ruimin_fragment_loan_after_data_upload = 0x7f0b0113;
    public static final int ruimin_fragment_loan_image_data = 0x7f0b0114;
    public static final int ruimin_fragment_loan_info_entry = 0x7f0b0115;
    public static final int ruimin_fragment_loan_manager = 0x7f0b0116;
    public static final int ruimin_fragment_my = 0x7f0b0117;
    public static final int ruimin_fragment_pdf_show_layout = 0x7f0b0118;

    /**
     * This entry precedes all ruimin_fragment_report_ names because "rep" is followed by 'a' here
     * and by 'o' in report.
     */
    public static final int ruimin_fragment_repayment_list = 0x7f0b0119;
    public static final int ruimin_fragment_report_agreement_signing_layout = 0x7f0b011a;
    public static final int ruimin_fragment_report_basic_info_sign_layout = 0x7f0b011b;
    public static final int ruimin_fragment_report_business_choice = 0x7f0b011c;
    public static final int ruimin_fragment_report_customer = 0x7f0b011d;
    public static final int ruimin_fragment_report_customer_address_info = 0x7f0b011e;
    public static final int ruimin_fragment_report_customer_basic_info = 0x7f0b011f;
    public static final int ruimin_fragment_report_customer_other_info = 0x7f0b0120;
    public static final int ruimin_fragment_report_customer_work_info = 0x7f0b0121;
    public static final int ruimin_fragment_report_finance = 0x7f0b0122;
    public static final int ruimin_fragment_show_doc_layout = 0x7f0b0123;
    public static final int ruimin_fragment_supplement_data = 0x7f0b0124;
    public static final int ruimin_fragment_work_my_post_loan = 0x7f0b0125;
    public static final int ruimin_fragment_xrecycler_view_layout = 0x7f0b0126;
    /**
     * The ruimin_include_ entries fill 0x0127 to 0x0132, then ruimin_item_ follows because "inc"
     * sorts below "ite".
     */
    public static final int ruimin_include_apply_loan_top_progress_layout = 0x7f0b0127;
    public static final int ruimin_include_apply_main_layout = 0x7f0b0128;
    public static final int ruimin_include_apply_top_progress_layout = 0x7f0b0129;
    public static final int ruimin_include_approval_layout = 0x7f0b012a;
    public static final int ruimin_include_backlog_contract_info_entering = 0x7f0b012b;
    public static final int ruimin_include_none_layout = 0x7f0b012c;
    public static final int ruimin_include_report_custom_address_add_layout = 0x7f0b012d;
    public static final int ruimin_include_report_custom_address_layout = 0x7f0b012e;
    public static final int ruimin_include_report_customer_contact_item_layout = 0x7f0b012f;
    public static final int ruimin_include_save_next_btn_layout = 0x7f0b0130;
    public static final int ruimin_include_search_layout = 0x7f0b0131;
    public static final int ruimin_include_signing_layout = 0x7f0b0132;
    public static final int ruimin_item_account = 0x7f0b0133;
    public static final int ruimin_item_capital = 0x7f0b0134;
    public static final int ruimin_item_nametip = 0x7f0b0135;
    public static final int ruimin_layout_apply_financing_items_child = 0x7f0b0136;
    public static final int ruimin_layout_apply_financing_items_group = 0x7f0b0137;
    public static final int ruimin_layout_apply_supplement_items = 0x7f0b0138;

    public static final int ruimin_layout_canvas_item = 0x7f0b0139;
    public static final int ruimin_layout_common_search = 0x7f0b013a;
    public static final int ruimin_layout_image_data_item = 0x7f0b013b;

    public static final int ruimin_layout_image_update_item = 0x7f0b013c;
    public static final int ruimin_layout_role_label = 0x7f0b013d;
    public static final int ruimin_layout_titlebar_comm = 0x7f0b013e;
    public static final int ruimin_layout_toast = 0x7f0b013f;
    public static final int ruimin_recycler_view_header = 0x7f0b0140;
    public static final int ruimin_screen_shot_dialog = 0x7f0b0141;

    public static final int ruimin_show_large_image_item = 0x7f0b0142;
    public static final int ruimin_show_large_image_layout = 0x7f0b0143;
    /**
     * ruimin_view_ names come before ruimin_viewpager_item at 0x014c because the underscore after
     * "view" sorts below 'p'.
     */
    public static final int ruimin_view_customer_info_item = 0x7f0b0144;
    public static final int ruimin_view_edittext_item = 0x7f0b0145;
    public static final int ruimin_view_edittext_tx_item = 0x7f0b0146;
    public static final int ruimin_view_evaluationchoiceimage = 0x7f0b0147;
    public static final int ruimin_view_evaluationchoiceimage_two = 0x7f0b0148;
    public static final int ruimin_view_evaluationchoicwimageitem = 0x7f0b0149;
    public static final int ruimin_view_me_item = 0x7f0b014a;
    public static final int ruimin_view_verification_code = 0x7f0b014b;
    public static final int ruimin_viewpager_item = 0x7f0b014c;
    /**
     * ruimin_welcomepage closes the ruimin_ run. Its low half, 0x014d or 333, is one more than its
     * zero-based position 332, as holds for every field from design_bottom_navigation_item onward.
     */
    public static final int ruimin_welcomepage = 0x7f0b014d;
    /**
     * The select_dialog_ entries follow the ruimin_ run because 's' sorts above 'r', and they take
     * 0x014e to 0x0150 in item, multichoice, singlechoice order.
     */
    public static final int select_dialog_item_material = 0x7f0b014e;
    public static final int select_dialog_multichoice_material = 0x7f0b014f;
    public static final int select_dialog_singlechoice_material = 0x7f0b0150;
    public static final int support_simple_spinner_dropdown_item = 0x7f0b0151;
    /**
     * This is the highest value, 0x7f0b0152 or 2131427666 as a decimal int. Its low half, 338, is
     * one more than its position 337, so the class holds 338 distinct constants, all between
     * 0x7f0b0000 and 0x7f0b0152.
     */
    public static final int view_top_tip_dialog = 0x7f0b0152;
}
