/*
 * Handler for MainActivity. Message 0 carries the avatar Bitmap posted by MainBitmapLoadThread and
 * shows it in userIconView. Message 1 comes from MainUpdateCheckThread when the server has a newer
 * version; it decides whether to show UpdateDialog, using the "first" and "showDialogTime"
 * preferences.
 */
package com.weldania.food;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.weldania.food.myview.UpdateDialog;

class MainHandler extends Handler {
	  final MainActivity activity;
	  private long lastDialogTime;
	  private long currentDialogTime;

	  MainHandler(MainActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void handleMessage(Message msg) {

	 

	   switch (msg.what) {
	   case 0:
	    Bitmap avatar = (Bitmap) msg.obj;
	    MainActivity.userIconView.setImageBitmap(avatar);
	    break;
	   case 1:
	    long currentTime = System.currentTimeMillis();

	 

	    // Seeding the time here guarantees that the else branch below always finds a number to
	    // parse with Long.valueOf.
	    if (MainActivity.prefs.getString("showDialogTime", null) == null) {
	     MainActivity.prefs.edit().putString("showDialogTime", currentTime + "")
	       .commit();
	    }

	 

	    // On the first update message "first" is absent and reads as "0", so the dialog shows at
	    // once and "first" becomes "1".
	    if ("0".equals(MainActivity.prefs.getString("first", "0"))) {
	     new UpdateDialog(activity, R.style.Dialog).show();
	     MainActivity.prefs.edit().putString("first", "1").commit();

	 

	     currentDialogTime = System.currentTimeMillis();
	     MainActivity.prefs.edit()
	       .putString("showDialogTime", currentDialogTime + "")
	       .commit();
	    } else {

	 

	     String savedTime = MainActivity.prefs.getString("showDialogTime", null);
	     // The gap below is 2*24*60*60*1000 = 172800000 ms, which fits in an int. For example, a
	     // dialog last shown at 1000 appears again only once currentTime exceeds 172801000, and
	     // that resets the saved time.
	     lastDialogTime = Long.valueOf(savedTime);
	     // show the update dialog again at most every two days
	     if ((lastDialogTime + 2 * 24 * 60 * 60 * 1000) < currentTime) {
	      new UpdateDialog(activity, R.style.Dialog).show();

	 

	      currentDialogTime = System.currentTimeMillis();
	      MainActivity.prefs.edit()
	        .putString("showDialogTime",
	          currentDialogTime + "").commit();

	 

	     }
	    }
	    break;
	   default:
	    break;
	   }

	 

	  }
	 }
