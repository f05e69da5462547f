/* Stand-in for the Alibaba SDK's AliSDKLogger (not served by any registry): debug lines go to
 * Android's log under their tag, when that log takes debug lines. */
package com.alibaba.sdk.android.trace;

import android.util.Log;

public final class AliSDKLogger {

	private AliSDKLogger() {
	}

	public static boolean isDebugEnabled() {
		return Log.isLoggable("AliSDK", Log.DEBUG);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
