/* Stand-in for an entry point of Umeng's analytics, named a_2 under its obfuscated package
 * com.umeng.a (not served by any registry): SplashActivity calls a(true) at start, a switch of
 * the analytics. No analytics service exists here, so it does nothing. */
package com.umeng.a;

public final class a_2 {

	private a_2() {
	}

	public static void a(boolean on) {
	}
}
