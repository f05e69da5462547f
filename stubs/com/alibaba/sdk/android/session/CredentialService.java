/* Stand-in for the Alibaba SDK's CredentialService (not served by any registry): keeps what the
 * sign-in server answered on a login and gives the session built on it. AlibabaSDK.asyncInit puts
 * one into OpenAccountContext. */
package com.alibaba.sdk.android.session;

import com.alibaba.sdk.android.openaccount.model.LoginSuccessResult;

public interface CredentialService {

	void refreshWhenLogin(LoginSuccessResult result);

	Session getSession();
}
