/*
 * Back button for MoreAboutActivity that only finishes the activity.
 */
package com.weldania.food;

import android.view.View;

class MoreAboutBackListener implements View.OnClickListener {

	  final MoreAboutActivity activity;

	  MoreAboutBackListener(MoreAboutActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onClick(View v) {
	   activity.finish();
	  }
	 }
