/*
 * Maps 70 custom XML attribute names to Android resource IDs. An Android resource ID packs the
 * package in its top byte, the resource type in the next byte and the entry index in its low 16
 * bits. Here the type byte is always 0x01, so every value lies between 2130771968 (0x7f010000) and
 * 2130772037 (0x7f010045). Each field is a static final int with a constant initializer, so Java
 * copies its value into every class that reads it. If a number here is edited, those classes see
 * the new value only after they are rebuilt.
 */
package com.weldania.food;

/**
 * The fields are not declared in value order. The first field listed has index 1, and index 0
 * belongs to ali_sdk_openaccount_attrs_title, so only a field's number tells which attribute it
 * names.
 */
public final class R$attr {
    public static final int ali_sdk_openaccount_attrs_hint = 2130771969;
    public static final int ali_sdk_openaccount_attrs_historyViewId = 2130771973;
    public static final int ali_sdk_openaccount_attrs_inputType = 2130771971;
    public static final int ali_sdk_openaccount_attrs_leftIconText = 2130771970;
    public static final int ali_sdk_openaccount_attrs_storeKey = 2130771972;
    public static final int ali_sdk_openaccount_attrs_title = 2130771968;
    /**
     * The entries from here to aliwx_title_textsize take the contiguous indices 6 to 35
     * (2130771974 to 2130772003). They are listed by name rather than by number.
     */
    public static final int aliwx_bg_color = 2130771977;
    public static final int aliwx_chatbottom_bg = 2130771997;
    public static final int aliwx_chatbottom_expand = 2130771998;
    public static final int aliwx_chatbottom_record = 2130772000;
    public static final int aliwx_chatbottom_smily = 2130771999;
    public static final int aliwx_chatcontent_left_textcolor = 2130771987;
    public static final int aliwx_chatcontent_left_textsize = 2130771988;
    public static final int aliwx_chatcontent_right_textcolor = 2130771989;
    public static final int aliwx_chatcontent_right_textsize = 2130771990;
    public static final int aliwx_chattime_bg = 2130771991;
    public static final int aliwx_comment_left_bg = 2130772001;
    public static final int aliwx_comment_right_bg = 2130772002;
    public static final int aliwx_cvscontent_textcolor = 2130771983;
    public static final int aliwx_cvscontent_textsize = 2130771982;
    public static final int aliwx_cvsname_textcolor = 2130771981;
    public static final int aliwx_cvsnname_textsize = 2130771980;
    public static final int aliwx_cvstime_textcolor = 2130771985;
    public static final int aliwx_cvstime_textsize = 2130771984;
    public static final int aliwx_divider_color = 2130771978;
    public static final int aliwx_divider_height = 2130771979;
    public static final int aliwx_record_btn_bg = 2130772003;
    public static final int aliwx_title_backgroud = 2130771974;
    public static final int aliwx_title_left_icon = 2130771996;
    public static final int aliwx_title_left_text = 2130771993;
    public static final int aliwx_title_left_textcolor = 2130771995;
    public static final int aliwx_title_left_textsize = 2130771994;
    public static final int aliwx_title_leftbutton_visible = 2130771986;
    public static final int aliwx_title_rightbutton_visible = 2130771992;
    public static final int aliwx_title_textcolor = 2130771975;
    public static final int aliwx_title_textsize = 2130771976;
    /**
     * The ptr group fills indices 36 to 54. For example, ptrMode is 2130772008, which is
     * 0x7f010028, because 2008 - 1968 = 40 = 0x28.
     */
    public static final int ptrAdapterViewBackground = 2130772020;
    public static final int ptrAnimationStyle = 2130772016;
    public static final int ptrDrawable = 2130772010;
    public static final int ptrDrawableBottom = 2130772022;
    public static final int ptrDrawableEnd = 2130772012;
    public static final int ptrDrawableStart = 2130772011;
    public static final int ptrDrawableTop = 2130772021;
    public static final int ptrHeaderBackground = 2130772005;
    public static final int ptrHeaderSubTextColor = 2130772007;
    public static final int ptrHeaderTextAppearance = 2130772014;
    public static final int ptrHeaderTextColor = 2130772006;
    public static final int ptrListViewExtrasEnabled = 2130772018;
    public static final int ptrMode = 2130772008;
    public static final int ptrOverScroll = 2130772013;
    public static final int ptrRefreshableViewBackground = 2130772004;
    public static final int ptrRotateDrawableWhilePulling = 2130772019;
    public static final int ptrScrollingWhileRefreshingEnabled = 2130772017;
    public static final int ptrShowIndicator = 2130772009;
    public static final int ptrSubHeaderTextAppearance = 2130772015;
    /**
     * The riv group takes indices 55 to 62, since 2023 - 1968 = 55 and 2030 - 1968 = 62.
     */
    public static final int riv_border_color = 2130772025;
    public static final int riv_border_width = 2130772024;
    public static final int riv_corner_radius = 2130772023;
    public static final int riv_mutate_background = 2130772026;
    public static final int riv_oval = 2130772027;
    public static final int riv_tile_mode = 2130772028;
    public static final int riv_tile_mode_x = 2130772029;
    public static final int riv_tile_mode_y = 2130772030;
    /**
     * desc has index 64 but is listed before title, which has index 63. This title is a separate
     * attribute from ali_sdk_openaccount_attrs_title (index 0), because their IDs differ.
     */
    public static final int desc = 2130772032;
    public static final int title = 2130772031;
    public static final int circleBackground = 2130772033;
    public static final int firstChildPosition = 2130772034;
    public static final int rotateToCenter = 2130772035;
    public static final int isRotating = 2130772036;
    /**
     * name holds the highest index, 69 (0x45), so the 70 fields fill indices 0 to 69 with no gap
     * and no repeated value.
     */
    public static final int name = 2130772037;
}
