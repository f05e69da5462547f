/* Stand-in for the TCMS push SDK's TCMResult (not served by any registry): whether a call to the
 * push service succeeded, and its data. */
package com.alibaba.tcms;

public class TCMResult {

	private final boolean success;
	private final Object data;

	public TCMResult(boolean success, Object data) {
		this.success = success;
		this.data = data;
	}

	public boolean isSuccess() {
		return success;
	}

	public Object getData() {
		return data;
	}
}
