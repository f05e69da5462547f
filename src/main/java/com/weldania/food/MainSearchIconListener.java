/*
 * Another click handler on MainActivity that opens SearchActivity through
 * ActivityNavigator.startActivity and leaves MainActivity running.
 */
package com.weldania.food;

import android.view.View;

import com.weldania.food.util.ActivityNavigator;

class MainSearchIconListener implements View.OnClickListener {
	  final MainActivity activity;

	  MainSearchIconListener(MainActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onClick(View v) {
	   ActivityNavigator.startActivity(activity, SearchActivity.class);
	  }
	 }
