/* Stand-in for ShareSDK's QZone platform (not served by any registry): only its NAME, which
 * Platform.getName() returns for it and which OnekeyShare.addHiddenPlatform takes. */
package cn.sharesdk.tencent.qzone;

public final class QZone {

	public static final String NAME = "QZone";

	private QZone() {
	}
}
