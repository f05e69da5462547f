package com.handmark.pulltorefresh.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

class PullToRefreshBase$InnerFinishRefreshReceiver extends
		BroadcastReceiver {

	PullToRefreshBase$InnerFinishRefreshReceiver(PullToRefreshBase paramPullToRefreshBase)
	{
		pullToRefresh = paramPullToRefreshBase;
	}

	public void onReceive(Context paramContext, Intent paramIntent)
	{
		Message localMessage = Message.obtain();
		localMessage.what = 1;
		// The reset runs 1000 ms after the broadcast arrives.
		pullToRefresh.handle.sendMessageDelayed(localMessage, 1000L);

		// The timer may be null. Cancelling stops further scheduled runs, and purge drops
		// cancelled tasks from its queue.
		if (pullToRefresh.timer != null)
		{
			pullToRefresh.timer.cancel();
			pullToRefresh.timer.purge();
		}
	}
	
	final PullToRefreshBase pullToRefresh;

}
