/*
 * Broadcast receiver held by DetailActivity. It ignores the intent's contents and calls the static
 * DetailActivity.reportShareCount on every broadcast it receives.
 */
package com.weldania.food;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DetailRefreshReceiver extends BroadcastReceiver {
	  final DetailActivity activity;

	  DetailRefreshReceiver(DetailActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onReceive(Context context, Intent intent) {
	   DetailActivity.reportShareCount();
	  }
	 }
