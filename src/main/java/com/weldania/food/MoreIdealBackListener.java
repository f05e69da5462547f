/*
 * Back button for MoreIdealFeedBackActivity that only finishes the activity and sends nothing.
 */
package com.weldania.food;

import android.view.View;

class MoreIdealBackListener implements View.OnClickListener {

	  final MoreIdealFeedBackActivity activity;

	  MoreIdealBackListener(MoreIdealFeedBackActivity activity) {
	   this.activity = activity;
	  }

	

	  @Override
	  public void onClick(View v) {
	   activity.finish();
	  }
	 }
