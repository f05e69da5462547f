/* Stand-in for ShareSDK's Wechat platform (not served by any registry): only its NAME, which
 * Platform.getName() returns for it and which OnekeyShare.addHiddenPlatform takes. */
package cn.sharesdk.wechat.friends;

public final class Wechat {

	public static final String NAME = "Wechat";

	private Wechat() {
	}
}
