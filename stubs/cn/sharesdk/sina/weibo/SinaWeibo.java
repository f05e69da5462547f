/* Stand-in for ShareSDK's SinaWeibo platform (not served by any registry): only its NAME, which
 * Platform.getName() returns for it and which OnekeyShare.addHiddenPlatform takes. */
package cn.sharesdk.sina.weibo;

public final class SinaWeibo {

	public static final String NAME = "SinaWeibo";

	private SinaWeibo() {
	}
}
