/*
 * Back button for MineMoreActivity. It writes "0" to the "MineMoreBack" preference and then
 * finishes the activity.
 */
package com.weldania.food;

import android.view.View;

class MineMoreBackListener implements View.OnClickListener {

	final MineMoreActivity activity;

	MineMoreBackListener(MineMoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.prefs.edit().putString("MineMoreBack", "0").commit();
		activity.finish();
	}
}
