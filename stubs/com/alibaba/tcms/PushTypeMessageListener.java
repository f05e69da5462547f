/* Stand-in for the TCMS push SDK's PushTypeMessageListener (not served by any registry): gets a
 * notice's show type and data. */
package com.alibaba.tcms;

import android.content.Context;

public interface PushTypeMessageListener {

	void processPushMessage(Context context, int showType, String data);
}
