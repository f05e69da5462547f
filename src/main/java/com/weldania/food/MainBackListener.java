/*
 * Click handler that finishes MainActivity and does nothing else.
 */
package com.weldania.food;

import android.view.View;

class MainBackListener implements View.OnClickListener {

	  final MainActivity activity;

	  MainBackListener(MainActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onClick(View v) {
	   activity.finish();
	  }
	 }
