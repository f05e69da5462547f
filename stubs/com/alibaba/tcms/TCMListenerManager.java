/* Stand-in for the TCMS push SDK's TCMListenerManager (not served by any registry): holds the one
 * PushListener the push receiver reports to (null until one is set). */
package com.alibaba.tcms;

public class TCMListenerManager {

	private static final TCMListenerManager INSTANCE = new TCMListenerManager();

	private volatile PushListener tcmListener;

	public static TCMListenerManager getInstance() {
		return INSTANCE;
	}

	public void setTcmListener(PushListener listener) {
		tcmListener = listener;
	}

	public PushListener getTcmListener() {
		return tcmListener;
	}
}
