/*
 * Holds the IDs of eight animation resources, all with prefix 0x7f04 and entry indices 0 to 7 in
 * listed order; for example, slide_out_to_top is 2130968583, which is 0x7f040007.
 */
package com.weldania.food;

public final class R$anim {
    public static final int aliwx_slide_left_in = 2130968576;
    public static final int aliwx_slide_left_out = 2130968577;
    public static final int aliwx_slide_right_in = 2130968578;
    public static final int aliwx_slide_right_out = 2130968579;
    public static final int slide_in_from_bottom = 2130968580;
    public static final int slide_in_from_top = 2130968581;
    public static final int slide_out_to_bottom = 2130968582;
    public static final int slide_out_to_top = 2130968583;
}
