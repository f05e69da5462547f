/*
 * IDs of three raw files, 0x7f050000 to 0x7f050002, to pass to Resources.openRawResource.
 */
package com.weldania.food;

public final class R$raw {
    public static final int aliwx_itemmatch = 2131034112;
    public static final int aliwx_play_completed = 2131034113;
    public static final int aliwx_sent = 2131034114;
}
