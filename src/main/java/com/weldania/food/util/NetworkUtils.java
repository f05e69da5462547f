/*
 * Reports connectivity from the active NetworkInfo. A missing ConnectivityManager or the absence
 * of an active network counts as offline.
 */
package com.weldania.food.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetworkUtils {

	/** 有可用的网络连接 */
	public static boolean isNetworkAvailable() {
		NetworkInfo info = getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** 当前连接的是wifi */
	public static boolean isWifiConnected() {
		NetworkInfo info = getActiveNetworkInfo();
		// On mobile data this returns false, while isNetworkAvailable returns true.
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	private static NetworkInfo getActiveNetworkInfo() {
		ConnectivityManager cm = (ConnectivityManager) AppContext.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// AppContext.getContext() must be non-null here; otherwise getSystemService throws before
		// this check is reached.
		return cm == null ? null : cm.getActiveNetworkInfo();
	}
}
