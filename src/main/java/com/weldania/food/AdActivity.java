/*
 * Shows a splash ad image for three seconds before the app moves on. The file name comes from the
 * "imgName" extra and is decoded from the root of external storage; on success the activity
 * records in preferences that an ad was shown and on which day, then schedules AdTimerTask after
 * 3000 ms. A tap on the skip text opens the ad detail page when its URL and name are stored,
 * otherwise MainActivity, and stops the timer.
 */
package com.weldania.food;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldania.food.util.ActivityNavigator;
import com.weldania.food.util.AppContext;
import com.weldania.food.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class AdActivity extends Activity implements View.OnClickListener {
	private Handler handler = new AdHandler(this);
	Timer timer;
	private SharedPreferences prefs;
	private String imageName;
	private TimerTask closeTask;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ad);
		prefs = AppContext.getPreferences();
		ImageView imv_ad = (ImageView) findViewById(R.id.imv_ad);
		TextView tv_skip = (TextView) findViewById(R.id.tv_skip);
		tv_skip.setOnClickListener(this);

		Logger.info("AdActivity");
		Intent intent = getIntent();
		if (intent != null) {
			imageName = intent.getStringExtra("imgName");
		} else {
			ActivityNavigator.startActivityAndFinish(this, MainActivity.class);
		}

		Bitmap bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/"
				+ imageName);
		if (bitmap != null) {
			imv_ad.setImageBitmap(bitmap);
			prefs.edit().putString("open_ad", "yes_ad").commit();
			// 记录时间
			Date time = new Date();
			// The day is stored as eight digits, year then month then day, in the device's default
			// time zone.
			String day = new SimpleDateFormat("yyyyMMdd").format(time);
			prefs.edit().putString("time_ad", day).commit();

			timer = new Timer();
			closeTask = new AdTimerTask(this);
			timer.schedule(closeTask, 3000);
			Logger.info("AdActivity 的bitmap不是空");

		} else {
			Logger.info("AdActivity 的bitmap为空");
			// When the image is missing or can't be decoded, no timer is created and the user goes
			// straight to MainActivity.
			ActivityNavigator.startActivityAndFinish(this, MainActivity.class);
		}

	}

	@Override
	protected void onDestroy() {
		// Cancelling keeps the pending task from running after the activity is gone; timer stays
		// null when no image was shown.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_skip:
			String adDetailUrl = prefs.getString("adDetailUrl", null);
			String adName = prefs.getString("ad_name", null);
			Logger.verbose("adDetailUrl:" + adDetailUrl);
			Logger.verbose("ad_name:" + adName);
			// Both stored values are required; if either is missing, the skip leads to
			// MainActivity.
			if (adDetailUrl != null && adName != null) {
				Logger.info("准备打开广告");
				Intent intent = new Intent(AdActivity.this, AdDetailActivity.class);
				intent.putExtra("url", adDetailUrl);
				intent.putExtra("title", adName);
				startActivity(intent);
				AdActivity.this.finish();
			} else {
				ActivityNavigator.startActivityAndFinish(this, MainActivity.class);
			}
			timer.cancel();
			timer.purge();
			break;

		}
	}

}
