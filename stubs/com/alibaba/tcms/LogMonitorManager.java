/* Stand-in for the TCMS push SDK's LogMonitorManager (not served by any registry): log lines the
 * push service sends along go to Android's log, at their level and under their tag. */
package com.alibaba.tcms;

import android.util.Log;

public class LogMonitorManager {

	private static final LogMonitorManager INSTANCE = new LogMonitorManager();

	public static LogMonitorManager getInstance() {
		return INSTANCE;
	}

	public void pushLog(int level, String tag, String msg) {
		Log.println(level, String.valueOf(tag), String.valueOf(msg));
	}
}
