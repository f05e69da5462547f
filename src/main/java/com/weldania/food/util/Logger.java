/*
 * Sends log lines to android.util.Log under the single tag "food".
 */
package com.weldania.food.util;

import android.util.Log;

/**
 * 日志输出,统一使用一个tag
 */
public class Logger {
	private static final String TAG = "food";

	public static void verbose(String msg) {
		Log.v(TAG, msg);
	}

	public static void debug(String msg) {
		Log.d(TAG, msg);
	}

	public static void info(String msg) {
		Log.i(TAG, msg);
	}

	public static void logError(Exception e) {
		// The message is the exception's class and text; the full stack trace is logged with it.
		Log.e(TAG, String.valueOf(e), e);
	}
}
