package com.handmark.pulltorefresh.library;

import android.os.Message;

import java.util.TimerTask;

class PullToRefreshBase$RefreshTask extends TimerTask {

	PullToRefreshBase$RefreshTask(PullToRefreshBase paramPullToRefreshBase)
	{
		pullToRefresh = paramPullToRefreshBase;
	}

	/**
	 * Runs on the Timer's thread, so it posts to the handler rather than touching the view
	 * directly.
	 */
	public void run()
	{
		Message localMessage = Message.obtain();
		localMessage.what = 0;
		pullToRefresh.handle.sendMessage(localMessage);
	}
	
	final PullToRefreshBase pullToRefresh;
}
