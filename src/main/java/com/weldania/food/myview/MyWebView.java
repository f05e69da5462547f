/*
 * WebView subclass that loads every link inside itself, uses the back key for its own history, and
 * hands vertical drags to its parent only while scrolled to the top. Each constructor stores the
 * context as an Activity and calls initSettings. initSettings enables script, storage and caching,
 * points database and app-cache storage at private app directories and records both paths in
 * preferences.
 */
package com.weldania.food.myview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.weldania.food.util.AppContext;
import com.weldania.food.util.Logger;
import com.weldania.food.util.NetworkUtils;

public class MyWebView extends WebView {

	/**
	 * Requires an Activity context; any other Context makes the cast throw ClassCastException.
	 */
	public MyWebView(Context context) {
		super(context);
		activity = (Activity)context;
		initSettings();
	}

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		activity = (Activity)context;
		initSettings();
	}

	public MyWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		activity = (Activity)context;
		// 初始化设置
		initSettings();
	}

	// 竖向滑动冲突标记
	private int lastTouchY = -1;
	private SharedPreferences prefs;

	public void initSettings() {
		//获取程序级别的参数xml
		prefs = AppContext.getPreferences();
		// 不使用默认的浏览器
		setWebViewClient(new MyWebViewClient(this));

		// 设置支持javaScript
		getSettings().setJavaScriptEnabled(true);
		// 设置支持缓存
		getSettings().setAppCacheEnabled(true);
		// DOM Storage
		getSettings().setDomStorageEnabled(true);
		// Database
		getSettings().setDatabaseEnabled(true);
		// 设置数据库存放的路径
		String dbPath = AppContext.getContext().getDir("database", Context.MODE_PRIVATE)
				.getPath();
		getSettings().setDatabasePath(dbPath);
		Logger.debug("webView缓存dbPath：" + dbPath);
		// commit writes synchronously on every construction, so each new instance rewrites the
		// stored path.
		prefs.edit().putString("webdbPath", dbPath).commit();
		// 设置支持缓存
		getSettings().setAppCacheEnabled(true);
		// 设置缓存的路径
		String appCacheDir = AppContext.getContext().getDir("cache", Context.MODE_PRIVATE)
				.getPath();
		Logger.debug("webView缓存appCaceDir：" + appCacheDir);
		getSettings().setAppCachePath(appCacheDir);
		prefs.edit().putString("webappCaceDir", appCacheDir).commit();
		
		if(NetworkUtils.isWifiConnected()){
			
		}
		// 设置缓存大小为80M
		getSettings().setAppCacheMaxSize(1024 * 1024 * 80); // 80MB
		// 设置允许访问文件数据
		getSettings().setAllowFileAccess(true);
		
		getSettings().setNeedInitialFocus(false);
		getSettings().setSupportMultipleWindows(true);
		// 启用地理定位
		getSettings().setGeolocationEnabled(true);
		// 保存表单数据
		getSettings().setSaveFormData(true);
	}

	public Activity activity;
	

	/**
	 * 用webview自己控制goBack
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is consumed only when there is history. On the first page it falls through to
		// super, leaving the key to the Activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && canGoBack()) {
			goBack(); // goBack()表示返回WebView的上一页面
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 解决webView竖向滚动和父控件的滑动冲突
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			int scrollY = this.getScrollY();
			// At the top the parent may intercept the move, for example to swipe or scroll.
			// Anywhere else the parent is told not to intercept, so the page scrolls. In both
			// cases the event still goes to super.
			if (scrollY == 0) {
				// 当webview已经滑动到最顶端再分发事件给父类，否则让子类消费事件
				this.getParent().requestDisallowInterceptTouchEvent(false);
			} else {
				this.getParent().requestDisallowInterceptTouchEvent(true);
				measure(0, 0);
				getMeasuredHeight();
			}
			break;
		case MotionEvent.ACTION_DOWN:
			this.lastTouchY = (int) event.getY();
			break;
		}

		return super.onTouchEvent(event);
	}

}
