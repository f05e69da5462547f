/* Stand-in for the open-account SDK's OpenAccountUIService (not served by any registry): the
 * login, register and reset-password screens, as AlibabaSDK.getService hands them out
 * (ui.impl.AccountCallbacks). */
package com.alibaba.sdk.android.openaccount.ui;

import android.app.Activity;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;

public interface OpenAccountUIService {

	void showLogin(Activity activity, LoginCallback callback);

	void showRegister(Activity activity, LoginCallback callback);

	void showResetPassword(Activity activity, LoginCallback callback);
}
