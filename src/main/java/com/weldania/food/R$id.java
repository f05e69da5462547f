/*
 * Holds one compile-time int constant per Android view id, so layouts and Java code can name views
 * by these fields instead of raw numbers. Every value lies between 2131099648 (textNormal) and
 * 2131100168 (action_settings), and the order of declaration is not the numeric order. Each field
 * is static final with a constant initializer, so the Java compiler copies the number into any
 * class that reads it. A changed value therefore reaches callers only after they are recompiled.
 * The class holds no state and no methods; its whole job is to keep each name tied to one number.
 */
package com.weldania.food;

/**
 * Declared final, so no subclass can add or hide ids. The dollar sign is a legal identifier
 * character, so the name is written exactly as R$id wherever it is imported. No constructor is
 * declared, so the implicit public one exists, but an instance carries nothing because every
 * member is static.
 */
public final class R$id {
    /**
     * Meizu_ll holds 2131099774, which sits between tvQq (2131099773) and tvMeizu (2131099775)
     * further down even though it is declared first. Lookups go by number, not by position in the
     * file, so moving a field is harmless while editing its number is not.
     */
    public static final int Meizu_ll = 2131099774;
    /**
     * The expandable-list id is declared first, yet it holds the higher value.
     * PullToRefreshListViewID takes 2131099654, directly after textUri (2131099653) near the
     * bottom of the range, and the expandable one takes 2131099655.
     */
    public static final int PullToRefreshExpandableListViewID = 2131099655;
    public static final int PullToRefreshListViewID = 2131099654;
    /**
     * At 2131100168, action_settings is the highest value in the class, one above view_one_wv
     * (2131100167), which is declared on the last lines. The top of the range is therefore fixed
     * here and not at the end of the file.
     */
    public static final int action_settings = 2131100168;
    /**
     * This value, 2131099959, falls between select_multi_image_layout (2131099958) and
     * select_title_back (2131099960). The next two fields take 2131099846 and 2131099847, between
     * chat_back (2131099845) and chat_title (2131099848), so all three fill holes in runs declared
     * much lower.
     */
    public static final int aliwx_select_multi_image_textview = 2131099959;
    public static final int aliwx_title_button = 2131099846;
    public static final int aliwx_title_unread = 2131099847;
    /**
     * The three values are declared out of numeric order: clamp is 2131099677, mirror 2131099679
     * and repeat 2131099678. Together they continue straight after scrollview (2131099676), which
     * is declared on the final line.
     */
    public static final int clamp = 2131099677;
    public static final int mirror = 2131099679;
    public static final int repeat = 2131099678;
    /**
     * flip (2131099673) and rotate (2131099672) are also declared in reverse. They sit between
     * pullUpFromBottom (2131099671) and gridview (2131099674).
     */
    public static final int flip = 2131099673;
    public static final int rotate = 2131099672;
    /**
     * These seven fields run from 2131099665 to 2131099671, one per line in declaration order,
     * continuing directly after template_item_action (2131099664).
     */
    public static final int disabled = 2131099665;
    public static final int pullFromStart = 2131099666;
    public static final int pullFromEnd = 2131099667;
    public static final int both = 2131099668;
    public static final int manualOnly = 2131099669;
    public static final int pullDownFromTop = 2131099670;
    public static final int pullUpFromBottom = 2131099671;
    /**
     * textNormal, at 2131099648, is the lowest value in the class, and the six text fields climb
     * by one up to textUri (2131099653). Because every field is a constant variable it can serve
     * as a switch case label; two labels with the same value in one switch are a compile error, so
     * values must stay distinct for such code to build.
     */
    public static final int textNormal = 2131099648;
    public static final int textNumber = 2131099649;
    public static final int textDecimal = 2131099650;
    public static final int textPassword = 2131099651;
    public static final int textVisiblePassword = 2131099652;
    public static final int textUri = 2131099653;
    /**
     * From here through template_item_action the values run from 2131099656 to 2131099664, nine
     * consecutive numbers that continue straight after the two pull-to-refresh ids above.
     */
    public static final int chat_with_seller = 2131099656;
    public static final int goldtree_viewholderkey = 2131099657;
    public static final int goldtree_viewdatakey = 2131099658;
    public static final int switcherLayout = 2131099659;
    public static final int left_content_layout = 2131099660;
    public static final int selected_view = 2131099661;
    public static final int pubplat_list_position = 2131099662;
    public static final int pubplat_item_position = 2131099663;
    public static final int template_item_action = 2131099664;
    /**
     * The four fields take 2131099680 to 2131099683 in the order East, South, West, North, one
     * past mirror (2131099679).
     */
    public static final int East = 2131099680;
    public static final int South = 2131099681;
    public static final int West = 2131099682;
    public static final int North = 2131099683;
    /**
     * From ad_img (2131099684) down to search_ll (2131099764), each value is exactly one more than
     * the line before. A maintainer can check an edit in this block by counting from either end.
     */
    public static final int ad_img = 2131099684;
    public static final int ad_tv = 2131099685;
    public static final int tv_color = 2131099686;
    public static final int detail_top = 2131099687;
    public static final int detail_wv = 2131099688;
    public static final int process_framlayout = 2131099689;
    public static final int item_no_net = 2131099690;
    public static final int guide_root = 2131099691;
    public static final int guide_vp = 2131099692;
    public static final int guide_tv_start_experience = 2131099693;
    public static final int guide_ll_point_group = 2131099694;
    public static final int guide_select_point = 2131099695;
    public static final int login_top = 2131099696;
    public static final int login_tou_iv = 2131099697;
    public static final int login_state_tv = 2131099698;
    public static final int login_desc_tv = 2131099699;
    public static final int login_xingla_tv = 2131099700;
    public static final int login_qq_tv = 2131099701;
    public static final int login_weixin_tv = 2131099702;
    public static final int main_tv = 2131099703;
    public static final int main_top = 2131099704;
    public static final int main_home_ll = 2131099705;
    public static final int main_one_rl = 2131099706;
    public static final int main_class_rl = 2131099707;
    public static final int main_frame = 2131099708;
    public static final int main_rg = 2131099709;
    public static final int main_home_rb = 2131099710;
    public static final int main_one_rb = 2131099711;
    public static final int main_classes_rb = 2131099712;
    public static final int main_mine_rb = 2131099713;
    public static final int main_wv = 2131099714;
    public static final int me_login_rl = 2131099715;
    public static final int me_login_rl_fu = 2131099716;
    public static final int me_login_tou = 2131099717;
    public static final int me_login_word = 2131099718;
    public static final int me_strategy_tv = 2131099719;
    public static final int me_food_tv = 2131099720;
    public static final int me_web_and_load = 2131099721;
    public static final int me_strategy_wv = 2131099722;
    public static final int me_food_wv = 2131099723;
    public static final int no_login_tv = 2131099724;
    public static final int me_login_setting_ll = 2131099725;
    public static final int me_login_setting = 2131099726;
    public static final int me_leftxian = 2131099727;
    public static final int me_rightxian = 2131099728;
    public static final int more_top = 2131099729;
    public static final int more_Recommend_friends = 2131099730;
    public static final int more_idea = 2131099731;
    public static final int more_receive_message = 2131099732;
    public static final int more_update = 2131099733;
    public static final int more_clear = 2131099734;
    public static final int more_connection = 2131099735;
    public static final int more_gift = 2131099736;
    public static final int more_exit_login = 2131099737;
    public static final int more_exit_taobao = 2131099738;
    public static final int more_about_top = 2131099739;
    public static final int more_about_img = 2131099740;
    public static final int more_about_version = 2131099741;
    public static final int more_contribute_top = 2131099742;
    public static final int more_contribute_tv1 = 2131099743;
    public static final int more_contribute_tv2 = 2131099744;
    public static final int more_contribute_tv3 = 2131099745;
    public static final int top_back = 2131099746;
    public static final int top_content = 2131099747;
    public static final int top_right = 2131099748;
    public static final int more_ideal_yourideal = 2131099749;
    public static final int more_ideal_phone = 2131099750;
    public static final int more_recommend_app = 2131099751;
    public static final int more_recommend_app_lv = 2131099752;
    public static final int more_recommend_app_rl = 2131099753;
    public static final int more_recommend_app_pb = 2131099754;
    public static final int more_my_identity_top = 2131099755;
    public static final int myidentity_sex = 2131099756;
    public static final int myidentity_age = 2131099757;
    public static final int phase_top = 2131099758;
    public static final int phase_wv = 2131099759;
    public static final int search_zuojianyou = 2131099760;
    public static final int search_word = 2131099761;
    public static final int search_content = 2131099762;
    public static final int item_search = 2131099763;
    public static final int search_ll = 2131099764;
    /**
     * The pair is reversed: search_strategy_tv holds 2131099766, while search_food_tv, declared
     * after it, holds 2131099765. The run then resumes with search_leftxian at 2131099767.
     */
    public static final int search_strategy_tv = 2131099766;
    public static final int search_food_tv = 2131099765;
    public static final int search_leftxian = 2131099767;
    public static final int search_rightxian = 2131099768;
    public static final int search_strategy_wv = 2131099769;
    public static final int search_food_wv = 2131099770;
    /**
     * tvWeibo, tvWeixin and tvQq take 2131099771 to 2131099773. The following value, 2131099774,
     * is not here but belongs to Meizu_ll at the top of the class, so tvMeizu jumps to 2131099775.
     */
    public static final int tvWeibo = 2131099771;
    public static final int tvWeixin = 2131099772;
    public static final int tvQq = 2131099773;
    public static final int tvMeizu = 2131099775;
    /**
     * From tpl_wv (2131099776) to chat_back (2131099845) the values again climb by one per line
     * without a break. The break after chat_back is where the two title fields declared near the
     * top take 2131099846 and 2131099847.
     */
    public static final int tpl_wv = 2131099776;
    /**
     * Short generic names such as edit, image, input, clear, send, back and title exist only once
     * here, because Java forbids two fields with one name in a class. Any layout that uses one of
     * these names for a view resolves to the same number.
     */
    public static final int edit = 2131099777;
    public static final int linearlayout_jiazai = 2131099778;
    public static final int framelayout_jiazai = 2131099779;
    public static final int view_pb = 2131099780;
    public static final int loading_tv = 2131099781;
    public static final int input_box = 2131099782;
    public static final int image = 2131099783;
    public static final int refresh = 2131099784;
    public static final int left_icon = 2131099785;
    public static final int input = 2131099786;
    public static final int clear = 2131099787;
    public static final int title_bar = 2131099788;
    public static final int ali_sdk_openaccount_loginId = 2131099789;
    public static final int ali_sdk_openaccount_inputHistory = 2131099790;
    public static final int ali_sdk_openaccount_password = 2131099791;
    public static final int ali_sdk_openaccount_checkcode = 2131099792;
    public static final int ali_sdk_openaccount_button_login = 2131099793;
    public static final int ali_sdk_openaccount_ac_registerUser = 2131099794;
    public static final int ali_sdk_openaccount_ac_forgetPassword = 2131099795;
    public static final int ali_sdk_openaccount_social_login = 2131099796;
    public static final int open_eye = 2131099797;
    public static final int next = 2131099798;
    public static final int main_input = 2131099799;
    public static final int mobile_input_box = 2131099800;
    public static final int sms_code_input_box = 2131099801;
    public static final int check_code_layout = 2131099802;
    public static final int check_code_input_box = 2131099803;
    public static final int send = 2131099804;
    public static final int back = 2131099805;
    public static final int title = 2131099806;
    public static final int ali_sdk_openaccount_open_history = 2131099807;
    public static final int parentPanel = 2131099808;
    public static final int pcenterPanel = 2131099809;
    public static final int topPanel = 2131099810;
    public static final int title_template = 2131099811;
    public static final int icon = 2131099812;
    public static final int alertTitle = 2131099813;
    public static final int titleDivider = 2131099814;
    public static final int contentPanel = 2131099815;
    public static final int scrollView = 2131099816;
    public static final int message = 2131099817;
    public static final int customPanel = 2131099818;
    public static final int custom = 2131099819;
    public static final int buttonPanel = 2131099820;
    public static final int leftSpacer = 2131099821;
    /**
     * button1 is 2131099822, then button3 is 2131099823 and button2 is 2131099824. Code that reads
     * these numbers must not assume that button order follows the digit in the name.
     */
    public static final int button1 = 2131099822;
    public static final int button3 = 2131099823;
    public static final int button2 = 2131099824;
    public static final int rightSpacer = 2131099825;
    public static final int audio_left_time = 2131099826;
    public static final int download_audio_progress = 2131099827;
    public static final int download_audio_fail = 2131099828;
    public static final int left_audio_notplaying = 2131099829;
    public static final int left_audio = 2131099830;
    public static final int audio_right_time = 2131099831;
    public static final int download_right_audio_progress = 2131099832;
    public static final int download_right_audio_fail = 2131099833;
    public static final int right_audio_notplaying = 2131099834;
    public static final int right_audio = 2131099835;
    public static final int wx_chat_framelayout = 2131099836;
    public static final int wx_chat_bg_image = 2131099837;
    public static final int wx_chat_container = 2131099838;
    public static final int wx_image_pick_container = 2131099839;
    public static final int wx_image_view_container = 2131099840;
    public static final int wx_checkcode_container = 2131099841;
    public static final int progress = 2131099842;
    public static final int title_layout = 2131099843;
    public static final int default_title = 2131099844;
    public static final int chat_back = 2131099845;
    /**
     * chat_title takes 2131099848, the first value after the two title fields declared near the
     * top. From chat_main_layout (2131099849) to record_dialog_stub (2131099870) the run continues
     * unbroken.
     */
    public static final int chat_title = 2131099848;
    public static final int chat_main_layout = 2131099849;
    public static final int reply_gridview_stub = 2131099850;
    public static final int reply_gridview = 2131099851;
    public static final int smile_layout_stub = 2131099852;
    public static final int smile_layout = 2131099853;
    public static final int phraseListStub = 2131099854;
    public static final int phraseList = 2131099855;
    public static final int asr_layout_stub = 2131099856;
    public static final int asrLayout = 2131099857;
    public static final int radioGroupStub = 2131099858;
    public static final int radioGroup = 2131099859;
    public static final int reply_bar_layout = 2131099860;
    public static final int reply_bar_expand = 2131099861;
    public static final int face_button = 2131099862;
    public static final int reply_bar_record_layout = 2131099863;
    public static final int chat_inputtext = 2131099864;
    public static final int chat_record = 2131099865;
    public static final int chat_send = 2131099866;
    public static final int reply_bar_record = 2131099867;
    public static final int custom_view = 2131099868;
    public static final int chat_list_stub = 2131099869;
    public static final int record_dialog_stub = 2131099870;
    /**
     * content_layout holds 2131099873 but is declared before cover (2131099871) and left_from
     * (2131099872). left_head then resumes the climb at 2131099874.
     */
    public static final int content_layout = 2131099873;
    public static final int cover = 2131099871;
    public static final int left_from = 2131099872;
    /**
     * From left_head (2131099874) to select_multi_image_layout (2131099958) the values rise by one
     * per line. The next number, 2131099959, is held by the field declared fourth in the class.
     */
    public static final int left_head = 2131099874;
    public static final int right_from = 2131099875;
    public static final int show_time = 2131099876;
    public static final int left_name = 2131099877;
    public static final int left_text = 2131099878;
    public static final int left_geo = 2131099879;
    public static final int left_gif = 2131099880;
    public static final int left_audio_layout = 2131099881;
    public static final int download_image_progress = 2131099882;
    public static final int left_show_gif_progress = 2131099883;
    public static final int left_geo_msg = 2131099884;
    public static final int left_custom_msg = 2131099885;
    public static final int sysmsg = 2131099886;
    public static final int audio_unread = 2131099887;
    public static final int receive_state = 2131099888;
    public static final int right_content_layout = 2131099889;
    public static final int right_image = 2131099890;
    public static final int right_image_progress = 2131099891;
    public static final int right_text = 2131099892;
    public static final int right_gif = 2131099893;
    public static final int right_geo_layout = 2131099894;
    public static final int right_geo = 2131099895;
    public static final int right_geo_progress = 2131099896;
    public static final int right_audio_layout = 2131099897;
    public static final int right_geo_msg = 2131099898;
    public static final int right_custom_msg = 2131099899;
    public static final int right_head = 2131099900;
    public static final int send_state = 2131099901;
    public static final int send_state_progress = 2131099902;
    public static final int line = 2131099903;
    public static final int chat_list = 2131099904;
    public static final int fastReplyList = 2131099905;
    public static final int smily_scroller = 2131099906;
    public static final int gif_smily_scroller = 2131099907;
    public static final int scrollerControl = 2131099908;
    public static final int smily_radio = 2131099909;
    public static final int gif_radio = 2131099910;
    public static final int question = 2131099911;
    public static final int check_code_tip = 2131099912;
    public static final int check_code_fail = 2131099913;
    public static final int check_code_click = 2131099914;
    public static final int check_code_tag1 = 2131099915;
    public static final int check_code_and = 2131099916;
    public static final int check_code_tag2 = 2131099917;
    public static final int check_code_complete = 2131099918;
    public static final int check_image = 2131099919;
    public static final int change_button = 2131099920;
    public static final int cancel_button = 2131099921;
    public static final int password_text = 2131099922;
    public static final int password_image = 2131099923;
    public static final int left_button = 2131099924;
    public static final int title_self_title = 2131099925;
    public static final int binded_phone_info = 2131099926;
    public static final int title_back = 2131099927;
    public static final int title_button = 2131099928;
    public static final int title_text = 2131099929;
    public static final int gif = 2131099930;
    public static final int image_detail_layout = 2131099931;
    public static final int image_detail_view = 2131099932;
    public static final int gif_image_detail_view = 2131099933;
    public static final int image_detail_default_view = 2131099934;
    public static final int image_detail_download_fail_view = 2131099935;
    public static final int image_detail_download_fail_textview = 2131099936;
    public static final int image_detail_progress = 2131099937;
    public static final int confirm = 2131099938;
    public static final int imageLayout = 2131099939;
    public static final int movieLayout = 2131099940;
    public static final int movieView = 2131099941;
    public static final int zoom = 2131099942;
    public static final int title_self_state = 2131099943;
    public static final int message_list = 2131099944;
    public static final int head_layout = 2131099945;
    public static final int head = 2131099946;
    public static final int unread = 2131099947;
    public static final int time = 2131099948;
    public static final int conversation_name = 2131099949;
    public static final int name = 2131099950;
    public static final int content = 2131099951;
    public static final int sweep_arrow = 2131099952;
    public static final int wx_conversation_container = 2131099953;
    public static final int multi_image_viewpager = 2131099954;
    public static final int multi_image_textview_layout = 2131099955;
    public static final int multi_image_textview = 2131099956;
    public static final int multi_image_shadow_view_layout = 2131099957;
    public static final int select_multi_image_layout = 2131099958;
    /**
     * From select_title_back (2131099960) to flow_rightSpacer (2131100012) the climb is unbroken
     * again, passing 2131100000 at unknow_type_tip without any skip.
     */
    public static final int select_title_back = 2131099960;
    public static final int image_check = 2131099961;
    public static final int selectLayout = 2131099962;
    public static final int select_finish = 2131099963;
    public static final int selected_count = 2131099964;
    public static final int delete_multi_image_layout = 2131099965;
    public static final int delete_multi_image_textview = 2131099966;
    public static final int delete_title_back = 2131099967;
    public static final int delete_image_btn = 2131099968;
    public static final int preview = 2131099969;
    public static final int finish = 2131099970;
    public static final int gridGallery = 2131099971;
    public static final int imgNoMedia = 2131099972;
    public static final int image_item = 2131099973;
    public static final int bg_view = 2131099974;
    public static final int hint = 2131099975;
    public static final int refresh_toast_icon = 2131099976;
    public static final int pull_to_refresh_image = 2131099977;
    public static final int pull_to_refresh_text_layout = 2131099978;
    public static final int pull_to_refresh_text = 2131099979;
    public static final int pull_to_refresh_sub_text = 2131099980;
    public static final int pull_to_refresh_arrow = 2131099981;
    public static final int record_dialog = 2131099982;
    public static final int record_release = 2131099983;
    public static final int toast_image = 2131099984;
    public static final int hold_to_speak_image = 2131099985;
    public static final int toast_time = 2131099986;
    public static final int toast_text = 2131099987;
    public static final int too_short_toast_text = 2131099988;
    public static final int bar_select_icon = 2131099989;
    public static final int bar_select_text = 2131099990;
    public static final int my_select_dialog_listview = 2131099991;
    public static final int deleteButton = 2131099992;
    public static final int show_time_line = 2131099993;
    public static final int center_audio_layout = 2131099994;
    public static final int audio_center_time = 2131099995;
    public static final int center_audio_progress = 2131099996;
    public static final int center_audio_fail = 2131099997;
    public static final int center_audio_notplaying = 2131099998;
    public static final int center_audio = 2131099999;
    public static final int unknow_type_tip = 2131100000;
    public static final int flow_share_title = 2131100001;
    public static final int flow_share_first_layout = 2131100002;
    public static final int flow_share_img = 2131100003;
    public static final int flow_share_description = 2131100004;
    public static final int flow_vertical_text = 2131100005;
    public static final int flow_btn_layout = 2131100006;
    public static final int flow_leftSpacer = 2131100007;
    public static final int flow_button1 = 2131100008;
    public static final int flow_button2 = 2131100009;
    public static final int flow_button3 = 2131100010;
    public static final int flow_button4 = 2131100011;
    public static final int flow_rightSpacer = 2131100012;
    /**
     * share_left_img starts at 2131100014. The skipped 2131100013 is child_item_root, declared
     * among the trailing fields, so the layout around these ids mixes numbers from two distant
     * parts of the file.
     */
    public static final int share_left_img = 2131100014;
    public static final int description_text = 2131100015;
    public static final int share_right_img = 2131100016;
    public static final int bubble_layout = 2131100017;
    public static final int vertical_msg = 2131100018;
    public static final int horizontal_msg = 2131100019;
    public static final int flow_msg = 2131100020;
    public static final int share_title = 2131100021;
    public static final int vertical_share_first_layout = 2131100022;
    public static final int share_img = 2131100023;
    public static final int share_img_description = 2131100024;
    public static final int share_text = 2131100025;
    public static final int btn_layout = 2131100026;
    public static final int button4 = 2131100027;
    public static final int plugin_msg_loading = 2131100028;
    /**
     * title_bar_layout is 2131100030, one above plugin_msg_loading (2131100028). The value in
     * between, 2131100029, is title_bar_shadow_view, declared well below.
     */
    public static final int title_bar_layout = 2131100030;
    public static final int update_message_layout = 2131100031;
    public static final int update_message_progressbar = 2131100032;
    public static final int update_message_text = 2131100033;
    public static final int net_warn = 2131100034;
    public static final int net_alert_icon = 2131100035;
    public static final int net_alert_toast = 2131100036;
    /**
     * The check_title group runs from 2131100042 to 2131100045. The values 2131100037 to
     * 2131100041 are taken by the five progress-dialog and web-view title-bar fields declared near
     * the end, and 2131100046 to 2131100048 by con_qq and the two exit-login fields.
     */
    public static final int check_title = 2131100042;
    public static final int check_content = 2131100043;
    public static final int check_update = 2131100044;
    public static final int check_cancell = 2131100045;
    /**
     * dialog_wv holds 2131100049 and search_clear_records holds 2131100053. The three numbers
     * between them belong to no_net (2131100050), a field declared near the end (2131100051) and
     * adapter_tv (2131100052).
     */
    public static final int dialog_wv = 2131100049;
    public static final int search_clear_records = 2131100053;
    public static final int search_lookup1 = 2131100054;
    public static final int search_lookup_tv1 = 2131100055;
    public static final int search_lookup_tv2 = 2131100056;
    public static final int search_lookup_tv3 = 2131100057;
    public static final int search_lookup_tv4 = 2131100058;
    public static final int search_lookup_xian = 2131100059;
    public static final int search_lookup2 = 2131100060;
    public static final int search_lookup_tv5 = 2131100061;
    public static final int search_lookup_tv6 = 2131100062;
    public static final int search_lookup_tv7 = 2131100063;
    public static final int search_lookup_tv8 = 2131100064;
    public static final int search_sou_jilu = 2131100065;
    /**
     * From search_clear_records (2131100053) through checkedImageView (2131100099) the values rise
     * by one per line. The block of qr-login fields that follows then continues from 2131100100.
     */
    public static final int top_right_serch = 2131100066;
    public static final int top_yueliang = 2131100067;
    public static final int process_iv_bg = 2131100068;
    public static final int fl_inner = 2131100069;
    public static final int pull_to_refresh_progress = 2131100070;
    public static final int iv = 2131100071;
    public static final int iv_down = 2131100072;
    public static final int iv_refresh_123456 = 2131100073;
    public static final int ll_refresh_header_view_root = 2131100074;
    public static final int ll_refresh_header_view_pull_down = 2131100075;
    public static final int pb_refresh_header_view_pull_down = 2131100076;
    public static final int refresh_header_view_loading = 2131100077;
    public static final int refresh_header_view_banshow = 2131100078;
    public static final int actionbarLayout = 2131100079;
    public static final int mainRelLayout = 2131100080;
    public static final int titleLayout = 2131100081;
    public static final int titleEditText = 2131100082;
    public static final int closeImageView = 2131100083;
    public static final int divider = 2131100084;
    public static final int textEditText = 2131100085;
    public static final int atLayout = 2131100086;
    public static final int textCounterTextView = 2131100087;
    public static final int hScrollView = 2131100088;
    public static final int imagesLinearLayout = 2131100089;
    public static final int atTextView = 2131100090;
    public static final int atDescTextView = 2131100091;
    public static final int imageView = 2131100092;
    public static final int imageRemoveBtn = 2131100093;
    public static final int backImageView = 2131100094;
    public static final int okImageView = 2131100095;
    public static final int gridView = 2131100096;
    public static final int logoImageView = 2131100097;
    public static final int nameTextView = 2131100098;
    public static final int checkedImageView = 2131100099;
    public static final int tae_sdk_login_qr_title_bar = 2131100100;
    /**
     * adapter_tv is declared among the qr-login fields, but its value, 2131100052, belongs
     * numerically just below search_clear_records (2131100053). It does not continue the qr-login
     * run, which resumes at 2131100101.
     */
    public static final int adapter_tv = 2131100052;
    public static final int tae_sdk_login_qr_text_taobao = 2131100101;
    public static final int tae_sdk_qr_login_button_close = 2131100102;
    public static final int tae_sdk_login_qr_side_bar = 2131100103;
    public static final int tae_sdk_login_qr_button_scan = 2131100104;
    public static final int tae_sdk_login_qr_button_password = 2131100105;
    public static final int tae_sdk_login_qr_web_view = 2131100106;
    /**
     * fileupload (2131100108) and operationLayout (2131100107) are declared in reverse, as are
     * log_upload (2131100111) and more_log (2131100110). close_tooltip, declared further down,
     * holds the 2131100109 that separates the two pairs.
     */
    public static final int fileupload = 2131100108;
    public static final int operationLayout = 2131100107;
    public static final int log_upload = 2131100111;
    public static final int more_log = 2131100110;
    public static final int back_ball = 2131100112;
    public static final int horListview = 2131100113;
    /**
     * title_bar_shadow_view holds 2131100029, between plugin_msg_loading (2131100028) and
     * title_bar_layout (2131100030), far from both in the file.
     */
    public static final int title_bar_shadow_view = 2131100029;
    public static final int close_tooltip = 2131100109;
    public static final int msgAreaLayout = 2131100114;
    /**
     * date_time is 2131100117, while msgAreaLayout is 2131100114. The two values in between,
     * 2131100115 and 2131100116, are parent and listview, declared among the trailing fields.
     */
    public static final int date_time = 2131100117;
    public static final int rectText = 2131100118;
    public static final int tooltip_headview = 2131100119;
    public static final int tooltip_more_dismiss = 2131100120;
    public static final int tooltip_more_detail = 2131100121;
    public static final int progressBar1 = 2131100122;
    public static final int dialog_tv_title = 2131100123;
    public static final int dialog_btn_save = 2131100124;
    /**
     * rl_boy starts at 2131100127, two above dialog_btn_save (2131100124). The two skipped values
     * belong to dialog_ev_info and dialog_tv_hint, declared near the end of the class.
     */
    public static final int rl_boy = 2131100127;
    public static final int dialog_tv_boy = 2131100128;
    public static final int dialog_iv_boy = 2131100129;
    public static final int rl_girl = 2131100130;
    public static final int dialog_tv_girl = 2131100131;
    public static final int dialog_iv_girl = 2131100132;
    public static final int dialog_camera = 2131100133;
    public static final int dialog_picture = 2131100134;
    /**
     * The verify-code buttons take 2131100136 and 2131100138. The numbers between and before them,
     * 2131100135 and 2131100137, are et_phone and et_verify_code, so each input and its button are
     * adjacent in value.
     */
    public static final int btn_get_verify_code = 2131100136;
    public static final int btn_send_verify_code = 2131100138;
    public static final int tvFacebook = 2131100139;
    public static final int tvTwitter = 2131100140;
    public static final int ll_title_bar = 2131100141;
    public static final int rl_icon = 2131100142;
    public static final int iv_user_icon = 2131100143;
    /**
     * rl_name, rl_gender and rl_note take 2131100144, 2131100146 and 2131100148, leaving one
     * number after each. These are filled by tv_user_name, tv_user_gender and tv_user_note below,
     * so every row id is followed directly by its text id.
     */
    public static final int rl_name = 2131100144;
    public static final int rl_gender = 2131100146;
    public static final int rl_note = 2131100148;
    public static final int ll_back = 2131100150;
    /**
     * more_item_view through more_item_app_desc run from 2131100159 to 2131100162. The eight
     * values 2131100151 to 2131100158 below them are all supplied by trailing fields.
     */
    public static final int more_item_view = 2131100159;
    public static final int more_item_app_iv = 2131100160;
    public static final int more_item_app_name = 2131100161;
    public static final int more_item_app_desc = 2131100162;
    /**
     * Each field from here to the end fills a number skipped earlier, inside the span already set
     * by textNormal and action_settings. For example, child_item_root takes 2131100013, between
     * flow_rightSpacer (2131100012) and share_left_img (2131100014).
     */
    public static final int child_item_root = 2131100013;
    /**
     * The five fields with this long prefix take 2131100037 to 2131100041 in declaration order,
     * sitting between net_alert_toast (2131100036) and check_title (2131100042).
     */
    public static final int com_taobao_tae_sdk_progress_dialog_body = 2131100037;
    public static final int com_taobao_tae_sdk_progress_dialog_message = 2131100038;
    public static final int com_taobao_tae_sdk_web_view_title_bar = 2131100039;
    public static final int com_taobao_tae_sdk_web_view_title_bar_back_button = 2131100040;
    public static final int com_taobao_tae_sdk_web_view_title_bar_title = 2131100041;
    /**
     * con_qq is 2131100046, while exit_login_tv (2131100047) is declared after
     * exit_login_cancel_tv (2131100048). Together they close the gap below dialog_wv (2131100049).
     */
    public static final int con_qq = 2131100046;
    public static final int dialog_ev_info = 2131100125;
    public static final int dialog_tv_hint = 2131100126;
    public static final int et_phone = 2131100135;
    public static final int et_verify_code = 2131100137;
    public static final int exit_login_cancel_tv = 2131100048;
    public static final int exit_login_tv = 2131100047;
    public static final int listview = 2131100116;
    public static final int lv = 2131100051;
    /**
     * more_app_1 to more_app_4 take 2131100163 to 2131100166. Together with view_one_wv at
     * 2131100167, they link more_item_app_desc (2131100162) to action_settings (2131100168) at the
     * top of the range.
     */
    public static final int more_app_1 = 2131100163;
    public static final int more_app_2 = 2131100164;
    public static final int more_app_3 = 2131100165;
    public static final int more_app_4 = 2131100166;
    /**
     * These four are declared desc, left, name, right, but their values run name (2131100155),
     * right (2131100156), desc (2131100157), left (2131100158). They fill the space just below
     * more_item_view (2131100159).
     */
    public static final int more_item_desc_tv = 2131100157;
    public static final int more_item_left_iv = 2131100158;
    public static final int more_item_name_tv = 2131100155;
    public static final int more_item_right_iv = 2131100156;
    public static final int no_net = 2131100050;
    public static final int parent = 2131100115;
    /**
     * tv_ensure (2131100152) is declared before tv_title (2131100151). The three tv_user fields
     * take the odd values 2131100145, 2131100147 and 2131100149, which interleave with the rl_ row
     * ids.
     */
    public static final int tv_ensure = 2131100152;
    public static final int tv_title = 2131100151;
    public static final int tv_user_gender = 2131100147;
    public static final int tv_user_name = 2131100145;
    public static final int tv_user_note = 2131100149;
    /**
     * The two fields take 2131100153 and 2131100154, between tv_ensure (2131100152) and
     * more_item_name_tv (2131100155).
     */
    public static final int view_classes_wv = 2131100153;
    public static final int view_home_strategy_wv = 2131100154;
    public static final int view_one_wv = 2131100167;
    /**
     * gridview, webview and scrollview take 2131099674 to 2131099676, closing the low end between
     * flip (2131099673) and clamp (2131099677) near the top of the class.
     */
    public static final int gridview = 2131099674;
    public static final int webview = 2131099675;
    public static final int scrollview = 2131099676;
}
