/* Stand-in for an entry point of Umeng's analytics, named b under its obfuscated package
 * com.umeng.a (not served by any registry): SplashActivity calls c(Context) at start. No
 * analytics service exists here, so it does nothing. */
package com.umeng.a;

import android.content.Context;

public final class b {

	private b() {
	}

	public static void c(Context context) {
	}
}
