/* Stand-in for Umeng's PushAgent (not served by any registry): no push service exists here;
 * it only remembers whether push was last enabled or disabled (false until enable()), so the
 * setting's effect can be read with isEnabled(). One instance per application context. */
package com.umeng.message;

import android.content.Context;

public class PushAgent {

	private static PushAgent instance;

	private final Context appContext;
	private boolean enabled;

	private PushAgent(Context appContext) {
		this.appContext = appContext;
	}

	public static synchronized PushAgent getInstance(Context context) {
		Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (instance == null || instance.appContext != appContext) {
			instance = new PushAgent(appContext);
		}
		return instance;
	}

	public void onAppStart() {
		// Nothing to report the start to.
	}

	/**
	 * Umeng's enable() registers the device with its push service; here it only sets the flag,
	 * which lives in this instance's memory.
	 */
	public synchronized void enable() {
		enabled = true;
	}

	public synchronized void disable() {
		enabled = false;
	}

	public synchronized boolean isEnabled() {
		return enabled;
	}
}
