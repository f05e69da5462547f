/*
 * Back button for PhaseActivity that only finishes the activity.
 */
package com.weldania.food;

import android.view.View;

class PhaseBackListener implements View.OnClickListener {

	  final PhaseActivity activity;
	  
	  

	  PhaseBackListener(PhaseActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onClick(View v) {
	   activity.finish();
	  }
	 }
