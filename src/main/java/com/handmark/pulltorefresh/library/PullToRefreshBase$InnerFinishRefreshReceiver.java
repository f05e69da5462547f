/*
 * Broadcast receiver that ends a refresh. On receipt it queues a delayed message to the owning
 * view's handle and stops any timer that view holds.
 */
package com.handmark.pulltorefresh.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

class PullToRefreshBase$InnerFinishRefreshReceiver extends
		BroadcastReceiver {

	PullToRefreshBase$InnerFinishRefreshReceiver(PullToRefreshBase pullToRefresh)
	{
		this.pullToRefresh = pullToRefresh;
	}

	public void onReceive(Context context, Intent intent)
	{
		Message message = Message.obtain();
		message.what = 1;
		// Code 1 is posted 1000 ms later. Cancelling the timer below keeps any further scheduled
		// tasks from running.
		pullToRefresh.handle.sendMessageDelayed(message, 1000L);

		if (pullToRefresh.timer != null)
		{
			pullToRefresh.timer.cancel();
			pullToRefresh.timer.purge();
		}
	}
	
	final PullToRefreshBase pullToRefresh;

}
