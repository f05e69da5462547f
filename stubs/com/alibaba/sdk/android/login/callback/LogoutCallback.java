/* Stand-in for the Alibaba SDK's LogoutCallback (not served by any registry): how
 * LoginService.logout tells its outcome. */
package com.alibaba.sdk.android.login.callback;

public interface LogoutCallback {

	void onSuccess();

	void onFailure(int code, String msg);
}
