/*
 * Background thread that downloads the image at activity.userIcon and keeps it in
 * activity.avatarBitmap. It then posts the bitmap as message 0 to mainHandler, where MainHandler
 * sets it on userIconView on the handler's thread.
 */
package com.weldania.food;

import android.os.Message;

import com.weldania.food.util.BitmapDownloader;

class MainBitmapLoadThread extends Thread {
	  final MainActivity activity;

	  MainBitmapLoadThread(MainActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void run() {
	   activity.avatarBitmap = BitmapDownloader.loadBitmapFromUrl(activity.userIcon);
	   Message msg = Message.obtain();
	   msg.what = 0;
	   msg.obj = activity.avatarBitmap;
	   activity.mainHandler.sendMessage(msg);
	  }
	 }
