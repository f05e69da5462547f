/* Stand-in for ShareSDK's ShareContentCustomizeCallback (not served by any registry): called by
 * OnekeyShare once a platform is picked, to change what is shared to that platform. */
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {

	void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
