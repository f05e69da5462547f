/*
 * On KitKat and later, makes the status bar translucent and sets a placeholder view to the bar's
 * height, so page content starts below the bar.
 */
package com.weldania.food.util;

import android.app.Activity;
import android.os.Build;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * 沉浸式状态栏
 */
public class StatusBarUtils {

	/**
	 * KitKat以上让状态栏透明,并把页面顶部占位的view设为状态栏的高度
	 */
	public static void applyImmersiveStatusBar(Activity activity, TextView topPaddingView) {
		// FLAG_TRANSLUCENT_STATUS exists only from KitKat on; older versions keep the normal
		// status bar and the placeholder keeps its own size.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			return;
		}
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		if (topPaddingView == null) {
			return;
		}
		int height = getStatusBarHeight(activity);
		ViewGroup.LayoutParams params = topPaddingView.getLayoutParams();
		// A view not yet in a layout has no params; the new params fill the width and use the bar
		// height.
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		} else {
			params.height = height;
		}
		topPaddingView.setLayoutParams(params);
	}

	private static int getStatusBarHeight(Activity activity) {
		// Looks up the framework's own status_bar_height dimension by name; 0 means it was not
		// found.
		int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// The fallback below uses the density: at 2.0 it gives 25*2+0.5 = 50.5, which becomes 50
		// px, so the +0.5 rounds to the nearest pixel.
		if (resId > 0) {
			return activity.getResources().getDimensionPixelSize(resId);
		}
		// 取不到时按25dp
		return (int) (25 * activity.getResources().getDisplayMetrics().density + 0.5f);
	}
}
