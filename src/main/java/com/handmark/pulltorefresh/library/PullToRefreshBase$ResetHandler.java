package com.handmark.pulltorefresh.library;

import android.os.Handler;
import android.os.Message;

class PullToRefreshBase$ResetHandler extends Handler {

	PullToRefreshBase$ResetHandler(PullToRefreshBase paramPullToRefreshBase)
	{
		pullToRefresh = paramPullToRefreshBase;
	}

	public void handleMessage(Message paramMessage)
	{
		// Only a default case exists, so any what value scrolls back to 0 and completes the
		// refresh.
		switch (paramMessage.what)
		{
		default:
		pullToRefresh.smoothScrollTo(0);

		pullToRefresh.onRefreshComplete();
		}
	}
	
	final PullToRefreshBase pullToRefresh;
}
