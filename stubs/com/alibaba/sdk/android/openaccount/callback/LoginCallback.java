/* Stand-in for the open-account SDK's LoginCallback (not served by any registry): how the login
 * screen tells its outcome, the signed-in session or a failure code and message. */
package com.alibaba.sdk.android.openaccount.callback;

import com.alibaba.sdk.android.session.Session;

public interface LoginCallback {

	void onSuccess(Session session);

	void onFailure(int code, String message);
}
