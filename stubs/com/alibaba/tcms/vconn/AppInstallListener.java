/* Stand-in for the TCMS push SDK's AppInstallListener (not served by any registry): told when an
 * app is removed or replaced on the device. */
package com.alibaba.tcms.vconn;

import android.content.Context;

public interface AppInstallListener {

	void removeApp(Context context, String packageName);

	void replaceApp(Context context, String packageName);
}
