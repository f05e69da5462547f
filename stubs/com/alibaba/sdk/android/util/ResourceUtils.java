/* Stand-in for the Alibaba SDK's ResourceUtils (not served by any registry): the SDK's screens
 * name their layouts and views as strings; these are resolved with getIdentifier against the
 * app's package (getRLayout against the context given to AlibabaSDK.asyncInit). */
package com.alibaba.sdk.android.util;

import android.content.Context;

import com.alibaba.sdk.android.AlibabaSDK;

public final class ResourceUtils {

	private ResourceUtils() {
	}

	public static int getRId(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

	public static int getRLayout(String name) {
		Context context = AlibabaSDK.getAndroidContext();
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}
}
