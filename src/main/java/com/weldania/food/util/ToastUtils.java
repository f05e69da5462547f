/*
 * Shows a short toast from any thread by running it on the activity's UI thread; when the caller
 * is already on that thread, it runs at once.
 */
package com.weldania.food.util;

import android.app.Activity;
import android.widget.Toast;

/**
 * 吐司,可以在子线程调用
 */
public class ToastUtils {

	public static void showToast(final Activity activity, final String msg) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
