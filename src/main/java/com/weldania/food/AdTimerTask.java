/*
 * Timer task for AdActivity that runs on the Timer's own thread. It opens MainActivity, then
 * cancels and purges the activity's timer so no scheduled run fires again.
 */
package com.weldania.food;

import android.util.Log;

import com.weldania.food.util.ActivityNavigator;

import java.util.TimerTask;

class AdTimerTask extends TimerTask {
	  final AdActivity activity;

	  AdTimerTask(AdActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void run() {
	   Log.e("food", "执行time里的方法");
	   ActivityNavigator.startActivityAndFinish(activity, MainActivity.class);
	   activity.timer.cancel();
	   activity.timer.purge();
	  }
	 }
