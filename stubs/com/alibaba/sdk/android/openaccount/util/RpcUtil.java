/* Stand-in for the open-account SDK's RpcUtil (not served by any registry): the calls to the
 * sign-in server. There is no sign-in server here, so no call gets an answer (null) and no
 * account signs in. */
package com.alibaba.sdk.android.openaccount.util;

import java.util.Map;

public final class RpcUtil {

	private RpcUtil() {
	}

	/** The server's answer (JSON text) to the request target with params on api; none here. */
	public static String pureInvoke(String target, Map<String, Object> params, String api) {
		return null;
	}
}
