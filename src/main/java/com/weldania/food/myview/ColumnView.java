/*
 * Builds a screen that shows the column page in a WebView, with a loading overlay and an offline
 * placeholder that retries on tap. The constructor inflates rootView and then calls initView,
 * which needs rootView already set. initView looks up the child views, configures the WebView and
 * wires the loading helpers, then either makes the first load or shows the placeholder. The web
 * view, offline layout and userId fields are package-private because ColumnClickListener reuses
 * them for the retry.
 */
package com.weldania.food.myview;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldania.food.R;
import com.weldania.food.util.AppContext;
import com.weldania.food.util.NetworkUtils;
import com.weldania.food.util.WebLoadingHelper;
import com.weldania.food.util.AppConstants;
import com.weldania.food.jsinter.JsInterface;

public class ColumnView {

	WebView webView;
	LinearLayout offlineLayout;
	private Activity activity;

	public ColumnView(Activity activity) {
		this.activity = activity;
		rootView = (RelativeLayout) View.inflate(activity, R.layout.view_column, null);
		initView();
	}

	private LinearLayout loadingLayout;
	private ProgressBar progressBar;
	private TextView loadingText;
	private SharedPreferences prefs;
	/**
	 * Read once in initView from preferences. A missing value concatenates as the text null in the
	 * uid parameter.
	 */
	String userId;
	public void initView() {
		prefs = AppContext.getPreferences();
		webView = (WebView) rootView.findViewById(R.id.wv_column);

		offlineLayout = (LinearLayout) rootView.findViewById(R.id.layout_list_view_fail);// 当断网或者服务端异常的时候
		// The retry listener keeps a reference to this object and reads userId only when clicked,
		// by which time initView has set it.
		offlineLayout.setOnClickListener(new ColumnClickListener(this));
		loadingLayout = (LinearLayout) rootView.findViewById(R.id.layout_web_view_loading);
		progressBar = (ProgressBar) loadingLayout.findViewById(R.id.loading_progress);
		loadingText = (TextView) loadingLayout.findViewById(R.id.loading_text);
		// 默认使用的javaScript是不工作的,所以我们设置允许javaScript,让我们自己的功能可以使用
		webView.getSettings().setJavaScriptEnabled(true);
		/**
		 * addJavascriptInterface(Object, String) 是让JsInterface这个java对象隐射到
		 * js中对应yiyi这个对象。当js调用yiyi这个对象时，实际上是调用了java对象 JsInterface
		 * 但凡JsInterface对象的方法作为js对象yiyi的方法...
		 */
		webView.addJavascriptInterface(new JsInterface(activity), "yiyi");
		userId = prefs.getString("userId", null);
		// 设置支持缓存
		webView.getSettings().setAppCacheEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);//DOM Storage
		webView.getSettings().setDatabaseEnabled(true);
		// 设置缓存模式
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		// 设置缓存大小(20*1024*1024是20M)
		webView.getSettings().setAppCacheMaxSize(20*1024*1024);
		//loading动图
		ImageView loadingImage = (ImageView) loadingLayout.findViewById(R.id.progress);
		// The animation is started and both clients are installed before the first loadUrl below,
		// so the overlay is already running when loading begins.
		WebLoadingHelper.startLoadingAnimation(loadingImage);
		
		//webChromeClient内容：progressBar,loadingText特效
		WebLoadingHelper.setProgressWebChromeClient(webView,progressBar,loadingText,loadingLayout);
		//webViewClient内容：加载动画特效
		WebLoadingHelper.setLoadingWebViewClient(webView,loadingLayout,loadingImage);
		
		// With no connection no load is attempted, and the page appears only after the user taps
		// the placeholder.
		if (NetworkUtils.isNetworkAvailable()) {
			offlineLayout.setVisibility(View.GONE);
			String url = AppConstants.baseUrl + "column/index"+"?uid="+userId;
			webView.loadUrl(url);
		}else{
			offlineLayout.setVisibility(View.VISIBLE);
		}
		
	}

	public View getRootView() {
		return rootView;
	}

	private View rootView;

}
