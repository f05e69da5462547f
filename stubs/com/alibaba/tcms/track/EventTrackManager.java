/* Stand-in for the TCMS push SDK's EventTrackManager (not served by any registry): reports push
 * events to the push service's tracking server. A plain stand-in: there is no such server, so
 * commitEvent reports nothing. */
package com.alibaba.tcms.track;

import java.util.Properties;

public class EventTrackManager {

	private static final EventTrackManager INSTANCE = new EventTrackManager();

	public static EventTrackManager getEventTrack() {
		return INSTANCE;
	}

	public void commitEvent(String eventType, String arg, String msgId, String eventId, String ackTag,
			Properties properties, boolean ack, String appKey) {
	}
}
