/*
 * Logs in with a token. It sends the token over RPC, turns the reply into LoginResultData, and on
 * success refreshes the stored credentials and posts LoginSuccessTask to the UI thread. Any other
 * reply is reported to the callback as SYSTEM_EXCEPTION.
 */
package com.alibaba.sdk.android.openaccount.tokenlogin;

import android.app.Activity;

import com.alibaba.sdk.android.ResultCode;
import com.alibaba.sdk.android.model.Result;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.impl.OpenAccountContext;
import com.alibaba.sdk.android.openaccount.model.LoginResultData;
import com.alibaba.sdk.android.openaccount.util.OpenAccountUtils;
import com.alibaba.sdk.android.openaccount.util.RpcUtil;
import com.alibaba.sdk.android.util.CommonUtils;

final class TokenLoginRunnable implements Runnable {
    final Activity activity;
    final LoginCallback callback;
    final String token;

    TokenLoginRunnable(Activity activity, String token, LoginCallback callback) {
        this.activity = activity;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Result result = OpenAccountUtils.toLoginResultData(RpcUtil.pureInvoke("token", this.token, "openaccountloginbytoken"));
        // All three checks must pass: a successful result whose code is not 1, or that carries no
        // loginSuccessResult, falls through to the failure path.
        if (result.isSuccess() && result.code == 1 && ((LoginResultData) result.data).loginSuccessResult != null) {
            OpenAccountContext.credentialService.refreshWhenLogin(((LoginResultData) result.data).loginSuccessResult);
            // The credential refresh happens on this thread before the UI task is queued.
            // LoginSuccessTask gets this runnable and so reaches its activity, token and callback.
            OpenAccountContext.executorService.postUITask(new LoginSuccessTask(this));
            return;
        }
        CommonUtils.onFailure(this.callback, ResultCode.SYSTEM_EXCEPTION);
    }
}
