/*
 * Background login check for a double-check token. The async step sends the token and risk-control
 * info through the loginCheckRequest RPC and converts the reply into a login result. On code 1
 * with a success payload, the post-execute step refreshes stored credentials and hands the new
 * session to the shared login callback; otherwise it toasts the server message or the busy
 * message. Exceptions from the background step post BusyToastRunnable to the UI thread.
 */
package com.alibaba.sdk.android.openaccount.ui.task;

import android.app.Activity;
import android.util.Log;

import com.alibaba.sdk.android.openaccount.impl.OpenAccountContext;
import com.alibaba.sdk.android.openaccount.model.LoginResultData;
import com.alibaba.sdk.android.openaccount.ui.constant.Constant;
import com.alibaba.sdk.android.openaccount.ui.impl.AccountCallbacks;
import com.alibaba.sdk.android.openaccount.ui.util.RiskControlInfo;
import com.alibaba.sdk.android.openaccount.ui.util.ToastHelper;
import com.alibaba.sdk.android.openaccount.util.OpenAccountUtils;
import com.alibaba.sdk.android.openaccount.util.RpcUtil;
import com.alibaba.sdk.android.task.TaskWithDialog;

import java.util.HashMap;
import java.util.Map;

public final class LoginCheckTask extends TaskWithDialog {

	public LoginCheckTask(Activity a, String token) {
        super(a);
        this.token = token;
    }

	private String token;

	@Override
	protected final Object asyncExecute(Object[] arg0) {
		final Map<String, Object> params = new HashMap<String, Object>();
		// A null token is left out of the request instead of being sent as null.
		if (token != null) {
			params.put(Constant.TOKEN, token);
		}
		params.put("riskControlInfo", RiskControlInfo.get());
		return OpenAccountUtils
				.toLoginResultData(RpcUtil.pureInvoke("loginCheckRequest",
						params, "openaccountloginAfterDoubleCheckNew"));
	}

	@Override
	protected final void onPostExecute(final Object result) {
		final com.alibaba.sdk.android.model.Result<LoginResultData> typedResult = (com.alibaba.sdk.android.model.Result<LoginResultData>) result;
		super.onPostExecute(typedResult);
		try {
			// A null result cannot be inspected, so only the busy toast is shown.
			if (typedResult == null) {
				ToastHelper.showToast(activity, Constant.SYSTEM_ERROR_MSG);
				return;
			}
			switch (typedResult.code) {
			case 1:// login success
				if (typedResult.data.loginSuccessResult != null) {
					OpenAccountContext.credentialService
							.refreshWhenLogin(typedResult.data.loginSuccessResult);
					AccountCallbacks.loginCallback.onSuccess(OpenAccountUtils.changeSession(1, OpenAccountContext.credentialService.getSession()));
					return;
				}
				break;
			default:
				break;
			}
			// Reached for any code other than 1, or for code 1 without a success payload; an empty
			// message falls back to the busy text.
			if (typedResult.message != null && typedResult.message.length() > 0) {
				ToastHelper.showToast(activity, typedResult.message);
			} else {
				ToastHelper.showToast(activity, Constant.SYSTEM_ERROR_MSG);
			}
		} catch (Throwable t) {
			Log.e("TaskWithToastMessage", "after post execute error", t);
			ToastHelper.showToast(activity, Constant.SYSTEM_ERROR_MSG);
		}
	}

	@Override
	protected final void doWhenException(Throwable t) {
		OpenAccountContext.executorService.postUITask(new BusyToastRunnable(this));
	}

}
