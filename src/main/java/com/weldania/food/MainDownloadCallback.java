/*
 * Download callback for the update APK. It reports progress through
 * MainActivity.showDownloadProgress and cancels notification id 0 when the download ends either
 * way. On success it asks the system to open apkFile as an Android package, so the installer takes
 * over.
 */
package com.weldania.food;

import android.content.Intent;
import android.net.Uri;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.weldania.food.util.ToastUtils;

import java.io.File;

class MainDownloadCallback extends RequestCallBack {
		  final MainActivity activity;
		  private final File apkFile;

		  MainDownloadCallback(MainActivity activity, File apkFile) {
		   this.activity = activity;
		   this.apkFile = apkFile;
		  }

		 

		  @Override
		  public void onFailure(HttpException error, String msg) {
		   ToastUtils.showToast(activity, "下载失败");
		   if (activity.notificationManager != null) activity.notificationManager.cancel(0);

		 

		  }

		 

		  @Override
		  public void onLoading(long total, long current, boolean isUploading) {
		   // The percentage is truncated, not rounded: 750 of 2000 bytes gives 0.375 × 100 = 37.5,
		   // which is shown as "37%".
		   String percent = String.valueOf((int) (current / (float) total * 100));
		   activity.showDownloadProgress(percent + "%");
		   super.onLoading(total, current, isUploading);
		  }

		 

		  @Override
		  public void onSuccess(ResponseInfo responseInfo) {
		   ToastUtils.showToast(activity, "下载成功");
		   activity.notificationManager.cancel(0);

		 

		   Intent intent = new Intent();
		   intent.setAction(Intent.ACTION_VIEW);
		   intent.addCategory(Intent.CATEGORY_DEFAULT);

		 

		   intent.setDataAndType(Uri.fromFile(apkFile),
		     "application/vnd.android.package-archive");
		   activity.startActivity(intent);
		  }
		 }
