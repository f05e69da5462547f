/*
 * A second click handler on MoreAboutActivity that, like the back button, only finishes the
 * activity.
 */
package com.weldania.food;

import android.view.View;

class MoreAboutFinishListener implements View.OnClickListener {

	  final MoreAboutActivity activity;

	  MoreAboutFinishListener(MoreAboutActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onClick(View v) {
	   activity.finish();
	  }
	 }
