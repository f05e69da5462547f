/*
 * Once started, this service checks every minute on the main thread whether the homeTime and
 * shopTime timestamps are at least 30 minutes old. It broadcasts the result as a two-character
 * flag string and keeps looping until it is destroyed.
 */
package com.weldania.food.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;

import com.weldania.food.util.AppContext;

/** 定时检查首页和美食精选是否到了刷新时间,并广播 "首页标志+美食标志",1 为该刷新 */
public class PageRefreshTimeService extends Service implements Runnable {

	/** 页面超过这个时长未刷新即提示刷新 */
	static final long REFRESH_INTERVAL = 30 * 60 * 1000;
	static final long CHECK_INTERVAL = 60 * 1000;

	private final Handler handler = new Handler();

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Removing any pending check before posting means a repeated startService restarts the one
		// loop instead of adding a second one.
		handler.removeCallbacks(this);
		handler.post(this);
		return START_STICKY;
	}

	@Override
	public void run() {
		SharedPreferences prefs = AppContext.getPreferences();
		long now = System.currentTimeMillis();
		Intent intent = new Intent("com.weldania.food.pageRefreshTime");
		// For example, if homeTime is 31 minutes old and shopTime was never saved, the extra is
		// "1" + "0" = "10".
		intent.putExtra("pageRefreshTime", isDue(prefs.getString("homeTime", null), now)
				+ isDue(prefs.getString("shopTime", null), now));
		sendBroadcast(intent);
		handler.postDelayed(this, CHECK_INTERVAL);
	}

	static String isDue(String time, long now) {
		// The time must be epoch milliseconds stored as a string; a non-numeric value makes
		// parseLong throw. A missing value counts as not due.
		return time != null && now - Long.parseLong(time) >= REFRESH_INTERVAL ? "1" : "0";
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacks(this);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
