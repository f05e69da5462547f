/*
 * Logout button. It calls the static MainActivity.exitLogin, hides the user-name view passed in at
 * construction, and then finishes MineMoreActivity.
 */
package com.weldania.food;

import android.view.View;
import android.widget.TextView;

class MineMoreLogoutListener implements View.OnClickListener {
	final MineMoreActivity activity;

	  private final TextView userNameView;

	 

	  MineMoreLogoutListener(MineMoreActivity activity, TextView userNameView) {
	   this.activity = activity;
	   this.userNameView = userNameView;
	  }

	 

	  @Override
	  public void onClick(View v) {
	   MainActivity.exitLogin();
	   userNameView.setVisibility(View.GONE);
	   activity.finish();
	  }
}
