/* Stand-in for ShareSDK's QQ platform (not served by any registry): only its NAME, which
 * Platform.getName() returns for it and which OnekeyShare.addHiddenPlatform takes. */
package cn.sharesdk.tencent.qq;

public final class QQ {

	public static final String NAME = "QQ";

	private QQ() {
	}
}
