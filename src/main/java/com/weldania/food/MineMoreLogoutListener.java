package com.weldania.food;

import android.view.View;
import android.widget.TextView;

class MineMoreLogoutListener implements View.OnClickListener {
	final MineMoreActivity activity;

	  private final TextView tipView;

	 

	  MineMoreLogoutListener(MineMoreActivity activity, TextView tipView) {
	   this.activity = activity;
	   this.tipView = tipView;
	  }

	 

	  @Override
	  public void onClick(View v) {
	   MainActivity.exitLogin();
	   tipView.setVisibility(View.GONE);
	   activity.finish();
	  }
}
