/* Stand-in for xUtils 2's RequestCallBack (not served by any registry): what HttpUtils.send and
 * HttpUtils.download call back, on the main thread. The app subclasses it raw. */
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * xUtils' RequestCallBack also has onStart and onCancelled hooks, which this stub neither declares
 * nor calls.
 */
public abstract class RequestCallBack<T> {

	public abstract void onSuccess(ResponseInfo<T> responseInfo);

	public abstract void onFailure(HttpException error, String msg);

	/** Progress of a download; total is the full size in bytes. Does nothing unless overridden. */
	public void onLoading(long total, long current, boolean isUploading) {
	}
}
