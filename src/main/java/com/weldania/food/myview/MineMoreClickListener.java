/*
 * Opens MineMoreActivity through ActivityNavigator, starting it from the Activity stored in
 * MineView's static activity field.
 */
package com.weldania.food.myview;

import android.view.View;

import com.weldania.food.MineMoreActivity;
import com.weldania.food.util.ActivityNavigator;

class MineMoreClickListener implements View.OnClickListener {
	final MineView owner;

	MineMoreClickListener(MineView mineView) {
		owner = mineView;
	}

	@Override
	public void onClick(View v) {
		
		ActivityNavigator.startActivity(MineView.activity,MineMoreActivity.class); 
	
}
}
