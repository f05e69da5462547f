/*
 * Login screen: onCreate looks up the input boxes by resource name, hides the check-code box, and
 * wires up the history list, a ButtonStateWatcher and the click routing to onClick. The login
 * button starts a LoginTask, which writes back into the package-visible fields checkCodeShown,
 * checkCodeUrl and loggedIn and calls updateCheckCodeVisibility and reloadCheckCode. The register
 * and forgot-password links open the matching OpenAccountUIService screens with the shared login
 * callback, and finish reports USER_CANCEL unless loggedIn was set.
 */
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.ResultCode;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.constant.Constant;
import com.alibaba.sdk.android.openaccount.ui.impl.AccountCallbacks;
import com.alibaba.sdk.android.openaccount.ui.util.ToastHelper;
import com.alibaba.sdk.android.openaccount.ui.widget.ButtonStateWatcher;
import com.alibaba.sdk.android.openaccount.ui.widget.CheckCodeInputBox;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithHistory;
import com.alibaba.sdk.android.openaccount.ui.widget.PasswordInputBox;
import com.alibaba.sdk.android.util.NetworkUtils;
import com.alibaba.sdk.android.util.ResourceUtils;

public class OpenAccountLoginActivity extends Activity implements View.OnClickListener{
    InputBoxWithHistory loginIdBox;
    private PasswordInputBox passwordBox;
    private CheckCodeInputBox checkCodeBox;
    /**
     * Set by LoginTask when the server asks for a check code; both the box's visibility and
     * whether its text is sent depend on it.
     */
    boolean checkCodeShown;
    boolean loggedIn;
    String checkCodeUrl;
    
    /**
     * Reads the static callback held in AccountCallbacks, so each login screen reports to the same
     * callback.
     */
    protected static LoginCallback getLoginCallback(){return AccountCallbacks.loginCallback;}
    
    final void updateCheckCodeVisibility() {
		// Showing the box also clears any earlier typed code.
		if (checkCodeShown) {
			checkCodeBox.getEditText().setText("");
			checkCodeBox.setVisibility(View.VISIBLE);
		} else {
			checkCodeBox.setVisibility(View.GONE);
		}
	}
    
    public final void reloadCheckCode() {
  		// Does nothing while the box is hidden, so checkCodeUrl is only read after LoginTask has
  		// set it together with checkCodeShown.
  		if (checkCodeShown) {
  			checkCodeBox.refreshCheckCode(checkCodeUrl);
  		}
  	}
    @Override
    public void finish() {
        super.finish();
        // A close before a successful login reports USER_CANCEL to the shared login callback.
        if (!loggedIn) {
            getLoginCallback().onFailure(ResultCode.USER_CANCEL.code,ResultCode.USER_CANCEL.message);
        }
    }
    
   @Override
	public void onClick(View view) {
		int id = view.getId();
		// View ids are resolved by resource name at click time, so the comparisons follow whatever
		// the layout defines.
		if (ResourceUtils.getRId(this, "ali_sdk_openaccount_ac_registerUser") == id) {
			AlibabaSDK.getService(OpenAccountUIService.class).showRegister(this, AccountCallbacks.loginCallback);
		} else if (ResourceUtils.getRId(this, "ali_sdk_openaccount_ac_forgetPassword") == id) {
			AlibabaSDK.getService(OpenAccountUIService.class).showResetPassword(this, AccountCallbacks.loginCallback);
		} else if (ResourceUtils.getRId(this, "ali_sdk_openaccount_button_login") == id) {
			// With no network, the click only shows a toast and no request is made.
			if (!NetworkUtils.isNetworkAvaiable(view.getContext())) {
				ToastHelper.showToast(view.getContext(), Constant.NETWORK_NOT_AVAILABLE);
				return;
			}
			final String loginId = loginIdBox.getEditText().getText().toString();

			// An empty login id or password silently ends the click, with no message shown.
			if (loginId == null || loginId.length() <= 0) {
				return;
			}
			final String password = passwordBox.getEditText().getText().toString();
			if (password == null || password.length() <= 0) {
				return;
			}
			// The check code stays null when the box is hidden, so LoginTask leaves it out of the
			// request.
			String checkCode = null;
			if (checkCodeShown) {
				checkCode = checkCodeBox.getEditText().getText().toString();
			}
			new LoginTask(this,this, loginId, password, checkCode).execute();
		}
	}
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceUtils.getRLayout("ali_sdk_openaccount_login"));
		loginIdBox = (InputBoxWithHistory) this.findViewById(ResourceUtils.getRId(this, "ali_sdk_openaccount_loginId"));
		passwordBox = (PasswordInputBox) this.findViewById(ResourceUtils.getRId(this, "ali_sdk_openaccount_password"));
		checkCodeBox = (CheckCodeInputBox) this.findViewById(ResourceUtils.getRId(this, "ali_sdk_openaccount_checkcode"));
		updateCheckCodeVisibility();
		ListView historyView = (ListView) this.findViewById(ResourceUtils.getRId(this, "ali_sdk_openaccount_inputHistory"));
		loginIdBox.setHistoryView(historyView);
		Button loginButton = (Button) this.findViewById(ResourceUtils.getRId(this, "ali_sdk_openaccount_button_login"));
		loginButton.setOnClickListener(this);
		ButtonStateWatcher watch = new ButtonStateWatcher(loginButton, loginIdBox.getEditText(), passwordBox.getEditText(), checkCodeBox.getEditText());
		loginIdBox.getEditText().addTextChangedListener(watch);
		passwordBox.getEditText().addTextChangedListener(watch);
		checkCodeBox.getEditText().addTextChangedListener(watch);

		findViewById(ResourceUtils.getRId(this, "ali_sdk_openaccount_ac_registerUser")).setOnClickListener(this);
		findViewById(ResourceUtils.getRId(this, "ali_sdk_openaccount_ac_forgetPassword")).setOnClickListener(this);

	}

}
