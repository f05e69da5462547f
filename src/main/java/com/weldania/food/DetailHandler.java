/*
 * Message handler for the detail screen. Code 0 calls the static DetailActivity.reportShareCount,
 * and every other code is ignored.
 */
package com.weldania.food;

import android.os.Handler;
import android.os.Message;

class DetailHandler extends Handler {
		  

		 

		  @Override
		  public void handleMessage(Message msg) {

		 

		   switch (msg.what) {
		   case 0:
		    DetailActivity.reportShareCount();
		     break;
		   default:
		    break;
		   }

		 

		  }
		 }
