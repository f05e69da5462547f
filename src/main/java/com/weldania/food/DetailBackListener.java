/*
 * Back button for DetailActivity. It first resets the shared "MineMoreBack" preference to "0",
 * then either just finishes the screen or opens MainActivity, depending on activity.tui.
 */
package com.weldania.food;

import android.text.TextUtils;
import android.view.View;

import com.weldania.food.util.ActivityNavigator;
import com.weldania.food.util.AppContext;

/** 返回监听器 */
class DetailBackListener implements View.OnClickListener {
	  final DetailActivity activity;

	  DetailBackListener(DetailActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onClick(View v) {
	   AppContext.getPreferences().edit().putString("MineMoreBack", "0")
	     .commit();
	   // A null or empty tui finishes DetailActivity and returns to whatever is below it; any
	   // other value starts MainActivity instead.
	   if (TextUtils.isEmpty(activity.tui)) {
	    activity.finish();
	   } else {
	    ActivityNavigator.startActivityAndFinish(activity,
	      MainActivity.class);
	   }
	  }
	 }
