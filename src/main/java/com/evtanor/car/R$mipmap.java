/*
 * Maps 216 public names to int constants and does nothing else: there are no methods, no mutable
 * state and no call order to respect. The values run without gaps from 2131558400 to 2131558615,
 * one per field. They rise in the same order as the field names sort character by character, so no
 * two fields share a value. Every field is a static final int set from a literal, so each is a
 * compile-time constant that other classes copy into their own bytecode and may use as a case
 * label in a switch.
 */
package com.evtanor.car;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a
 * default public one, but an instance would hold nothing: every member is static and is read
 * through the class name alone.
 */
public final class R$mipmap {
    /**
     * The smallest value in the class and the base for all the others. A field's position in the
     * sequence equals its value minus 2131558400, so this field sits at offset 0 and the next one,
     * 2131558401, at offset 1.
     */
    public static final int ruimin_account = 2131558400;
    /**
     * Each field holds exactly one more than the field above it. That step of one holds for every
     * adjacent pair from here to the last declaration, which keeps the values unique and means a
     * value identifies exactly one field.
     */
    public static final int ruimin_add = 2131558401;
    public static final int ruimin_app_logo = 2131558402;
    public static final int ruimin_arrow_right = 2131558403;
    public static final int ruimin_arrow_right_blue = 2131558404;
    public static final int ruimin_bg_app_update_cancel = 2131558405;
    public static final int ruimin_bg_app_update_top = 2131558406;
    public static final int ruimin_bg_home_bannar = 2131558407;
    public static final int ruimin_bg_img_default = 2131558408;
    public static final int ruimin_bg_img_default_pdf = 2131558409;
    public static final int ruimin_bg_login = 2131558410;
    public static final int ruimin_bg_login_logo = 2131558411;
    public static final int ruimin_bg_my_top = 2131558412;
    public static final int ruimin_bg_splash_app = 2131558413;
    public static final int ruimin_capital = 2131558414;
    public static final int ruimin_checked = 2131558415;
    public static final int ruimin_close = 2131558416;
    public static final int ruimin_close_circle = 2131558417;
    public static final int ruimin_company = 2131558418;
    public static final int ruimin_financing_limit_bg = 2131558419;
    public static final int ruimin_heart_add = 2131558420;
    public static final int ruimin_heart_added = 2131558421;
    public static final int ruimin_heart_delete = 2131558422;
    public static final int ruimin_history = 2131558423;
    public static final int ruimin_ic_about_us_dh = 2131558424;
    public static final int ruimin_ic_about_us_qq = 2131558425;
    public static final int ruimin_ic_about_us_wx = 2131558426;
    public static final int ruimin_ic_about_us_wz = 2131558427;
    public static final int ruimin_ic_about_us_xzewm = 2131558428;
    /**
     * Worked offset: 2131558429 minus the base 2131558400 gives 29, which matches this being the
     * thirtieth field counted from one, since the first field sits at offset 0.
     */
    public static final int ruimin_ic_add = 2131558429;
    public static final int ruimin_ic_apply_gps_clxx = 2131558430;
    public static final int ruimin_ic_apply_gps_pdlsjl = 2131558431;
    public static final int ruimin_ic_apply_insurance = 2131558432;
    public static final int ruimin_ic_apply_loan_bxxx = 2131558433;
    public static final int ruimin_ic_apply_loan_fjdxx = 2131558434;
    public static final int ruimin_ic_apply_loan_fpxx = 2131558435;
    public static final int ruimin_ic_apply_loan_gpsxx = 2131558436;
    public static final int ruimin_ic_apply_loan_qtxx = 2131558437;
    public static final int ruimin_ic_apply_loan_tjjl = 2131558438;
    public static final int ruimin_ic_apply_loan_yhkxx = 2131558439;
    public static final int ruimin_ic_apply_loan_zjgx = 2131558440;
    public static final int ruimin_ic_apply_main_bz = 2131558441;
    public static final int ruimin_ic_apply_main_bzrxx = 2131558442;
    public static final int ruimin_ic_apply_main_clsxf = 2131558443;
    public static final int ruimin_ic_apply_main_clxx = 2131558444;
    public static final int ruimin_ic_apply_main_cpxx = 2131558445;
    public static final int ruimin_ic_apply_main_gjrxx = 2131558446;
    public static final int ruimin_ic_apply_main_gkxx = 2131558447;
    public static final int ruimin_ic_apply_main_jjlxr = 2131558448;
    public static final int ruimin_ic_apply_main_khxx = 2131558449;
    public static final int ruimin_ic_apply_main_rzxx = 2131558450;
    public static final int ruimin_ic_apply_main_ywlx = 2131558451;
    public static final int ruimin_ic_apply_main_yxzl = 2131558452;
    public static final int ruimin_ic_apply_main_zcxx = 2131558453;
    public static final int ruimin_ic_apply_main_zjrxx = 2131558454;
    public static final int ruimin_ic_apply_point_finish = 2131558455;
    /**
     * This name extends the one above it, and a string sorts after any prefix of itself. It
     * therefore takes the next value, 2131558456, one above 2131558455.
     */
    public static final int ruimin_ic_apply_point_finish_n = 2131558456;
    public static final int ruimin_ic_approve_history_normal = 2131558457;
    public static final int ruimin_ic_approve_history_now = 2131558458;
    public static final int ruimin_ic_back = 2131558459;
    public static final int ruimin_ic_back_page = 2131558460;
    public static final int ruimin_ic_bannar_normal = 2131558461;
    public static final int ruimin_ic_bannar_select = 2131558462;
    public static final int ruimin_ic_bg_name = 2131558463;
    public static final int ruimin_ic_camera = 2131558464;
    public static final int ruimin_ic_client_basic_info = 2131558465;
    public static final int ruimin_ic_client_cautioner_info = 2131558466;
    public static final int ruimin_ic_client_common_renter_info = 2131558467;
    public static final int ruimin_ic_client_contacts_info = 2131558468;
    public static final int ruimin_ic_client_live_info = 2131558469;
    public static final int ruimin_ic_client_partner_info = 2131558470;
    public static final int ruimin_ic_client_profession_info = 2131558471;
    public static final int ruimin_ic_delete = 2131558472;
    public static final int ruimin_ic_dialog_close = 2131558473;
    public static final int ruimin_ic_edit = 2131558474;
    public static final int ruimin_ic_feed_manager_actions_ch = 2131558475;
    public static final int ruimin_ic_feed_manager_actions_cx = 2131558476;
    public static final int ruimin_ic_feed_manager_actions_fz = 2131558477;
    public static final int ruimin_ic_feed_manager_actions_qx = 2131558478;
    public static final int ruimin_ic_feed_manager_actions_qyewm = 2131558479;
    public static final int ruimin_ic_feed_manager_actions_sc = 2131558480;
    public static final int ruimin_ic_feed_manager_actions_spbz = 2131558481;
    public static final int ruimin_ic_feed_manager_actions_zd = 2131558482;
    public static final int ruimin_ic_finance_info_edit = 2131558483;
    public static final int ruimin_ic_finance_info_ppzf = 2131558484;
    public static final int ruimin_ic_financing_item = 2131558485;
    public static final int ruimin_ic_home_cg = 2131558486;
    public static final int ruimin_ic_home_fkdtj = 2131558487;
    public static final int ruimin_ic_home_fkth = 2131558488;
    public static final int ruimin_ic_home_jjsq = 2131558489;
    public static final int ruimin_ic_home_jsq = 2131558490;
    public static final int ruimin_ic_home_logo = 2131558491;
    public static final int ruimin_ic_home_manager_dqzcbg = 2131558492;
    public static final int ruimin_ic_home_manager_fycx = 2131558493;
    public static final int ruimin_ic_home_sqdcl = 2131558494;
    public static final int ruimin_ic_home_zcbgth = 2131558495;
    public static final int ruimin_ic_image_data_clwj = 2131558496;
    public static final int ruimin_ic_image_data_jzwj = 2131558497;
    public static final int ruimin_ic_image_data_qtwj = 2131558498;
    public static final int ruimin_ic_image_data_sfwj = 2131558499;
    public static final int ruimin_ic_image_data_sqwj = 2131558500;
    public static final int ruimin_ic_image_data_srwj = 2131558501;
    public static final int ruimin_ic_image_delete = 2131558502;
    public static final int ruimin_ic_input = 2131558503;
    public static final int ruimin_ic_input_not = 2131558504;
    public static final int ruimin_ic_main_feed_mana = 2131558505;
    public static final int ruimin_ic_main_feed_mana_s = 2131558506;
    /**
     * The names with and without a trailing "_s" are declared next to each other, so their values
     * differ by exactly one: 2131558507 here and 2131558508 below. The same holds for the three
     * other such pairs in this block.
     */
    public static final int ruimin_ic_main_home_page = 2131558507;
    public static final int ruimin_ic_main_home_page_s = 2131558508;
    public static final int ruimin_ic_main_loan_mana = 2131558509;
    public static final int ruimin_ic_main_loan_mana_s = 2131558510;
    public static final int ruimin_ic_main_my = 2131558511;
    public static final int ruimin_ic_main_my_s = 2131558512;
    public static final int ruimin_ic_menu_2 = 2131558513;
    public static final int ruimin_ic_msg = 2131558514;
    public static final int ruimin_ic_my_dqbb = 2131558515;
    public static final int ruimin_ic_my_fwzx = 2131558516;
    public static final int ruimin_ic_my_gg = 2131558517;
    public static final int ruimin_ic_my_gywm = 2131558518;
    public static final int ruimin_ic_my_gzwx = 2131558519;
    public static final int ruimin_ic_my_home = 2131558520;
    public static final int ruimin_ic_my_logo = 2131558521;
    public static final int ruimin_ic_my_tcdl = 2131558522;
    public static final int ruimin_ic_my_tx = 2131558523;
    public static final int ruimin_ic_my_wded = 2131558524;
    public static final int ruimin_ic_my_xxzx = 2131558525;
    public static final int ruimin_ic_my_yjfk = 2131558526;
    public static final int ruimin_ic_next_page = 2131558527;
    public static final int ruimin_ic_ocr = 2131558528;
    public static final int ruimin_ic_page_select = 2131558529;
    public static final int ruimin_ic_page_unselect = 2131558530;
    public static final int ruimin_ic_point_fill = 2131558531;
    public static final int ruimin_ic_pulltorefresh_arrow = 2131558532;
    public static final int ruimin_ic_refresh_qr_code = 2131558533;
    public static final int ruimin_ic_repayment_plan_add = 2131558534;
    public static final int ruimin_ic_repayment_plan_subtract = 2131558535;
    public static final int ruimin_ic_return = 2131558536;
    public static final int ruimin_ic_seekbar_repayment_plan = 2131558537;
    public static final int ruimin_ic_select_calendar = 2131558538;
    public static final int ruimin_ic_service_center_dh = 2131558539;
    public static final int ruimin_ic_service_center_qq = 2131558540;
    public static final int ruimin_ic_service_center_wt = 2131558541;
    public static final int ruimin_ic_service_center_yjfk = 2131558542;
    public static final int ruimin_ic_splash_logo = 2131558543;
    /**
     * Ordering example: "status_not_standard" sorts before "status_standard" because 'n' comes
     * before 's' at the first differing character. That is why it holds the smaller value,
     * 2131558544 against 2131558545.
     */
    public static final int ruimin_ic_status_not_standard = 2131558544;
    public static final int ruimin_ic_status_standard = 2131558545;
    public static final int ruimin_ic_switch = 2131558546;
    public static final int ruimin_ic_transfer_user = 2131558547;
    public static final int ruimin_ic_video_face_gd = 2131558548;
    public static final int ruimin_ic_video_face_ss = 2131558549;
    public static final int ruimin_ic_wx_top = 2131558550;
    public static final int ruimin_icon_detail = 2131558551;
    /**
     * The names here differ only in their last word, and "close" sorts before "open". They take
     * 2131558552 and 2131558553 in that order.
     */
    public static final int ruimin_icon_elv_close = 2131558552;
    public static final int ruimin_icon_elv_open = 2131558553;
    public static final int ruimin_iv_about_us = 2131558554;
    public static final int ruimin_iv_backlog_bdxx = 2131558555;
    public static final int ruimin_iv_backlog_carinfo = 2131558556;
    public static final int ruimin_iv_backlog_cldjxx = 2131558557;
    public static final int ruimin_iv_backlog_fjxx = 2131558558;
    public static final int ruimin_iv_backlog_gkxx = 2131558559;
    public static final int ruimin_iv_backlog_gps = 2131558560;
    public static final int ruimin_iv_backlog_hkkxx = 2131558561;
    public static final int ruimin_iv_backlog_invoice = 2131558562;
    public static final int ruimin_iv_backlog_item = 2131558563;
    public static final int ruimin_iv_backlog_loan_kdxx = 2131558564;
    public static final int ruimin_iv_backlog_loan_smjxx = 2131558565;
    public static final int ruimin_iv_finance_info_fjje = 2131558566;
    public static final int ruimin_iv_hkjhxq = 2131558567;
    public static final int ruimin_iv_lingdang = 2131558568;
    public static final int ruimin_iv_loadmore = 2131558569;
    public static final int ruimin_iv_message_center_item = 2131558570;
    public static final int ruimin_iv_message_center_item_red_point = 2131558571;
    public static final int ruimin_iv_message_center_no_read_item = 2131558572;
    public static final int ruimin_iv_my_wechat = 2131558573;
    public static final int ruimin_iv_no_bondsman = 2131558574;
    public static final int ruimin_iv_no_colessee = 2131558575;
    /**
     * The underscore sorts before lowercase letters, since '_' is 0x5F and 'n' is 0x6E. So
     * "ruimin_iv_no_contacts" comes before "ruimin_iv_none" and holds 2131558576 against
     * 2131558577.
     */
    public static final int ruimin_iv_no_contacts = 2131558576;
    public static final int ruimin_iv_none = 2131558577;
    public static final int ruimin_iv_notice = 2131558578;
    public static final int ruimin_iv_ocr_scan = 2131558579;
    public static final int ruimin_iv_report_order_main_message = 2131558580;
    public static final int ruimin_iv_search_blue = 2131558581;
    public static final int ruimin_iv_welcom_pager1 = 2131558582;
    public static final int ruimin_iv_welcom_pager2 = 2131558583;
    public static final int ruimin_iv_welcom_pager3 = 2131558584;
    public static final int ruimin_iv_work_bench_info_item_dfk = 2131558585;
    public static final int ruimin_iv_work_bench_info_item_dtj = 2131558586;
    public static final int ruimin_iv_work_bench_info_item_shz = 2131558587;
    public static final int ruimin_iv_work_bench_info_item_yjj = 2131558588;
    public static final int ruimin_iv_work_bench_info_item_yqx = 2131558589;
    public static final int ruimin_iv_work_bench_info_item_ytg = 2131558590;
    public static final int ruimin_iv_work_bench_info_item_ytjtg = 2131558591;
    public static final int ruimin_iv_work_my_post_loan_notice = 2131558592;
    public static final int ruimin_jiantou_right_yellow = 2131558593;
    public static final int ruimin_login_edit_delete = 2131558594;
    public static final int ruimin_login_password = 2131558595;
    /**
     * Offset check midway through the block: 2131558596 minus 2131558400 gives 196. The two
     * hundred fields declared from the top through this one are therefore numbered 0 to 196 with
     * none skipped.
     */
    public static final int ruimin_middle_page = 2131558596;
    public static final int ruimin_oliveapp_close_icon = 2131558597;
    public static final int ruimin_open = 2131558598;
    public static final int ruimin_qr_code = 2131558599;
    public static final int ruimin_question = 2131558600;
    public static final int ruimin_screen_shot_bg = 2131558601;
    public static final int ruimin_screen_shot_close = 2131558602;
    public static final int ruimin_screen_shot_footer = 2131558603;
    public static final int ruimin_screen_shot_head = 2131558604;
    public static final int ruimin_search = 2131558605;
    public static final int ruimin_selected = 2131558606;
    public static final int ruimin_switch_account = 2131558607;
    public static final int ruimin_take_photo_bg = 2131558608;
    /**
     * These are compile-time constants, so their literals are copied into every class that reads
     * them. Changing a number here affects only classes compiled afterwards; a class compiled
     * earlier keeps the old number until it is rebuilt.
     */
    public static final int ruimin_temp = 2131558609;
    public static final int ruimin_tiaqnzige = 2131558610;
    public static final int ruimin_uncheck = 2131558611;
    public static final int ruimin_unselect = 2131558612;
    public static final int ruimin_warning = 2131558613;
    public static final int ruimin_warning_red = 2131558614;
    /**
     * The largest value, at offset 2131558615 minus 2131558400, which is 215 and matches 216
     * fields counted from zero. It is the only name without the "ruimin_" start and sorts last
     * because 't' follows 'r'. It stays 15925032 below Integer.MAX_VALUE (2147483647), so adding
     * any of these offsets to the base cannot overflow an int.
     */
    public static final int tm_img = 2131558615;
}
