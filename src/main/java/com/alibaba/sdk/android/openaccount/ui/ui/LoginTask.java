/*
 * Runs the password login for OpenAccountLoginActivity. The async step sends the login id,
 * password, optional check code and risk-control info through the loginRequest RPC, and the
 * post-execute step acts on the result code by updating the activity's fields and views. Success
 * refreshes credentials, saves the login id to input history, marks the activity logged in and
 * calls the shared login callback. Code 4015 turns on the check-code box, and code 4016 opens the
 * double-check web page. Every path except success ends in a toast.
 */
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.openaccount.impl.OpenAccountContext;
import com.alibaba.sdk.android.openaccount.model.LoginResultData;
import com.alibaba.sdk.android.openaccount.ui.constant.Constant;
import com.alibaba.sdk.android.openaccount.ui.util.RiskControlInfo;
import com.alibaba.sdk.android.openaccount.ui.util.ToastHelper;
import com.alibaba.sdk.android.openaccount.util.OpenAccountUtils;
import com.alibaba.sdk.android.openaccount.util.RpcUtil;
import com.alibaba.sdk.android.task.TaskWithDialog;
import com.alibaba.sdk.android.trace.AliSDKLogger;

import java.util.HashMap;
import java.util.Map;

final class LoginTask extends TaskWithDialog{
    /**
     * The activity whose fields this task updates; it is passed separately from the dialog's
     * Activity, though the login screen passes itself for both.
     */
    final OpenAccountLoginActivity loginActivity;
    public LoginTask(OpenAccountLoginActivity loginActivity,Activity a,final String lId,final String pwd,final String ckCode) {
        super(a);
        this.loginActivity = loginActivity;
        this.loginId = lId;
        this.password = pwd;
        this.checkCode = ckCode;
    }
    private String loginId,password,checkCode;
    @Override
    protected final Object asyncExecute(Object[] arg0) {
        final Map<String, Object> params = new HashMap<String, Object>();
        // Null fields are left out of the request; the check code is null whenever the activity
        // has no check-code box showing.
        if (loginId != null) {
            params.put("loginId", loginId);
        }
        if (password != null) {
            params.put("password", password);
        }
        if (checkCode != null) {
            params.put("checkCode", checkCode);
        }
        params.put("riskControlInfo", RiskControlInfo.get());
        return OpenAccountUtils.toLoginResultData(RpcUtil.pureInvoke("loginRequest",params, "openaccountlogin"));
    }
    @Override
    protected final void onPostExecute(final Object result) {
        final com.alibaba.sdk.android.model.Result<LoginResultData> typedResult = (com.alibaba.sdk.android.model.Result<LoginResultData>) result;
        super.onPostExecute(typedResult);
        try {
            if (typedResult == null) {
                ToastHelper.showToast(activity, Constant.SYSTEM_ERROR_MSG);
                return;
            }
            switch (typedResult.code) {
            case 1:// login success
                if (typedResult.data.loginSuccessResult != null) {
                    if (AliSDKLogger.isDebugEnabled()) {
						AliSDKLogger.d("OpenAccountLoginActivity",
								"callback is "
										+ OpenAccountLoginActivity.getLoginCallback()
										+ "credentialService is "
										+ OpenAccountContext.credentialService);
					}
                    OpenAccountContext.credentialService.refreshWhenLogin(typedResult.data.loginSuccessResult);
                    // loggedIn is set before the callback so that a later finish of the activity
                    // does not also report USER_CANCEL.
                    this.loginActivity.loginIdBox.saveInputHistory(loginId);
                    this.loginActivity.loggedIn = true;
                    OpenAccountLoginActivity.getLoginCallback().onSuccess(OpenAccountUtils.changeSession(1,OpenAccountContext.credentialService.getSession()));
                    return;
                }
                break;
            // Example: a 4015 reply with a check-code URL stores the URL, clears and shows the box
            // and loads the image, then still falls through to toast the message.
            case 4015:// check code required
                if (typedResult.data.checkCodeResult != null) {
                    this.loginActivity.checkCodeShown = true;
                    this.loginActivity.checkCodeUrl = typedResult.data.checkCodeResult.checkCodeUrl;
                    this.loginActivity.updateCheckCodeVisibility();
                    this.loginActivity.reloadCheckCode();
                }
                break;
            case 4016:// double check required
                if (typedResult.data.doubleCheckUrl != null) {
                    this.loginActivity.loginIdBox.saveInputHistory(loginId);
                    Intent next = new Intent(loginActivity, LoginDoubleCheckWebActivity.class);
					// The same callback URL goes into the page URL as a query parameter and into
					// the extras, alongside the token that the double-check step needs.
					final Uri.Builder urlBuilder = Uri.parse(typedResult.data.doubleCheckUrl).buildUpon();
					urlBuilder.appendQueryParameter("callback", Constant.CALLBACK_URL);
					next.putExtra("url", urlBuilder.toString());
					next.putExtra("title", typedResult.message);
					next.putExtra("callback", Constant.CALLBACK_URL);
					next.putExtra(Constant.TOKEN, typedResult.data.doubleCheckToken);
					loginActivity.startActivity(next);
                }
                break;
            // Any other code reloads the check-code image when the box is showing, so the user
            // sees a new image for the next attempt.
            default:
                loginActivity.reloadCheckCode();
                break;
            }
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
        // The background failure is reported by posting the toast to the UI thread.
        OpenAccountContext.executorService.postUITask(new Runnable() {
            @Override
            public final void run() {
                ToastHelper.showToast(activity, Constant.SYSTEM_ERROR_MSG);
            }
        });
    }
}
