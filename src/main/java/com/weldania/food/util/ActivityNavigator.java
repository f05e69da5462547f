/*
 * Starts activities, and can also close the current one straight away or after a delay. Every
 * start-and-finish goes through startAndFinish. That method runs the task at once only when there
 * is no delay and the caller is already on the main thread; otherwise it posts the task to the
 * main looper. Because of this, the start methods can be called from worker threads.
 */
package com.weldania.food.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * 页面跳转.可以在子线程调用:跳转并关闭当前页面的操作都在主线程执行.
 */
public class ActivityNavigator {

	public static void startActivity(Context context, Class<?> cls) {
		Intent intent = new Intent(context, cls);
		// A non-Activity context has no task of its own to start into, so FLAG_ACTIVITY_NEW_TASK
		// is needed there.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/** 打开cls并关闭当前页面 */
	public static void startActivityAndFinish(Activity activity, Class<?> cls) {
		startAndFinish(activity, new Intent(activity, cls), 0);
	}

	/** 延时delayMillis毫秒后打开cls并关闭当前页面 */
	public static void startActivityAfterDelay(Activity activity, Class<?> cls, long delayMillis) {
		startAndFinish(activity, new Intent(activity, cls), delayMillis);
	}

	/** 同上,并带上广告图片的文件名(extra "imgName") */
	public static void startActivityAfterDelayWithExtra(Activity activity, Class<?> cls, long delayMillis,
			String imgName) {
		Intent intent = new Intent(activity, cls);
		intent.putExtra("imgName", imgName);
		startAndFinish(activity, intent, delayMillis);
	}

	private static void startAndFinish(final Activity activity, final Intent intent, long delayMillis) {
		Runnable task = new Runnable() {
			@Override
			public void run() {
				activity.startActivity(intent);
				activity.finish();
			}
		};
		// For example, delayMillis 0 called from a worker thread still goes through the Handler,
		// posted with no delay. startActivity and finish then always run on the main thread.
		if (delayMillis <= 0 && Looper.myLooper() == Looper.getMainLooper()) {
			task.run();
		} else {
			new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
		}
	}
}
