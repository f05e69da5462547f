/* Stand-in for the TCMS push SDK's XPushManager (not served by any registry): there is no push
 * service here. Its broadcasts (action com.alibaba.tcms.TCMSRECEIVER) carry the message, its type
 * and its id as the extras xpush_data, xpush_type and xpush_msg_id, which the getters read;
 * getClientId has no service to ask and fails. */
package com.alibaba.tcms;

import android.content.Intent;

public class XPushManager {

	private static final XPushManager INSTANCE = new XPushManager();

	public static XPushManager getInstance() {
		return INSTANCE;
	}

	public String getMessage(Intent intent) {
		return intent.getStringExtra("xpush_data");
	}

	public String getMessageType(Intent intent) {
		return intent.getStringExtra("xpush_type");
	}

	public long getMessageId(Intent intent) {
		return intent.getLongExtra("xpush_msg_id", 0);
	}

	public TCMResult getClientId() {
		return new TCMResult(false, null);
	}
}
