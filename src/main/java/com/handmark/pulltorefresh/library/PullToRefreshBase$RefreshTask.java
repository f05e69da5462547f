/*
 * Timer task that, each time it runs, posts message code 0 at once to the owning view's handle, so
 * the work moves from the timer thread to that handler's thread.
 */
package com.handmark.pulltorefresh.library;

import android.os.Message;

import java.util.TimerTask;

class PullToRefreshBase$RefreshTask extends TimerTask {

	PullToRefreshBase$RefreshTask(PullToRefreshBase pullToRefresh)
	{
		this.pullToRefresh = pullToRefresh;
	}

	public void run()
	{
		Message message = Message.obtain();
		message.what = 0;
		pullToRefresh.handle.sendMessage(message);
	}
	
	final PullToRefreshBase pullToRefresh;
}
