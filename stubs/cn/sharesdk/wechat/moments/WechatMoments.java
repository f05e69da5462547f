/* Stand-in for ShareSDK's WechatMoments platform (not served by any registry): only its NAME, which
 * Platform.getName() returns for it and which OnekeyShare.addHiddenPlatform takes. */
package cn.sharesdk.wechat.moments;

public final class WechatMoments {

	public static final String NAME = "WechatMoments";

	private WechatMoments() {
	}
}
