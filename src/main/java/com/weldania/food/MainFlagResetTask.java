/*
 * Timer task that only clears the static MainActivity.backPressed flag when it fires.
 */
package com.weldania.food;

import java.util.TimerTask;

class MainFlagResetTask extends TimerTask {

	  final MainActivity activity;

	  MainFlagResetTask(MainActivity activity) {
	   this.activity = activity;
	  }



	  @Override
	  public void run() {
	   MainActivity.backPressed = false;
	  }
	 }
