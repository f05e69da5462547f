/*
 * Static helpers that look up this app's own PackageInfo through the PackageManager and return its
 * version name or version code. A failed lookup is only printed, and the value initialised before
 * the try is returned.
 */
package com.weldania.food.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfoUtils {
	
	/**
	 * 获取版本名称
	 * @param context 上下文
	 * @return 版本名称
	 */
	public static String getAppVersionName(Context context) {
		PackageManager pm = context.getPackageManager();
		String versionName = "";
		try {
			PackageInfo packinfo = pm.getPackageInfo(context.getPackageName(),
					0);
			versionName = packinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}
	
	/**
	 * Returns 0 when the lookup fails, so CheckVersion's comparison then treats any positive
	 * server versionCode as newer.
	 */
	public static int  getAppVersionCode(Context context){
		int versionCode = 0;
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo packinfo = pm.getPackageInfo(context.getPackageName(),
					0);
			versionCode = packinfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}
}
