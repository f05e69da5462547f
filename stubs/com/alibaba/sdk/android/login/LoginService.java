/* Stand-in for the Alibaba SDK's LoginService (not served by any registry): the sign-in service
 * that AlibabaSDK.getService(LoginService.class) returns. */
package com.alibaba.sdk.android.login;

import android.app.Activity;

import com.alibaba.sdk.android.login.callback.LogoutCallback;
import com.alibaba.sdk.android.session.Session;

public interface LoginService {

	Session getSession();

	void logout(Activity activity, LogoutCallback callback);
}
