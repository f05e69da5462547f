/*
 * Click handler that leaves the ad detail screen for MainActivity through
 * ActivityNavigator.startActivityAndFinish, passing the held AdDetailActivity as the starting
 * activity.
 */
package com.weldania.food;

import android.view.View;

import com.weldania.food.util.ActivityNavigator;

class AdDetailOpenMainListener implements View.OnClickListener {
	  final AdDetailActivity activity;

	  AdDetailOpenMainListener(AdDetailActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onClick(View v) {
	   ActivityNavigator.startActivityAndFinish(activity, MainActivity.class);
	  }
	 }
