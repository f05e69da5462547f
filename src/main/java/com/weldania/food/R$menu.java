/*
 * Holds the single menu resource ID, 0x7f0c0000, used for menu inflation.
 */
package com.weldania.food;

public final class R$menu {
    public static final int main = 2131492864;
}
