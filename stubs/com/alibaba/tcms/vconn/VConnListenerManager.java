/* Stand-in for the TCMS push SDK's VConnListenerManager (not served by any registry): the
 * registries of channel-connection listeners (by channel key) and app-install listeners; callers
 * add to and read the collections it hands out. */
package com.alibaba.tcms.vconn;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class VConnListenerManager {

	private static final VConnListenerManager INSTANCE = new VConnListenerManager();

	private final Map<String, ChannelConnectionListener> tcmConnectedListeners = new ConcurrentHashMap<String, ChannelConnectionListener>();
	private final Collection<AppInstallListener> appInstallListeners = new CopyOnWriteArrayList<AppInstallListener>();

	public static VConnListenerManager getInstance() {
		return INSTANCE;
	}

	public Map<String, ChannelConnectionListener> getTcmConnectedListeners() {
		return tcmConnectedListeners;
	}

	public Collection<AppInstallListener> getAppInstallListeners() {
		return appInstallListeners;
	}
}
