/*
 * A third MainActivity click handler with the same effect: it opens SearchActivity through
 * ActivityNavigator.startActivity.
 */
package com.weldania.food;

import android.view.View;

import com.weldania.food.util.ActivityNavigator;

class MainSearchListener implements View.OnClickListener {
	  final MainActivity activity;

	  MainSearchListener(MainActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onClick(View v) {
	   ActivityNavigator.startActivity(activity, SearchActivity.class);
	  }
	 }
