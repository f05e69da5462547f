/*
 * Gives each of 63 color resources an int ID with prefix 0x7f07, from 2131165184 (0x7f070000) to
 * 2131165246 (0x7f07003e), using every index from 0 to 62 exactly once. An ID is not a color. It
 * must be turned into an ARGB value through a resource lookup such as Resources.getColor before
 * anything is drawn with it. Both are plain ints, so passing an ID where a color is expected still
 * compiles but paints the wrong color. The values are compile-time constants copied into the
 * classes that read them, so those classes must be rebuilt along with this one.
 */
package com.weldania.food;

public final class R$color {
    /**
     * The ali_sdk_openaccount entries hold indices 0 to 13, plus 61 and 62 for the two names
     * ending in _selector. For example, ali_sdk_openaccount_bg_title_bar is 2131165196, which is
     * index 12.
     */
    public static final int ali_sdk_openaccount_bg = 2131165184;
    public static final int ali_sdk_openaccount_bg_list = 2131165186;
    public static final int ali_sdk_openaccount_bg_stroke = 2131165185;
    public static final int ali_sdk_openaccount_bg_title_bar = 2131165196;
    public static final int ali_sdk_openaccount_button_bg = 2131165191;
    public static final int ali_sdk_openaccount_button_bg_click = 2131165192;
    public static final int ali_sdk_openaccount_button_bg_disable = 2131165193;
    public static final int ali_sdk_openaccount_button_text = 2131165194;
    public static final int ali_sdk_openaccount_button_text_color_selector = 2131165245;
    public static final int ali_sdk_openaccount_button_text_disable = 2131165195;
    public static final int ali_sdk_openaccount_frame_edge = 2131165197;
    public static final int ali_sdk_openaccount_send_sms_code_text_color_selector = 2131165246;
    public static final int ali_sdk_openaccount_text_dark = 2131165187;
    public static final int ali_sdk_openaccount_text_display = 2131165189;
    public static final int ali_sdk_openaccount_text_hint = 2131165190;
    public static final int ali_sdk_openaccount_text_input = 2131165188;
    /**
     * The 41 aliwx entries fill indices 14 to 54 without gaps, ordered by name and not by number.
     * For example, aliwx_black is 2131165200 (index 16), while aliwx_common_bg_white_color has
     * index 14 but appears later.
     */
    public static final int aliwx_black = 2131165200;
    public static final int aliwx_chatting_detail_sysmsg_color = 2131165206;
    public static final int aliwx_circle_color = 2131165226;
    public static final int aliwx_common_alpha_black = 2131165210;
    public static final int aliwx_common_bg_color = 2131165202;
    public static final int aliwx_common_bg_white_color = 2131165198;
    public static final int aliwx_common_button_disable_text_color = 2131165235;
    public static final int aliwx_common_line_color = 2131165220;
    public static final int aliwx_common_text_color = 2131165217;
    public static final int aliwx_common_text_color2 = 2131165218;
    public static final int aliwx_contacts_tab_color = 2131165232;
    public static final int aliwx_cv_content_color = 2131165201;
    public static final int aliwx_default_image_color = 2131165234;
    public static final int aliwx_divider_color = 2131165228;
    public static final int aliwx_grey_btn_default = 2131165238;
    public static final int aliwx_halftransparent = 2131165199;
    public static final int aliwx_holo_orange_light = 2131165227;
    public static final int aliwx_maintab_background = 2131165233;
    public static final int aliwx_multi_image_line = 2131165222;
    public static final int aliwx_multi_image_title_bg = 2131165221;
    public static final int aliwx_record_bottom_text_color = 2131165208;
    public static final int aliwx_record_color = 2131165207;
    public static final int aliwx_refresh_head_color = 2131165209;
    public static final int aliwx_right_sliding_text_color = 2131165213;
    public static final int aliwx_rim_color = 2131165225;
    public static final int aliwx_second_grade_color = 2131165204;
    public static final int aliwx_setting_bg_nor = 2131165215;
    public static final int aliwx_setting_bg_p = 2131165216;
    public static final int aliwx_share_form_color = 2131165211;
    public static final int aliwx_tab_normal_color = 2131165212;
    public static final int aliwx_text_color_link = 2131165223;
    public static final int aliwx_third_text_color = 2131165219;
    public static final int aliwx_time_text_background = 2131165224;
    public static final int aliwx_title_bar_shadow_color = 2131165203;
    public static final int aliwx_top_grade_color = 2131165205;
    public static final int aliwx_transparent_bg_gray_color = 2131165214;
    public static final int aliwx_wq_common_button_disable_color = 2131165231;
    public static final int aliwx_wq_common_green_button_color = 2131165236;
    public static final int aliwx_wq_common_green_button_press_color = 2131165237;
    public static final int aliwx_wq_common_grey_button_color = 2131165229;
    public static final int aliwx_wq_common_grey_button_press_color = 2131165230;
    /**
     * The six plain entries at the end take indices 55 to 60. dialog_white_bg, at 2131165244, is
     * index 60, the largest outside the selector pair.
     */
    public static final int dialog_white_bg = 2131165244;
    public static final int login_with_other_plat_text_color = 2131165243;
    public static final int logo_text_color = 2131165241;
    public static final int page_back = 2131165240;
    public static final int tae_sdk_login_qr_colors_highlight = 2131165239;
    /**
     * white (index 58, 0x7f07003a) and aliwx_common_bg_white_color (index 14) are separate IDs.
     * Swapping one name for the other changes which resource is looked up.
     */
    public static final int white = 2131165242;
}
