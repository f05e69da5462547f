/*
 * Handler that returns the owning view to rest. The switch has only a default branch, so every
 * message, whatever its code, scrolls to 0 and then calls onRefreshComplete.
 */
package com.handmark.pulltorefresh.library;

import android.os.Handler;
import android.os.Message;

class PullToRefreshBase$ResetHandler extends Handler {

	PullToRefreshBase$ResetHandler(PullToRefreshBase pullToRefresh)
	{
		this.pullToRefresh = pullToRefresh;
	}

	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		default:
		pullToRefresh.smoothScrollTo(0);

		pullToRefresh.onRefreshComplete();
		}
	}
	
	final PullToRefreshBase pullToRefresh;
}
