/*
 * Packages token login as an InitWaitTask that carries the activity, the callback, a
 * TokenLoginRunnable and the "api_openaccount_tokenLogin" label.
 */
package com.alibaba.sdk.android.openaccount.tokenlogin;

import android.app.Activity;

import com.alibaba.sdk.android.ResultCode;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.task.InitWaitTask;
import com.alibaba.sdk.android.util.CommonUtils;

public final class TokenLoginTask extends InitWaitTask {
    public TokenLoginTask(Activity activity, String token, LoginCallback loginCallback) {
        super(activity, loginCallback, new TokenLoginRunnable(activity, token, loginCallback), "api_openaccount_tokenLogin");
    }

    /**
     * Any throwable reaching this task becomes a SYSTEM_EXCEPTION failure on failureCallback, the
     * same code the runnable reports.
     */
    @Override
    protected final void doWhenException(Throwable th) {
        CommonUtils.onFailure(this.failureCallback, ResultCode.SYSTEM_EXCEPTION);
    }
}
