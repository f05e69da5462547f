/* Stand-in for xUtils 2's ResponseInfo (not served by any registry): what a successful request
 * hands to RequestCallBack.onSuccess; result is the body as a String for send(), the File for download(). */
package com.lidroid.xutils.http;

/**
 * xUtils' ResponseInfo also reports the status code and headers of the answer; this one carries
 * only result.
 */
public class ResponseInfo<T> {

	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}
