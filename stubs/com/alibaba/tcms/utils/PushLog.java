/* Stand-in for the TCMS push SDK's PushLog (not served by any registry): lines go to Android's log. */
package com.alibaba.tcms.utils;

import android.util.Log;

public final class PushLog {

	private PushLog() {
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void e(String tag, Throwable t) {
		Log.e(tag, String.valueOf(t.getMessage()), t);
	}
}
