/* Stand-in for ShareSDK's ShareSDK (not served by any registry): there is no share service to set
 * up, OnekeyShare hands the text to Android's own share chooser, so initSDK has nothing to do. */
package cn.sharesdk.framework;

import android.content.Context;

public final class ShareSDK {

	private ShareSDK() {
	}

	/**
	 * Empty body; ShareSDK's own initSDK sets up the SDK for the app before any share.
	 */
	public static void initSDK(Context context) {
	}
}
