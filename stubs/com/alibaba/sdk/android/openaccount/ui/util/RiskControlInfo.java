/* Stand-in for the open-account SDK's RiskControlInfo (not served by any registry): the device
 * facts sent along with a login. A plain stand-in: no device facts are gathered (an empty JSON
 * object). */
package com.alibaba.sdk.android.openaccount.ui.util;

public final class RiskControlInfo {

	private RiskControlInfo() {
	}

	public static String get() {
		return "{}";
	}
}
