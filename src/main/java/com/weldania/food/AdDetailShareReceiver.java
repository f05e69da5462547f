/*
 * Broadcast receiver held by AdDetailActivity. Every intent it receives, whatever it contains,
 * prints a log line and then calls the static AdDetailActivity.reportShareCount, the same call
 * AdDetailHandler makes for message 0.
 */
package com.weldania.food;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** 分享成功返回应用，刷新页面 */
class AdDetailShareReceiver extends BroadcastReceiver {
	  final AdDetailActivity activity;

	  AdDetailShareReceiver(AdDetailActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onReceive(Context context, Intent intent) {

	 

	   System.out.println("接收到分享成功的广播");
	   AdDetailActivity.reportShareCount();
	  }
	 }
