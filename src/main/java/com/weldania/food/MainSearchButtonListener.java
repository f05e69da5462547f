/*
 * Click handler that opens SearchActivity from MainActivity through
 * ActivityNavigator.startActivity; this listener does not finish MainActivity.
 */
package com.weldania.food;

import android.view.View;

import com.weldania.food.util.ActivityNavigator;

/** 美食精选 */
class MainSearchButtonListener implements View.OnClickListener {
	  final MainActivity activity;

	  MainSearchButtonListener(MainActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onClick(View v) {
	   ActivityNavigator.startActivity(activity, SearchActivity.class);

	 

	  }
	 }
