/* Stand-in for Umeng's UmengRegistrar (not served by any registry): no push service exists here,
 * so no device is ever registered and the registration id is empty. */
package com.umeng.message;

import android.content.Context;

public final class UmengRegistrar {

	private UmengRegistrar() {
	}

	/**
	 * Always empty here, where Umeng returns the device token once the device has registered.
	 */
	public static String getRegistrationId(Context context) {
		return "";
	}
}
