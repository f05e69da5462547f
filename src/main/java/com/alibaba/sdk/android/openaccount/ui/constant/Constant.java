/*
 * Shared constants for the login UI: the token key for requests and intent extras, the
 * double-check callback URL, user-facing error toasts, and cancel result codes.
 */
package com.alibaba.sdk.android.openaccount.ui.constant;

import com.alibaba.sdk.android.ResultCode;

public interface Constant {
	String TOKEN = "token";
	String TTF_FILE = "ali_sdk_openaccount/iconfont.ttf";
	String CALLBACK = "callback";
	String CALLBACK_URL = "https://www.alipay.com/webviewbridge";
	String NETWORK_NOT_AVAILABLE = "网络状态异常，请检查网络设置";
	String SYSTEM_ERROR_MSG = "系统繁忙，请稍后再试";
	ResultCode OPEN_ACCOUNT_REGISTER_CANCEL = new ResultCode(10100, "OPEN_ACCOUNT_REGISTER_CANCEL");
	ResultCode OPEN_ACCOUNT_RESET_PASSWORD_CANCEL = new ResultCode(10101, "OPEN_ACCOUNT_RESET_PASSWORD_CANCEL");
}
