/*
 * Holds named integer constants, one per drawable name, with no logic and no methods; code
 * elsewhere reads these fields to refer to a drawable by number instead of by name. Each value is
 * the base 0x7f020000 plus a 16-bit offset that starts at 0 on the first field and rises by
 * exactly one per declaration, so declaration order alone fixes every number. The 553 fields
 * therefore hold the distinct values 0x7f020000 through 0x7f020228 with no gaps. Nothing is
 * computed at run time and no state changes after class loading.
 */
package com.weldania.food;

/**
 * Declared final so it cannot be subclassed; it only groups the constants. Because every field is
 * static, final, of type int and set from a literal, Java treats each one as a compile-time
 * constant: other classes copy the number into their own compiled code and can use it in switch
 * case labels. Changing a value here has no effect on already-compiled callers until they are
 * recompiled too.
 */
public final class R$drawable {
    /**
     * The first field takes offset 0, so its value equals the base. The offset of any later field
     * is its distance from here in declaration order; for example the fourth field, abc, is
     * 0x7f020000 + 3 = 0x7f020003.
     */
    public static final int a_108=0x7f020000;
    /**
     * Values are ordered by declaration, not by any number inside the name: a_48 sits after a_108
     * and gets 0x7f020001, while a_108 gets 0x7f020000. The digits in these names play no part in
     * the arithmetic.
     */
    public static final int a_48=0x7f020001;
    public static final int a_60=0x7f020002;
    /**
     * Offsets keep counting from the run above with no gap, so this field lands at offset 3.
     * Inserting a field anywhere above it while keeping the sequence contiguous would shift this
     * value and every value after it by one.
     */
    public static final int abc=0x7f020003;
    public static final int abc_ic_search=0x7f020004;
    public static final int about_icon2=0x7f020005;
    public static final int age_blue=0x7f020006;
    public static final int age_green=0x7f020007;
    public static final int age_red=0x7f020008;
    /**
     * Seven fields sharing one prefix start here and take offsets 0x09 through 0x0f. The last of
     * them is followed directly by offset 0x10 on the next field, so the group boundary leaves no
     * hole in the numbering.
     */
    public static final int ali_sdk_openaccount_bg_corners_button=0x7f020009;
    public static final int ali_sdk_openaccount_bg_corners_white=0x7f02000a;
    public static final int ali_sdk_openaccount_bg_dotted_line_gray=0x7f02000b;
    public static final int ali_sdk_openaccount_bg_oval_taobao=0x7f02000c;
    public static final int ali_sdk_openaccount_bg_oval_tenxun=0x7f02000d;
    public static final int ali_sdk_openaccount_bg_oval_weibo=0x7f02000e;
    public static final int ali_sdk_openaccount_bg_topline_gray=0x7f02000f;
    /**
     * A long run of fields with a common prefix starts at offset 0x10 and continues without a
     * break to offset 0x103, 244 fields in all (0x103 - 0x10 + 1). Many of them come in small
     * families that differ only by a suffix, and those families sit side by side, so their values
     * are consecutive.
     */
    public static final int aliwx_alert_dialog_item_bg=0x7f020010;
    public static final int aliwx_arrow=0x7f020011;
    public static final int aliwx_audio_unread=0x7f020012;
    public static final int aliwx_bg_source=0x7f020013;
    public static final int aliwx_blue_button_bg_nor=0x7f020014;
    public static final int aliwx_blue_button_bg_p=0x7f020015;
    public static final int aliwx_btn_disable=0x7f020016;
    public static final int aliwx_btn_text_color=0x7f020017;
    public static final int aliwx_center_audio_backgroud_from=0x7f020018;
    /**
     * Two numbered triples follow: the plain suffixes 01 to 03 take offsets 0x19 to 0x1b, and the
     * r01 to r03 suffixes take 0x1c to 0x1e. The numeral in each name matches its position within
     * the triple, but the value still comes only from its position in the declaration order.
     */
    public static final int aliwx_chatfrom_play_01=0x7f020019;
    public static final int aliwx_chatfrom_play_02=0x7f02001a;
    public static final int aliwx_chatfrom_play_03=0x7f02001b;
    public static final int aliwx_chatfrom_play_r01=0x7f02001c;
    public static final int aliwx_chatfrom_play_r02=0x7f02001d;
    public static final int aliwx_chatfrom_play_r03=0x7f02001e;
    /**
     * Frames f1 to f3 take offsets 0x1f, 0x20 and 0x21; crossing from 0x1f to 0x20 is an ordinary
     * hexadecimal carry and not a jump in the sequence.
     */
    public static final int aliwx_chatto_voice_playing_f1=0x7f02001f;
    public static final int aliwx_chatto_voice_playing_f2=0x7f020020;
    public static final int aliwx_chatto_voice_playing_f3=0x7f020021;
    /**
     * A base name and its _normal and _press forms sit together at offsets 0x22, 0x23 and 0x24, so
     * code that picks among the three states can add 0, 1 or 2 to the first value, but only while
     * this order stays unchanged.
     */
    public static final int aliwx_cloud_msg_forget_password=0x7f020022;
    public static final int aliwx_cloud_msg_forget_password_normal=0x7f020023;
    public static final int aliwx_cloud_msg_forget_password_press=0x7f020024;
    /**
     * Ten fields with the _l stem take offsets 0x25 to 0x2e. The ten matching _r fields further
     * down take 0x31 to 0x3a, so each _r value is its _l counterpart plus 12; for example _l_bg is
     * 0x26 and _r_bg is 0x32 (0x26 + 0xc).
     */
    public static final int aliwx_comment_l=0x7f020025;
    public static final int aliwx_comment_l_bg=0x7f020026;
    public static final int aliwx_comment_l_green=0x7f020027;
    public static final int aliwx_comment_l_green_bg=0x7f020028;
    public static final int aliwx_comment_l_green_press=0x7f020029;
    public static final int aliwx_comment_l_nested=0x7f02002a;
    public static final int aliwx_comment_l_orange=0x7f02002b;
    public static final int aliwx_comment_l_orange_bg=0x7f02002c;
    public static final int aliwx_comment_l_orange_press=0x7f02002d;
    public static final int aliwx_comment_l_press=0x7f02002e;
    /**
     * Two fields with _middle_n and _middle_p sit at 0x2f and 0x30, between the _l and _r groups,
     * which accounts for the distance of 12 rather than 10 between the two groups.
     */
    public static final int aliwx_comment_middle_n=0x7f02002f;
    public static final int aliwx_comment_middle_p=0x7f020030;
    /**
     * The _r group starts here at offset 0x31 and mirrors the ten-field _l group suffix for
     * suffix, in the same order.
     */
    public static final int aliwx_comment_r=0x7f020031;
    public static final int aliwx_comment_r_bg=0x7f020032;
    public static final int aliwx_comment_r_green=0x7f020033;
    public static final int aliwx_comment_r_green_bg=0x7f020034;
    public static final int aliwx_comment_r_green_press=0x7f020035;
    public static final int aliwx_comment_r_nested=0x7f020036;
    public static final int aliwx_comment_r_orange=0x7f020037;
    public static final int aliwx_comment_r_orange_bg=0x7f020038;
    public static final int aliwx_comment_r_orange_press=0x7f020039;
    public static final int aliwx_comment_r_press=0x7f02003a;
    /**
     * A family of three back-button fields (bg, normal, pressed) takes 0x3b to 0x3d; the blue and
     * grey button fields that follow are single entries, not families.
     */
    public static final int aliwx_common_back_btn_bg=0x7f02003b;
    public static final int aliwx_common_back_btn_normal=0x7f02003c;
    public static final int aliwx_common_back_btn_pressed=0x7f02003d;
    public static final int aliwx_common_blue_btn_bg=0x7f02003e;
    public static final int aliwx_common_dialog_white_bg=0x7f02003f;
    public static final int aliwx_common_double_line=0x7f020040;
    public static final int aliwx_common_grey_btn_bg=0x7f020041;
    public static final int aliwx_common_grey_btn_textcolor=0x7f020042;
    public static final int aliwx_commont_title_btn_text=0x7f020043;
    public static final int aliwx_default_photo=0x7f020044;
    public static final int aliwx_default_photo_right=0x7f020045;
    public static final int aliwx_divider=0x7f020046;
    public static final int aliwx_emptystate_fail_image=0x7f020047;
    public static final int aliwx_fail_photo_left=0x7f020048;
    public static final int aliwx_fail_photo_right=0x7f020049;
    public static final int aliwx_friend_item_bg=0x7f02004a;
    public static final int aliwx_gray_button_bg_nor=0x7f02004b;
    public static final int aliwx_gray_button_bg_p=0x7f02004c;
    public static final int aliwx_head_default=0x7f02004d;
    /**
     * The unnumbered name and its 2, 3 and 4 suffixes take offsets 0x4e through 0x51, so the
     * suffix minus one gives the distance from the first of the four, with the unnumbered field
     * counting as the first.
     */
    public static final int aliwx_hold_to_speak_icon_voice=0x7f02004e;
    public static final int aliwx_hold_to_speak_icon_voice2=0x7f02004f;
    public static final int aliwx_hold_to_speak_icon_voice3=0x7f020050;
    public static final int aliwx_hold_to_speak_icon_voice4=0x7f020051;
    public static final int aliwx_ic_pulltorefresh_arrow=0x7f020052;
    public static final int aliwx_image_download_fail_view=0x7f020053;
    public static final int aliwx_image_viewer_bg=0x7f020054;
    public static final int aliwx_imageviewer_btn_bg_d=0x7f020055;
    public static final int aliwx_imageviewer_btn_bg_n=0x7f020056;
    public static final int aliwx_img_loading=0x7f020057;
    public static final int aliwx_input_status_image=0x7f020058;
    public static final int aliwx_input_text_bg=0x7f020059;
    public static final int aliwx_location_msg_bg=0x7f02005a;
    public static final int aliwx_msg_unsent=0x7f02005b;
    public static final int aliwx_my_progress=0x7f02005c;
    public static final int aliwx_news_background=0x7f02005d;
    public static final int aliwx_no_network_icn=0x7f02005e;
    public static final int aliwx_notification_bg=0x7f02005f;
    public static final int aliwx_picture_select=0x7f020060;
    public static final int aliwx_picture_unselect=0x7f020061;
    public static final int aliwx_record_bg=0x7f020062;
    public static final int aliwx_record_btn_bg=0x7f020063;
    public static final int aliwx_record_btn_green_bg=0x7f020064;
    public static final int aliwx_record_btn_orange_bg=0x7f020065;
    public static final int aliwx_record_delete=0x7f020066;
    /**
     * bg1 and bg2 sit at 0x67 and 0x68; the suffix numbers match their order here but no field
     * relies on that.
     */
    public static final int aliwx_record_dialog_bg1=0x7f020067;
    public static final int aliwx_record_dialog_bg2=0x7f020068;
    public static final int aliwx_record_not_send=0x7f020069;
    /**
     * Three _normal fields (plain, green, orange) take 0x6a to 0x6c and the three matching
     * _pressed fields take 0x6d to 0x6f, so each pressed value is its normal value plus 3; for
     * example the green pair is 0x6b and 0x6e.
     */
    public static final int aliwx_recordbutton_normal_bg=0x7f02006a;
    public static final int aliwx_recordbutton_normal_bg_green=0x7f02006b;
    public static final int aliwx_recordbutton_normal_bg_orange=0x7f02006c;
    public static final int aliwx_recordbutton_pressed_bg=0x7f02006d;
    public static final int aliwx_recordbutton_pressed_bg_green=0x7f02006e;
    public static final int aliwx_recordbutton_pressed_bg_orange=0x7f02006f;
    public static final int aliwx_refresh_toast_bg=0x7f020070;
    public static final int aliwx_refresh_toast_failed=0x7f020071;
    public static final int aliwx_refresh_toast_suc=0x7f020072;
    /**
     * Several icon families appear in this block as a base name followed by _nor and _press (or
     * _normal and _pressed), each family occupying three or two adjacent offsets from 0x73 to
     * 0x85.
     */
    public static final int aliwx_reply_bar_album=0x7f020073;
    public static final int aliwx_reply_bar_album_nor=0x7f020074;
    public static final int aliwx_reply_bar_album_press=0x7f020075;
    public static final int aliwx_reply_bar_camera=0x7f020076;
    public static final int aliwx_reply_bar_camera_nor=0x7f020077;
    public static final int aliwx_reply_bar_camera_press=0x7f020078;
    public static final int aliwx_reply_bar_close_normal=0x7f020079;
    public static final int aliwx_reply_bar_close_pressed=0x7f02007a;
    public static final int aliwx_reply_bar_expand=0x7f02007b;
    public static final int aliwx_reply_bar_expand_normal=0x7f02007c;
    public static final int aliwx_reply_bar_expand_pressed=0x7f02007d;
    public static final int aliwx_reply_bar_face_bg=0x7f02007e;
    public static final int aliwx_reply_bar_face_normal=0x7f02007f;
    public static final int aliwx_reply_bar_face_pressed=0x7f020080;
    public static final int aliwx_reply_bar_record=0x7f020081;
    public static final int aliwx_reply_bar_record_normal=0x7f020082;
    public static final int aliwx_reply_bar_record_pressed=0x7f020083;
    public static final int aliwx_reply_bar_text_normal=0x7f020084;
    public static final int aliwx_reply_bar_text_pressed=0x7f020085;
    /**
     * A numbered series of 99 fields starts here with suffix 001 at offset 0x86 and ends with
     * suffix 099 at offset 0xe8. Inside the series, the value for suffix n is 0x7f020086 + (n -
     * 1); for example suffix 050 gives 0x86 + 49 = 0xb7, which matches its declaration. That
     * formula holds only while the series stays unbroken and in numeric order.
     */
    public static final int aliwx_s001=0x7f020086;
    public static final int aliwx_s002=0x7f020087;
    public static final int aliwx_s003=0x7f020088;
    public static final int aliwx_s004=0x7f020089;
    public static final int aliwx_s005=0x7f02008a;
    public static final int aliwx_s006=0x7f02008b;
    public static final int aliwx_s007=0x7f02008c;
    public static final int aliwx_s008=0x7f02008d;
    public static final int aliwx_s009=0x7f02008e;
    public static final int aliwx_s010=0x7f02008f;
    public static final int aliwx_s011=0x7f020090;
    public static final int aliwx_s012=0x7f020091;
    public static final int aliwx_s013=0x7f020092;
    public static final int aliwx_s014=0x7f020093;
    public static final int aliwx_s015=0x7f020094;
    public static final int aliwx_s016=0x7f020095;
    public static final int aliwx_s017=0x7f020096;
    public static final int aliwx_s018=0x7f020097;
    public static final int aliwx_s019=0x7f020098;
    public static final int aliwx_s020=0x7f020099;
    public static final int aliwx_s021=0x7f02009a;
    public static final int aliwx_s022=0x7f02009b;
    public static final int aliwx_s023=0x7f02009c;
    public static final int aliwx_s024=0x7f02009d;
    public static final int aliwx_s025=0x7f02009e;
    public static final int aliwx_s026=0x7f02009f;
    public static final int aliwx_s027=0x7f0200a0;
    public static final int aliwx_s028=0x7f0200a1;
    public static final int aliwx_s029=0x7f0200a2;
    public static final int aliwx_s030=0x7f0200a3;
    public static final int aliwx_s031=0x7f0200a4;
    public static final int aliwx_s032=0x7f0200a5;
    public static final int aliwx_s033=0x7f0200a6;
    public static final int aliwx_s034=0x7f0200a7;
    public static final int aliwx_s035=0x7f0200a8;
    public static final int aliwx_s036=0x7f0200a9;
    public static final int aliwx_s037=0x7f0200aa;
    public static final int aliwx_s038=0x7f0200ab;
    public static final int aliwx_s039=0x7f0200ac;
    public static final int aliwx_s040=0x7f0200ad;
    public static final int aliwx_s041=0x7f0200ae;
    public static final int aliwx_s042=0x7f0200af;
    public static final int aliwx_s043=0x7f0200b0;
    public static final int aliwx_s044=0x7f0200b1;
    public static final int aliwx_s045=0x7f0200b2;
    public static final int aliwx_s046=0x7f0200b3;
    public static final int aliwx_s047=0x7f0200b4;
    public static final int aliwx_s048=0x7f0200b5;
    public static final int aliwx_s049=0x7f0200b6;
    /**
     * Half-way check on the series: suffix 050 is 0x7f0200b7, 49 steps after 0x7f020086.
     */
    public static final int aliwx_s050=0x7f0200b7;
    public static final int aliwx_s051=0x7f0200b8;
    public static final int aliwx_s052=0x7f0200b9;
    public static final int aliwx_s053=0x7f0200ba;
    public static final int aliwx_s054=0x7f0200bb;
    public static final int aliwx_s055=0x7f0200bc;
    public static final int aliwx_s056=0x7f0200bd;
    public static final int aliwx_s057=0x7f0200be;
    public static final int aliwx_s058=0x7f0200bf;
    public static final int aliwx_s059=0x7f0200c0;
    public static final int aliwx_s060=0x7f0200c1;
    public static final int aliwx_s061=0x7f0200c2;
    public static final int aliwx_s062=0x7f0200c3;
    public static final int aliwx_s063=0x7f0200c4;
    public static final int aliwx_s064=0x7f0200c5;
    public static final int aliwx_s065=0x7f0200c6;
    public static final int aliwx_s066=0x7f0200c7;
    public static final int aliwx_s067=0x7f0200c8;
    public static final int aliwx_s068=0x7f0200c9;
    public static final int aliwx_s069=0x7f0200ca;
    public static final int aliwx_s070=0x7f0200cb;
    public static final int aliwx_s071=0x7f0200cc;
    public static final int aliwx_s072=0x7f0200cd;
    public static final int aliwx_s073=0x7f0200ce;
    public static final int aliwx_s074=0x7f0200cf;
    public static final int aliwx_s075=0x7f0200d0;
    public static final int aliwx_s076=0x7f0200d1;
    public static final int aliwx_s077=0x7f0200d2;
    public static final int aliwx_s078=0x7f0200d3;
    public static final int aliwx_s079=0x7f0200d4;
    public static final int aliwx_s080=0x7f0200d5;
    public static final int aliwx_s081=0x7f0200d6;
    public static final int aliwx_s082=0x7f0200d7;
    public static final int aliwx_s083=0x7f0200d8;
    public static final int aliwx_s084=0x7f0200d9;
    public static final int aliwx_s085=0x7f0200da;
    public static final int aliwx_s086=0x7f0200db;
    public static final int aliwx_s087=0x7f0200dc;
    public static final int aliwx_s088=0x7f0200dd;
    public static final int aliwx_s089=0x7f0200de;
    public static final int aliwx_s090=0x7f0200df;
    public static final int aliwx_s091=0x7f0200e0;
    public static final int aliwx_s092=0x7f0200e1;
    public static final int aliwx_s093=0x7f0200e2;
    public static final int aliwx_s094=0x7f0200e3;
    public static final int aliwx_s095=0x7f0200e4;
    public static final int aliwx_s096=0x7f0200e5;
    public static final int aliwx_s097=0x7f0200e6;
    public static final int aliwx_s098=0x7f0200e7;
    /**
     * The last member of the series, suffix 099, lands at 0x7f0200e8; the field on the next line
     * continues at 0xe9, so the series has no reserved room after it.
     */
    public static final int aliwx_s099=0x7f0200e8;
    public static final int aliwx_selected=0x7f0200e9;
    public static final int aliwx_shanchu_dw=0x7f0200ea;
    public static final int aliwx_shanchu_nm=0x7f0200eb;
    public static final int aliwx_smily_delete_bg=0x7f0200ec;
    public static final int aliwx_smily_tab_bg=0x7f0200ed;
    public static final int aliwx_smily_tab_normal=0x7f0200ee;
    public static final int aliwx_smily_tab_selected=0x7f0200ef;
    public static final int aliwx_smily_text_color=0x7f0200f0;
    public static final int aliwx_sysmsgbg=0x7f0200f1;
    public static final int aliwx_time_text_view_border=0x7f0200f2;
    public static final int aliwx_top_delete_bg=0x7f0200f3;
    public static final int aliwx_top_delete_normal=0x7f0200f4;
    public static final int aliwx_top_delete_pressed=0x7f0200f5;
    /**
     * Two triples of bg, nor and pre variants take 0xf6 to 0xf8 and 0xf9 to 0xfb; within each
     * triple the three forms are one apart.
     */
    public static final int aliwx_topbar_icon_download_bg=0x7f0200f6;
    public static final int aliwx_topbar_icon_download_nor=0x7f0200f7;
    public static final int aliwx_topbar_icon_download_pre=0x7f0200f8;
    public static final int aliwx_topbar_icon_message_bg=0x7f0200f9;
    public static final int aliwx_topbar_icon_message_nor=0x7f0200fa;
    public static final int aliwx_topbar_icon_message_pre=0x7f0200fb;
    public static final int aliwx_topbar_icon_new=0x7f0200fc;
    public static final int aliwx_transparent_button_bg_n=0x7f0200fd;
    public static final int aliwx_tribe_head_default=0x7f0200fe;
    public static final int aliwx_unread_hint=0x7f0200ff;
    public static final int aliwx_unselected=0x7f020100;
    public static final int aliwx_weitao_msg_bg=0x7f020101;
    public static final int aliwx_wq_common_green_btn_bg=0x7f020102;
    /**
     * This field, at offset 0x103, closes the long prefixed run that began at 0x10; the next field
     * starts the plain names at 0x104.
     */
    public static final int aliwx_wq_common_grey_btn_bg=0x7f020103;
    /**
     * Plain names resume here at offset 0x104 and carry on in the same single sequence; no field
     * below is placed in a different numeric range from those above.
     */
    public static final int an_icon2=0x7f020104;
    public static final int app_icon=0x7f020105;
    public static final int auth_follow_cb_chd=0x7f020106;
    public static final int auth_follow_cb_unc=0x7f020107;
    public static final int auth_title_back=0x7f020108;
    public static final int blue_point=0x7f020109;
    public static final int btn_back_nor=0x7f02010a;
    public static final int checked=0x7f02010b;
    public static final int choose_sex=0x7f02010c;
    public static final int classic_platform_corners_bg=0x7f02010d;
    public static final int clear=0x7f02010e;
    /**
     * Three fields with a shared longer prefix take 0x10f to 0x111 and sit within the plain-name
     * section rather than in a block of their own.
     */
    public static final int com_taobao_tae_sdk_root_cer=0x7f02010f;
    public static final int com_taobao_tae_sdk_simple_toast_bg=0x7f020110;
    public static final int com_taobao_tae_sdk_web_view_title_bar_back=0x7f020111;
    public static final int common_back_btn_normal=0x7f020112;
    public static final int connback=0x7f020113;
    public static final int contribute=0x7f020114;
    public static final int custom_progressbar=0x7f020115;
    /**
     * The fields d and d1 are taken as they are; they hold offsets 0x116 and 0x117.
     */
    public static final int d=0x7f020116;
    public static final int d1=0x7f020117;
    public static final int default_ptr_flip=0x7f020118;
    public static final int default_ptr_rotate=0x7f020119;
    public static final int dialog_et_bg=0x7f02011a;
    public static final int download=0x7f02011b;
    public static final int edit_bg=0x7f02011c;
    public static final int edit_kuang_bg=0x7f02011d;
    public static final int edit_red=0x7f02011e;
    public static final int edit_search=0x7f02011f;
    public static final int edit_search_bg=0x7f020120;
    public static final int edit_sercher_bg=0x7f020121;
    public static final int edittext_back=0x7f020122;
    public static final int et_bg=0x7f020123;
    public static final int food=0x7f020124;
    public static final int gender=0x7f020125;
    public static final int gender1=0x7f020126;
    /**
     * guide_1 to guide_4 take offsets 0x127 to 0x12a, so guide_n equals 0x7f020126 + n while these
     * four remain adjacent.
     */
    public static final int guide_1=0x7f020127;
    public static final int guide_2=0x7f020128;
    public static final int guide_3=0x7f020129;
    public static final int guide_4=0x7f02012a;
    public static final int huidian=0x7f02012b;
    /**
     * Several icon names come in pairs of _normal and _seleted, with some pairs repeated with a
     * _new suffix. Within each simple pair the _seleted field is not always directly after its
     * _normal field (for example ic_home_normal is 0x12e and ic_home_seleted is 0x130), so the
     * distance between the two differs from pair to pair.
     */
    public static final int ic_classes_normal=0x7f02012c;
    public static final int ic_classes_seleted=0x7f02012d;
    public static final int ic_home_normal=0x7f02012e;
    public static final int ic_home_normal_new=0x7f02012f;
    public static final int ic_home_seleted=0x7f020130;
    public static final int ic_home_seleted_new=0x7f020131;
    public static final int ic_launcher=0x7f020132;
    public static final int ic_me_normal=0x7f020133;
    public static final int ic_me_seleted=0x7f020134;
    public static final int ic_notification=0x7f020135;
    public static final int ic_one_normal=0x7f020136;
    public static final int ic_one_normal_new=0x7f020137;
    public static final int ic_one_seleted=0x7f020138;
    public static final int ic_one_seleted_new=0x7f020139;
    public static final int ic_search=0x7f02013a;
    public static final int ideaback=0x7f02013b;
    public static final int img_cancel=0x7f02013c;
    public static final int indicator_arrow=0x7f02013d;
    public static final int indicator_bg_bottom=0x7f02013e;
    public static final int indicator_bg_top=0x7f02013f;
    public static final int jiantou=0x7f020140;
    public static final int kuang=0x7f020141;
    public static final int light_blue_point=0x7f020142;
    public static final int link=0x7f020143;
    public static final int liwushuo=0x7f020144;
    public static final int loading_ainm=0x7f020145;
    /**
     * loding_1 to loding_5 take 0x146 to 0x14a, so loding_n equals 0x7f020145 + n while they stay
     * adjacent.
     */
    public static final int loding_1=0x7f020146;
    public static final int loding_2=0x7f020147;
    public static final int loding_3=0x7f020148;
    public static final int loding_4=0x7f020149;
    public static final int loding_5=0x7f02014a;
    public static final int login_bg=0x7f02014b;
    public static final int login_blue_bg=0x7f02014c;
    public static final int login_sina_weibo=0x7f02014d;
    public static final int login_tencent_qq=0x7f02014e;
    public static final int login_wexing=0x7f02014f;
    /**
     * A run of 39 logo_ fields takes offsets 0x150 through 0x176. Its set of names differs from
     * the skyblue_logo_ run further down (each has names the other lacks), so a value in one run
     * cannot be turned into the matching value in the other by adding a fixed distance.
     */
    public static final int logo_bluetooth=0x7f020150;
    public static final int logo_douban=0x7f020151;
    public static final int logo_dropbox=0x7f020152;
    public static final int logo_email=0x7f020153;
    public static final int logo_evernote=0x7f020154;
    public static final int logo_facebook=0x7f020155;
    public static final int logo_facebookmessenger=0x7f020156;
    public static final int logo_flickr=0x7f020157;
    public static final int logo_foursquare=0x7f020158;
    public static final int logo_googleplus=0x7f020159;
    public static final int logo_instagram=0x7f02015a;
    public static final int logo_instapaper=0x7f02015b;
    public static final int logo_kaixin=0x7f02015c;
    public static final int logo_kakaostory=0x7f02015d;
    public static final int logo_kakaotalk=0x7f02015e;
    public static final int logo_laiwang=0x7f02015f;
    public static final int logo_laiwangmoments=0x7f020160;
    public static final int logo_line=0x7f020161;
    public static final int logo_linkedin=0x7f020162;
    public static final int logo_mingdao=0x7f020163;
    public static final int logo_pinterest=0x7f020164;
    public static final int logo_pocket=0x7f020165;
    public static final int logo_qq=0x7f020166;
    public static final int logo_qzone=0x7f020167;
    public static final int logo_renren=0x7f020168;
    public static final int logo_shortmessage=0x7f020169;
    public static final int logo_sinaweibo=0x7f02016a;
    public static final int logo_sohusuishenkan=0x7f02016b;
    public static final int logo_tencentweibo=0x7f02016c;
    public static final int logo_tumblr=0x7f02016d;
    public static final int logo_twitter=0x7f02016e;
    public static final int logo_vkontakte=0x7f02016f;
    public static final int logo_wechat=0x7f020170;
    public static final int logo_wechatfavorite=0x7f020171;
    public static final int logo_wechatmoments=0x7f020172;
    public static final int logo_whatsapp=0x7f020173;
    public static final int logo_yixin=0x7f020174;
    public static final int logo_yixinmoments=0x7f020175;
    public static final int logo_youdao=0x7f020176;
    public static final int me_edit_bg=0x7f020177;
    public static final int me_edit_normal_bg=0x7f020178;
    public static final int me_edit_select_bg=0x7f020179;
    public static final int me_login=0x7f02017a;
    public static final int me_login_bg=0x7f02017b;
    public static final int me_login_tou=0x7f02017c;
    public static final int me_more=0x7f02017d;
    public static final int me_word_bg=0x7f02017e;
    public static final int me_youjiantou=0x7f02017f;
    public static final int meizu_login=0x7f020180;
    public static final int more_left=0x7f020181;
    public static final int msg_login=0x7f020182;
    public static final int myimageview_bg=0x7f020183;
    public static final int night_mode=0x7f020184;
    public static final int no_login=0x7f020185;
    public static final int no_login1=0x7f020186;
    public static final int other_login=0x7f020187;
    public static final int pin=0x7f020188;
    public static final int qq_login=0x7f020189;
    public static final int qq_login_bg=0x7f02018a;
    public static final int qq_login_selected=0x7f02018b;
    /**
     * Four radiobutton fields take 0x18c to 0x18f; they are related by name only, and their order
     * here sets their values.
     */
    public static final int radiobutton_classes_bg=0x7f02018c;
    public static final int radiobutton_home_bg=0x7f02018d;
    public static final int radiobutton_me_bg=0x7f02018e;
    public static final int radiobutton_one_bg=0x7f02018f;
    public static final int receive_message=0x7f020190;
    public static final int recommend=0x7f020191;
    public static final int refresh=0x7f020192;
    /**
     * refresh123456 sits between refresh (0x192) and refresh_1 (0x194) and takes 0x193; that
     * leaves a gap of two, not one, between refresh and refresh_1.
     */
    public static final int refresh123456=0x7f020193;
    /**
     * refresh_1 to refresh_6 take 0x194 to 0x199, so refresh_n equals 0x7f020193 + n while the six
     * stay adjacent.
     */
    public static final int refresh_1=0x7f020194;
    public static final int refresh_2=0x7f020195;
    public static final int refresh_3=0x7f020196;
    public static final int refresh_4=0x7f020197;
    public static final int refresh_5=0x7f020198;
    public static final int refresh_6=0x7f020199;
    public static final int sdf=0x7f02019a;
    public static final int search=0x7f02019b;
    public static final int selecteddian=0x7f02019c;
    /**
     * A run of 94 skyblue_ fields starts here at offset 0x19d and ends at 0x1fa, before the field
     * at 0x1fb.
     */
    public static final int skyblue_actionbar_back_btn=0x7f02019d;
    public static final int skyblue_actionbar_ok_btn=0x7f02019e;
    public static final int skyblue_editpage_bg=0x7f02019f;
    public static final int skyblue_editpage_close=0x7f0201a0;
    public static final int skyblue_editpage_divider=0x7f0201a1;
    public static final int skyblue_editpage_image_bg=0x7f0201a2;
    public static final int skyblue_editpage_image_remove=0x7f0201a3;
    /**
     * From here to offset 0x1f5 the skyblue_logo_ fields come in 41 pairs, each a name followed
     * directly by its _checked form. Each plain name sits on an even offset and its _checked form
     * on the next odd one, so the checked value is the plain value plus 1; for example the first
     * pair is 0x1a4 and 0x1a5.
     */
    public static final int skyblue_logo_baidutieba=0x7f0201a4;
    public static final int skyblue_logo_baidutieba_checked=0x7f0201a5;
    public static final int skyblue_logo_bluetooth=0x7f0201a6;
    public static final int skyblue_logo_bluetooth_checked=0x7f0201a7;
    public static final int skyblue_logo_douban=0x7f0201a8;
    public static final int skyblue_logo_douban_checked=0x7f0201a9;
    public static final int skyblue_logo_dropbox=0x7f0201aa;
    public static final int skyblue_logo_dropbox_checked=0x7f0201ab;
    public static final int skyblue_logo_email=0x7f0201ac;
    public static final int skyblue_logo_email_checked=0x7f0201ad;
    public static final int skyblue_logo_evernote=0x7f0201ae;
    public static final int skyblue_logo_evernote_checked=0x7f0201af;
    public static final int skyblue_logo_facebook=0x7f0201b0;
    public static final int skyblue_logo_facebook_checked=0x7f0201b1;
    public static final int skyblue_logo_facebookmessenger=0x7f0201b2;
    public static final int skyblue_logo_facebookmessenger_checked=0x7f0201b3;
    public static final int skyblue_logo_flickr=0x7f0201b4;
    public static final int skyblue_logo_flickr_checked=0x7f0201b5;
    public static final int skyblue_logo_foursquare=0x7f0201b6;
    public static final int skyblue_logo_foursquare_checked=0x7f0201b7;
    public static final int skyblue_logo_googleplus=0x7f0201b8;
    public static final int skyblue_logo_googleplus_checked=0x7f0201b9;
    public static final int skyblue_logo_instagram=0x7f0201ba;
    public static final int skyblue_logo_instagram_checked=0x7f0201bb;
    public static final int skyblue_logo_instapaper=0x7f0201bc;
    public static final int skyblue_logo_instapaper_checked=0x7f0201bd;
    public static final int skyblue_logo_kaixin=0x7f0201be;
    public static final int skyblue_logo_kaixin_checked=0x7f0201bf;
    public static final int skyblue_logo_kakaostory=0x7f0201c0;
    public static final int skyblue_logo_kakaostory_checked=0x7f0201c1;
    public static final int skyblue_logo_kakaotalk=0x7f0201c2;
    public static final int skyblue_logo_kakaotalk_checked=0x7f0201c3;
    public static final int skyblue_logo_laiwangmoments=0x7f0201c4;
    public static final int skyblue_logo_laiwangmoments_checked=0x7f0201c5;
    public static final int skyblue_logo_line=0x7f0201c6;
    public static final int skyblue_logo_line_checked=0x7f0201c7;
    public static final int skyblue_logo_linkedin=0x7f0201c8;
    public static final int skyblue_logo_linkedin_checked=0x7f0201c9;
    public static final int skyblue_logo_mingdao=0x7f0201ca;
    public static final int skyblue_logo_mingdao_checked=0x7f0201cb;
    public static final int skyblue_logo_neteasemicroblog=0x7f0201cc;
    public static final int skyblue_logo_neteasemicroblog_checked=0x7f0201cd;
    public static final int skyblue_logo_pinterest=0x7f0201ce;
    public static final int skyblue_logo_pinterest_checked=0x7f0201cf;
    public static final int skyblue_logo_pocket=0x7f0201d0;
    public static final int skyblue_logo_pocket_checked=0x7f0201d1;
    /**
     * Example pair from the middle of the run: skyblue_logo_qq is 0x7f0201d2 and
     * skyblue_logo_qq_checked is 0x7f0201d3, keeping the even-then-odd pattern.
     */
    public static final int skyblue_logo_qq=0x7f0201d2;
    public static final int skyblue_logo_qq_checked=0x7f0201d3;
    public static final int skyblue_logo_qzone=0x7f0201d4;
    public static final int skyblue_logo_qzone_checked=0x7f0201d5;
    public static final int skyblue_logo_renren=0x7f0201d6;
    public static final int skyblue_logo_renren_checked=0x7f0201d7;
    public static final int skyblue_logo_shortmessage=0x7f0201d8;
    public static final int skyblue_logo_shortmessage_checked=0x7f0201d9;
    public static final int skyblue_logo_sinaweibo=0x7f0201da;
    public static final int skyblue_logo_sinaweibo_checked=0x7f0201db;
    public static final int skyblue_logo_sohumicroblog=0x7f0201dc;
    public static final int skyblue_logo_sohumicroblog_checked=0x7f0201dd;
    public static final int skyblue_logo_sohusuishenkan=0x7f0201de;
    public static final int skyblue_logo_sohusuishenkan_checked=0x7f0201df;
    public static final int skyblue_logo_tencentweibo=0x7f0201e0;
    public static final int skyblue_logo_tencentweibo_checked=0x7f0201e1;
    public static final int skyblue_logo_tumblr=0x7f0201e2;
    public static final int skyblue_logo_tumblr_checked=0x7f0201e3;
    public static final int skyblue_logo_twitter=0x7f0201e4;
    public static final int skyblue_logo_twitter_checked=0x7f0201e5;
    public static final int skyblue_logo_vkontakte=0x7f0201e6;
    public static final int skyblue_logo_vkontakte_checked=0x7f0201e7;
    public static final int skyblue_logo_wechat=0x7f0201e8;
    public static final int skyblue_logo_wechat_checked=0x7f0201e9;
    public static final int skyblue_logo_wechatfavorite=0x7f0201ea;
    public static final int skyblue_logo_wechatfavorite_checked=0x7f0201eb;
    public static final int skyblue_logo_wechatmoments=0x7f0201ec;
    public static final int skyblue_logo_wechatmoments_checked=0x7f0201ed;
    public static final int skyblue_logo_whatsapp=0x7f0201ee;
    public static final int skyblue_logo_whatsapp_checked=0x7f0201ef;
    public static final int skyblue_logo_yixin=0x7f0201f0;
    public static final int skyblue_logo_yixin_checked=0x7f0201f1;
    public static final int skyblue_logo_yixinmoments=0x7f0201f2;
    public static final int skyblue_logo_yixinmoments_checked=0x7f0201f3;
    /**
     * The last pair of the run, 0x1f4 and 0x1f5; the plus-one rule for _checked fields does not
     * extend to the platform fields that follow.
     */
    public static final int skyblue_logo_youdao=0x7f0201f4;
    public static final int skyblue_logo_youdao_checked=0x7f0201f5;
    /**
     * Five platform fields take 0x1f6 to 0x1fa and close the skyblue_ run. The two _checked fields
     * here are not paired with a plain name one lower in the way the logo pairs are.
     */
    public static final int skyblue_platform_checked=0x7f0201f6;
    public static final int skyblue_platform_checked_disabled=0x7f0201f7;
    public static final int skyblue_platform_list_item=0x7f0201f8;
    public static final int skyblue_platform_list_item_selected=0x7f0201f9;
    public static final int skyblue_platform_list_selector=0x7f0201fa;
    public static final int splash=0x7f0201fb;
    /**
     * Seven fields with another shared prefix take 0x1fc to 0x202; the splash field on the line
     * above sits between the two runs at 0x1fb.
     */
    public static final int ssdk_auth_title_back=0x7f0201fc;
    public static final int ssdk_back_arr=0x7f0201fd;
    public static final int ssdk_logo=0x7f0201fe;
    public static final int ssdk_oks_ptr_ptr=0x7f0201ff;
    public static final int ssdk_oks_shake_to_share_back=0x7f020200;
    public static final int ssdk_oks_yaoyiyao=0x7f020201;
    public static final int ssdk_title_div=0x7f020202;
    public static final int switch_normal=0x7f020203;
    public static final int switch_selected=0x7f020204;
    public static final int tae_sdk_login_qr_title_corner=0x7f020205;
    public static final int textview_kuang=0x7f020206;
    public static final int title_back=0x7f020207;
    public static final int title_shadow=0x7f020208;
    /**
     * Twelve tooltip fields take 0x209 to 0x214. The first, last and middle button fields each
     * have a _checked form one offset later, but the plain button and the _middle_with_right field
     * have none, so the plus-one rule holds only for those three pairs.
     */
    public static final int tooltip_button=0x7f020209;
    public static final int tooltip_button_first=0x7f02020a;
    public static final int tooltip_button_first_checked=0x7f02020b;
    public static final int tooltip_button_last=0x7f02020c;
    public static final int tooltip_button_last_checked=0x7f02020d;
    public static final int tooltip_button_middle=0x7f02020e;
    public static final int tooltip_button_middle_checked=0x7f02020f;
    public static final int tooltip_button_middle_with_right=0x7f020210;
    public static final int tooltip_icon_f=0x7f020211;
    public static final int tooltip_icon_nf=0x7f020212;
    public static final int tooltip_listview_divider=0x7f020213;
    public static final int tooltip_triangle=0x7f020214;
    public static final int top_right_serch=0x7f020215;
    public static final int tpl_logo=0x7f020216;
    public static final int tpl_title_back_arrow=0x7f020217;
    /**
     * Four trans_ fields take 0x218 to 0x21b in the order next_in, next_out, pre_in, pre_out.
     */
    public static final int trans_next_in=0x7f020218;
    public static final int trans_next_out=0x7f020219;
    public static final int trans_pre_in=0x7f02021a;
    public static final int trans_pre_out=0x7f02021b;
    public static final int update=0x7f02021c;
    public static final int user_icon=0x7f02021d;
    /**
     * Two login name pairs with a _selected form take one offset more than the plain form here
     * (0x21e and 0x21f); the two fields on the next lines follow a different pattern.
     */
    public static final int wechat_login=0x7f02021e;
    public static final int wechat_login_selected=0x7f02021f;
    public static final int weibo_login=0x7f020220;
    public static final int weibo_login_bg=0x7f020221;
    public static final int weibo_login_selected=0x7f020222;
    public static final int weichat_login_bg=0x7f020223;
    public static final int wordcolor_bg=0x7f020224;
    public static final int xin=0x7f020225;
    public static final int youjiantou=0x7f020226;
    public static final int yueliang=0x7f020227;
    /**
     * The final field takes offset 0x228, which is 552, so the fields cover offsets 0 through 552,
     * which makes 553 in all. A value of 0x7f020229 or higher does not clash with any value here.
     * The low 16 bits can reach 0xffff before the upper part of the value would change.
     */
    public static final int yw_1222=0x7f020228;
}
