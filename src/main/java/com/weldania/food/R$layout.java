/*
 * Assigns IDs to 135 layout resources, from 2130903040 (0x7f030000) to 2130903174. Unlike R$attr,
 * R$color, R$dimen and R$integer, these values rise by exactly one per field in listed order, and
 * that order is alphabetical by name, so a field's position is its entry index. An ID is passed to
 * calls such as Activity.setContentView or LayoutInflater.inflate, which parse the named layout
 * and build its views; the number alone carries no layout data. These are compile-time constants,
 * so every class that reads one keeps a copy of the value and must be rebuilt if it changes.
 */
package com.weldania.food;

/**
 * Every resource ID shares the int type. Passing an ID of the wrong kind, such as a color ID given
 * to setContentView, compiles without error and fails only at run time.
 */
public final class R$layout {
    /**
     * activity_ad is index 0 (0x7f030000). The activity_ names run to index 18, with
     * activity_tpl_login_page2 at 2130903058.
     */
    public static final int activity_ad = 2130903040;
    public static final int activity_ad_detail = 2130903041;
    public static final int activity_detail = 2130903042;
    public static final int activity_guide = 2130903043;
    public static final int activity_kong = 2130903044;
    public static final int activity_login = 2130903045;
    /**
     * activity_main is 2130903046, which is 0x7f030006 (index 6), since 46 - 40 = 6.
     */
    public static final int activity_main = 2130903046;
    /**
     * activity_me (index 7) and me_activity further down (index 96) are different layouts despite
     * their similar names. activity_me3 is a third, separate entry at index 8.
     */
    public static final int activity_me = 2130903047;
    public static final int activity_me3 = 2130903048;
    public static final int activity_mine_more = 2130903049;
    public static final int activity_more_about = 2130903050;
    public static final int activity_more_contribute = 2130903051;
    public static final int activity_more_ideal = 2130903052;
    public static final int activity_more_recommend_app = 2130903053;
    public static final int activity_my_identity = 2130903054;
    public static final int activity_phase = 2130903055;
    public static final int activity_search = 2130903056;
    public static final int activity_splash = 2130903057;
    public static final int activity_tpl_login_page2 = 2130903058;
    /**
     * The ali_sdk_openaccount layouts take indices 19 to 31. In this alphabetical order, ali_
     * sorts before aliwx, so they come before the aliwx group.
     */
    public static final int ali_sdk_openaccount_check_code_input_box = 2130903059;
    public static final int ali_sdk_openaccount_horizontal_frame_edge = 2130903060;
    public static final int ali_sdk_openaccount_input_box = 2130903061;
    public static final int ali_sdk_openaccount_input_history_item = 2130903062;
    public static final int ali_sdk_openaccount_login = 2130903063;
    public static final int ali_sdk_openaccount_password_input_box = 2130903064;
    public static final int ali_sdk_openaccount_register_fill_password = 2130903065;
    public static final int ali_sdk_openaccount_reset_password_fill_password = 2130903066;
    public static final int ali_sdk_openaccount_send_sms_code = 2130903067;
    public static final int ali_sdk_openaccount_sms_code_input_box = 2130903068;
    public static final int ali_sdk_openaccount_title_bar = 2130903069;
    public static final int ali_sdk_openaccount_vertical_frame_edge = 2130903070;
    public static final int ali_sdk_openaccount_widget_history_input_box = 2130903071;
    /**
     * The aliwx layouts run from index 32 (aliwx_alert_dialog) to index 82
     * (aliwx_title_self_state).
     */
    public static final int aliwx_alert_dialog = 2130903072;
    public static final int aliwx_audio_flipper_from = 2130903073;
    public static final int aliwx_audio_flipper_to = 2130903074;
    public static final int aliwx_chatting = 2130903075;
    public static final int aliwx_chatting_detail = 2130903076;
    public static final int aliwx_chatting_detail_from = 2130903077;
    public static final int aliwx_chatting_detail_grid = 2130903078;
    public static final int aliwx_chatting_detail_item = 2130903079;
    public static final int aliwx_chatting_detail_item_leftname = 2130903080;
    public static final int aliwx_chatting_detail_item_sendstate = 2130903081;
    public static final int aliwx_chatting_detail_item_time = 2130903082;
    public static final int aliwx_chatting_detail_left_right_head = 2130903083;
    public static final int aliwx_chatting_detail_list = 2130903084;
    public static final int aliwx_chatting_detail_phrase_list = 2130903085;
    public static final int aliwx_chatting_detail_smily = 2130903086;
    public static final int aliwx_chatting_detail_smily_radio = 2130903087;
    public static final int aliwx_check_code = 2130903088;
    public static final int aliwx_cloud_chat_pwd_dialog = 2130903089;
    public static final int aliwx_cloud_pwd_settting_hint = 2130903090;
    public static final int aliwx_common_simple_title = 2130903091;
    public static final int aliwx_gif_smily_item = 2130903092;
    public static final int aliwx_image_detail_fragment = 2130903093;
    public static final int aliwx_imageviewer = 2130903094;
    public static final int aliwx_message = 2130903095;
    public static final int aliwx_message_item = 2130903096;
    public static final int aliwx_message_layout = 2130903097;
    public static final int aliwx_multi_image_player = 2130903098;
    public static final int aliwx_multi_pick_gallery = 2130903099;
    public static final int aliwx_multi_pick_gallery_item = 2130903100;
    public static final int aliwx_pull_down_refresh_toast = 2130903101;
    public static final int aliwx_pull_to_refresh_header = 2130903102;
    public static final int aliwx_record_dialog = 2130903103;
    public static final int aliwx_reply_bar_select = 2130903104;
    public static final int aliwx_select_dialog = 2130903105;
    public static final int aliwx_select_dialog_item = 2130903106;
    public static final int aliwx_select_dialog_multichoice = 2130903107;
    public static final int aliwx_select_dialog_singlechoice = 2130903108;
    public static final int aliwx_smily_delete_button = 2130903109;
    public static final int aliwx_smily_item = 2130903110;
    /**
     * The ten aliwx_template_ entries hold the consecutive indices 71 to 80.
     */
    public static final int aliwx_template_audio_item = 2130903111;
    public static final int aliwx_template_cloud_auto_reply_item = 2130903112;
    public static final int aliwx_template_custom_item = 2130903113;
    public static final int aliwx_template_flex_grid_item = 2130903114;
    public static final int aliwx_template_flow_item = 2130903115;
    public static final int aliwx_template_horizontal_item = 2130903116;
    public static final int aliwx_template_image_text_item = 2130903117;
    public static final int aliwx_template_text_item = 2130903118;
    public static final int aliwx_template_vertical_item = 2130903119;
    public static final int aliwx_template_webview_item = 2130903120;
    public static final int aliwx_title_bar_shadow = 2130903121;
    public static final int aliwx_title_self_state = 2130903122;
    /**
     * The three com_-prefixed entries hold indices 83 to 85.
     */
    public static final int com_taobao_tae_sdk_progress_dialog = 2130903123;
    public static final int com_taobao_tae_sdk_web_view_activity = 2130903124;
    public static final int com_taobao_tae_sdk_web_view_title_bar = 2130903125;
    /**
     * dialog_check_version through dialog_title take indices 86 to 89.
     */
    public static final int dialog_check_version = 2130903126;
    public static final int dialog_connqq = 2130903127;
    public static final int dialog_exitlogin = 2130903128;
    public static final int dialog_title = 2130903129;
    /**
     * edit_kuang_bg is a layout resource at index 90, despite its _bg ending. item_no_net and the
     * four item_search layouts that follow take indices 91 to 95.
     */
    public static final int edit_kuang_bg = 2130903130;
    public static final int item_no_net = 2130903131;
    public static final int item_search = 2130903132;
    public static final int item_search_adapter = 2130903133;
    public static final int item_search_listview_footer = 2130903134;
    public static final int item_search_listview_header = 2130903135;
    /**
     * me_activity is 2130903136, which is 0x7f030060 (index 96).
     */
    public static final int me_activity = 2130903136;
    /**
     * more_top2, wo_more_top2 and wo_top2 are three separate layouts, at indices 97, 133 and 134.
     */
    public static final int more_top2 = 2130903137;
    public static final int myimageview2 = 2130903138;
    public static final int progressbar_framelayout = 2130903139;
    /**
     * The two pull_to_refresh_header_ variants are indices 100 and 101. They are distinct from
     * refresh_header_view at 102 and aliwx_pull_to_refresh_header at 62.
     */
    public static final int pull_to_refresh_header_horizontal = 2130903140;
    public static final int pull_to_refresh_header_vertical = 2130903141;
    public static final int refresh_header_view = 2130903142;
    /**
     * The skyblue_ layouts fill indices 103 to 108.
     */
    public static final int skyblue_editpage = 2130903143;
    public static final int skyblue_editpage_at_layout = 2130903144;
    public static final int skyblue_editpage_inc_image_layout = 2130903145;
    public static final int skyblue_share_actionbar = 2130903146;
    public static final int skyblue_share_platform_list = 2130903147;
    public static final int skyblue_share_platform_list_item = 2130903148;
    public static final int tae_sdk_login_qr_activity_layout = 2130903149;
    /**
     * The tooltip_ layouts are indices 110 to 115. tooltip_chatwindow and tooltip_chatwindow_2 are
     * distinct entries.
     */
    public static final int tooltip_chatwindow = 2130903150;
    public static final int tooltip_chatwindow_2 = 2130903151;
    public static final int tooltip_chatwindow_rec_funbar = 2130903152;
    public static final int tooltip_chatwindow_rec_text = 2130903153;
    public static final int tooltip_head = 2130903154;
    public static final int tooltip_popwindows = 2130903155;
    /**
     * The tpl_ layouts take indices 116 to 124, including tpl_login_page at 119. They are separate
     * from activity_tpl_login_page2 at index 18.
     */
    public static final int tpl_change_userinfo_dialog = 2130903156;
    public static final int tpl_gender_select_dialog = 2130903157;
    public static final int tpl_icon_select_dialog = 2130903158;
    public static final int tpl_login_page = 2130903159;
    public static final int tpl_msg_login_dialog = 2130903160;
    public static final int tpl_other_plat_dialog = 2130903161;
    public static final int tpl_page_signup = 2130903162;
    public static final int tpl_progress_dialog = 2130903163;
    public static final int tpl_title_layout = 2130903164;
    /**
     * The view_ entries run from index 125 to 131. The three wo_ fields after them take 132 to
     * 134.
     */
    public static final int view_classes_framlayout = 2130903165;
    public static final int view_home_framlayout = 2130903166;
    public static final int view_more_identity_item = 2130903167;
    public static final int view_more_item = 2130903168;
    public static final int view_more_item_application = 2130903169;
    public static final int view_more_item_application_kuai = 2130903170;
    public static final int view_one_framlayout = 2130903171;
    public static final int wo_more_top = 2130903172;
    public static final int wo_more_top2 = 2130903173;
    /**
     * wo_top2 has the largest value, 2130903174, which is 0x7f030086 (index 134), so the 135
     * fields fill 0 to 134 with no gap.
     */
    public static final int wo_top2 = 2130903174;
}
