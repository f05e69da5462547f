/* Stand-in for the open-account SDK's AccountCallbacks (not served by any registry): the
 * OpenAccountUIService that AlibabaSDK.getService hands back (the SDK registers it as
 * OpenAccountUILifecycleAdapter does). showLogin keeps the callback in loginCallback, which the
 * login screen reports to, and opens OpenAccountLoginActivity. There are no register or
 * reset-password screens and no sign-in server here: those end at once as cancelled, with the
 * SDK's cancel codes from ui.constant.Constant. */
package com.alibaba.sdk.android.openaccount.ui.impl;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.constant.Constant;
import com.alibaba.sdk.android.openaccount.ui.ui.OpenAccountLoginActivity;

public class AccountCallbacks implements OpenAccountUIService {

	public static LoginCallback loginCallback;

	@Override
	public void showLogin(Activity activity, LoginCallback callback) {
		loginCallback = callback;
		activity.startActivity(new Intent(activity, OpenAccountLoginActivity.class));
	}

	@Override
	public void showRegister(Activity activity, LoginCallback callback) {
		callback.onFailure(Constant.OPEN_ACCOUNT_REGISTER_CANCEL.code, Constant.OPEN_ACCOUNT_REGISTER_CANCEL.message);
	}

	@Override
	public void showResetPassword(Activity activity, LoginCallback callback) {
		callback.onFailure(Constant.OPEN_ACCOUNT_RESET_PASSWORD_CANCEL.code,
				Constant.OPEN_ACCOUNT_RESET_PASSWORD_CANCEL.message);
	}
}
