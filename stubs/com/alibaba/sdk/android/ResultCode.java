/* Stand-in for the Alibaba SDK's ResultCode (not served by any registry): a code and its message,
 * as callbacks' onFailure(code, message) receive them; USER_CANCEL is what the login screen
 * reports when it closes. */
package com.alibaba.sdk.android;

public class ResultCode {

	public static final ResultCode USER_CANCEL = new ResultCode(10003, "USER_CANCEL");

	public final int code;
	public final String message;

	public ResultCode(int code, String message) {
		this.code = code;
		this.message = message;
	}
}
