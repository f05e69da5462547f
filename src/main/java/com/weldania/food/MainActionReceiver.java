/*
 * Broadcast receiver for MainActivity that dispatches on three custom actions. The update action
 * starts the APK download. The refresh action reloads the tab that is currently checked and stores
 * a timestamp. The refresh-time action hands its extra to MainActivity.updateState. Any other
 * action does nothing.
 */
package com.weldania.food;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.weldania.food.util.Logger;

/** 广播监听器 */
class MainActionReceiver extends BroadcastReceiver {

	  final MainActivity activity;

	  MainActionReceiver(MainActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onReceive(Context context, Intent intent) {
	   String action = intent.getAction();
	   intent.getStringExtra("update");

	 

	   if ("com.weldania.food.update".equals(action)) {
	    System.out.println("执行联网的更新操作");
	    Toast.makeText(activity, "安装包正在下载中...", Toast.LENGTH_LONG).show();
	    activity.downloadApk();

	 

	   } else if ("com.weldania.food.Refreshing".equals(action)) { // 刷新页面
	    System.out.println("调用正在刷新的方法");
	    // Only the home and shop tabs are handled. With any other tab checked, or none checked
	    // (-1), nothing is refreshed or saved.
	    int id = activity.tabGroup.getCheckedRadioButtonId();

	 

	    if (id == R.id.home_tab) {
	     activity.homeView.refresh();
	     long time = System.currentTimeMillis();
	     // The time is stored as a decimal string of epoch milliseconds under a per-tab key; for
	     // example, 1234567 ms is saved as "1234567".
	     MainActivity.prefs.edit().putString("homeTime", time + "").commit();
	     Logger.info("下拉刷新存储的homeTime：" + time);

	 

	    } else if (id == R.id.shop_tab) {
	     activity.shopView.refresh();
	     long time = System.currentTimeMillis();
	     MainActivity.prefs.edit().putString("shopTime", time + "").commit();

	 

	     Logger.info("下拉刷新存储的shopTime：" + time);
	    }
	   } else if ("com.weldania.food.pageRefreshTime".equals(action)) {
	    Logger.debug("接收到com.smwl.food.pageRefreshTime的广播");
	    // This is null when the broadcast has no "pageRefreshTime" extra, and it is passed to
	    // updateState unchanged.
	    String refreshState = intent.getStringExtra("pageRefreshTime");
	    activity.updateState(refreshState);

	   }
	  }
	 }
