/*
 * Names seven integer resources by ID, 0x7f0a0000 to 0x7f0a0006. Each number is an ID to pass to
 * Resources.getInteger, not the integer value itself.
 */
package com.weldania.food;

public final class R$integer {
    public static final int aliwx_max_chat_inputtext_lines = 2131361794;
    public static final int aliwx_max_chatting_word_length = 2131361792;
    public static final int aliwx_max_gif_in_wifi_size = 2131361795;
    public static final int aliwx_max_gif_not_wifi_size = 2131361796;
    public static final int aliwx_once_read_msg_size = 2131361793;
    public static final int aliwx_visible = 2131361797;
    public static final int app_version_code = 2131361798;
}
