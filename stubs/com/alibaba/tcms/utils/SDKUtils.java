/* Stand-in for the TCMS push SDK's SDKUtils (not served by any registry): getAppMeta reads a
 * <meta-data> string of the app's manifest (null when there is none). */
package com.alibaba.tcms.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class SDKUtils {

	private SDKUtils() {
	}

	public static String getAppMeta(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			return info.metaData == null ? null : info.metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
