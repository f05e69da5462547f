/* Stand-in for the TCMS push SDK's PushListener (not served by any registry): what the app is told
 * of its push channel, a new client id, the service's status and custom push data. */
package com.alibaba.tcms;

import android.content.Context;

public interface PushListener {

	void onClientIdUpdate(String clientId);

	void onServiceStatus(boolean enabled);

	void onCustomPushData(Context context, String data);
}
