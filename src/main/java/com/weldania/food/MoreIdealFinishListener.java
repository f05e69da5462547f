/*
 * A second click handler on MoreIdealFeedBackActivity that only finishes the activity.
 */
package com.weldania.food;

import android.view.View;

class MoreIdealFinishListener implements View.OnClickListener {

	  final MoreIdealFeedBackActivity activity;

	  MoreIdealFinishListener(MoreIdealFeedBackActivity activity) {
	   this.activity = activity;
	  }

	

	  @Override
	  public void onClick(View v) {
	   activity.finish();
	  }
	 }
