/*
 * Lists the IDs of 46 dimension resources, all with prefix 0x7f08, using indices 0 through 45 once
 * each, from 2131230720 to 2131230765. An ID only names a size. A read such as
 * Resources.getDimensionPixelSize converts it to pixels for the current screen density, so the
 * number itself is never a measurement. The fields are constants, so classes that read them hold
 * copies of the values and need recompiling if these change.
 */
package com.weldania.food;

public final class R$dimen {
    /**
     * activity_horizontal_margin is 2131230764, which is 0x7f08002c (index 44), even though it is
     * listed first. The two activity_ margins hold the two highest indices.
     */
    public static final int activity_horizontal_margin = 2131230764;
    public static final int activity_vertical_margin = 2131230765;
    /**
     * Index 0 (2131230720) belongs to this title-bar height, not to the first field declared.
     */
    public static final int ali_sdk_openaccount_title_bar_height = 2131230720;
    public static final int aliwx_audio_height = 2131230721;
    public static final int aliwx_audio_minwidth = 2131230722;
    public static final int aliwx_base_edit_text_top_margin = 2131230739;
    public static final int aliwx_column_top_margin = 2131230738;
    public static final int aliwx_column_up_unit_margin = 2131230737;
    public static final int aliwx_common_half_safe_margin = 2131230753;
    public static final int aliwx_common_head_size = 2131230750;
    public static final int aliwx_common_safe_margin = 2131230734;
    public static final int aliwx_common_text_size = 2131230749;
    public static final int aliwx_common_two_unit_margin = 2131230736;
    public static final int aliwx_common_unit_margin = 2131230735;
    public static final int aliwx_detail_profile_padding_bottom = 2131230755;
    public static final int aliwx_detail_profile_padding_top = 2131230754;
    public static final int aliwx_editview_h = 2131230728;
    public static final int aliwx_expand_button_size = 2131230724;
    public static final int aliwx_font_second_grade = 2131230746;
    public static final int aliwx_font_third_grade = 2131230747;
    public static final int aliwx_font_top_grade = 2131230748;
    public static final int aliwx_geo_width = 2131230745;
    public static final int aliwx_gif_item_size = 2131230744;
    public static final int aliwx_imageview_button_height = 2131230729;
    public static final int aliwx_large_padding = 2131230732;
    public static final int aliwx_max_sharetext_width = 2131230757;
    public static final int aliwx_max_text_width = 2131230727;
    public static final int aliwx_message_content_margin_right = 2131230752;
    public static final int aliwx_message_item_height = 2131230733;
    public static final int aliwx_net_alert_height = 2131230725;
    public static final int aliwx_net_alert_icon_size = 2131230730;
    public static final int aliwx_pull_down_toast_size = 2131230742;
    public static final int aliwx_send_button_w = 2131230726;
    public static final int aliwx_setting_margin = 2131230758;
    public static final int aliwx_singletp_vertical_img_padding_height = 2131230756;
    public static final int aliwx_smily_column_width = 2131230723;
    public static final int aliwx_smily_item_size = 2131230743;
    public static final int aliwx_title_bar_height = 2131230731;
    public static final int aliwx_title_middle_margin = 2131230740;
    public static final int aliwx_title_shadow_height = 2131230741;
    public static final int aliwx_unread_text_size = 2131230751;
    /**
     * The header_footer and indicator entries share indices 39 to 43. indicator_right_padding is
     * at 39 and header_footer_top_bottom_padding is at 43.
     */
    public static final int header_footer_left_right_padding = 2131230762;
    public static final int header_footer_top_bottom_padding = 2131230763;
    public static final int indicator_corner_radius = 2131230760;
    public static final int indicator_internal_padding = 2131230761;
    public static final int indicator_right_padding = 2131230759;
}
