/* Stand-in for the Alibaba SDK's Result (not served by any registry): a server answer, its code,
 * message and data. */
package com.alibaba.sdk.android.model;

public class Result<T> {

	public int code;
	public String message;
	public T data;
}
