/* Stand-in for the open-account SDK's OpenAccountUtils (not served by any registry):
 * toLoginResultData reads the sign-in server's JSON answer (code, message, data) into a Result
 * (null for no answer); changeSession hands the credential service's session on as the
 * open-account session. */
package com.alibaba.sdk.android.openaccount.util;

import com.alibaba.sdk.android.model.Result;
import com.alibaba.sdk.android.openaccount.model.LoginResultData;
import com.alibaba.sdk.android.session.Session;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class OpenAccountUtils {

	private OpenAccountUtils() {
	}

	public static Result<LoginResultData> toLoginResultData(String answer) {
		return new Gson().fromJson(answer, new TypeToken<Result<LoginResultData>>() {
		}.getType());
	}

	public static Session changeSession(int type, Session session) {
		return session;
	}
}
