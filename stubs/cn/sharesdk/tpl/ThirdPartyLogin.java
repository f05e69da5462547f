/* Stand-in for ShareSDK's ThirdPartyLogin (not served by any registry): no sign-in service exists
 * here, so show(Context) signs nobody in and never calls the OnLoginListener; it logs and shows a
 * Toast (on the main thread) saying third-party sign-in is not available. */
package cn.sharesdk.tpl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public class ThirdPartyLogin {

	private static final String TAG = "ThirdPartyLogin";
	private static final String NOT_AVAILABLE = "第三方登录暂不可用";

	public void setSMSSDKAppkey(String appKey, String appSecret) {
		// No SMS verification service here: nothing to set up.
	}

	public void setOnLoginListener(OnLoginListener listener) {
		// Nobody is ever signed in, so the listener is never called.
	}

	public void show(final Context context) {
		Log.i(TAG, "third-party sign-in is not available");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
