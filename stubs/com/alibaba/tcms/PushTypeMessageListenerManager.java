/* Stand-in for the TCMS push SDK's PushTypeMessageListenerManager (not served by any registry):
 * holds the one PushTypeMessageListener that notices go to (null until one is set). */
package com.alibaba.tcms;

public class PushTypeMessageListenerManager {

	private static final PushTypeMessageListenerManager INSTANCE = new PushTypeMessageListenerManager();

	private volatile PushTypeMessageListener listener;

	public static PushTypeMessageListenerManager getInstance() {
		return INSTANCE;
	}

	public void setPushTypeMessageListener(PushTypeMessageListener listener) {
		this.listener = listener;
	}

	public PushTypeMessageListener getPushTypeMessageListener() {
		return listener;
	}
}
