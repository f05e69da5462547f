/* Stand-in for the Alibaba SDK's InitResultCallback (not served by any registry): how
 * AlibabaSDK.asyncInit tells that it is done. */
package com.alibaba.sdk.android.callback;

public interface InitResultCallback {

	void onSuccess();

	void onFailure(int code, String msg);
}
