/*
 * Routes messages for the ad detail screen. Message code 0 calls the static
 * AdDetailActivity.reportShareCount, and every other code is ignored.
 */
package com.weldania.food;

import android.os.Handler;
import android.os.Message;

class AdDetailHandler extends Handler {

	  

	  @Override
	  public void handleMessage(Message msg) {

	 

	   switch (msg.what) {
	   case 0:
	    AdDetailActivity.reportShareCount();
	     break;
	   default:
	    break;
	   }

	 

	  }
	 }
