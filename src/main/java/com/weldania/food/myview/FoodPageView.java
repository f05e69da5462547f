/*
 * Builds the food page view. It inflates the layout, enables JavaScript in a WebView that exposes
 * a JsInterface as yiyi, wires the loading overlay, progress and animation through
 * WebLoadingHelper, and loads the page at once. loadData either loads the page or shows the
 * offline layout, depending on connectivity. Tapping the offline layout retries and shows a toast
 * if the device is still offline. refresh does not reload the URL; it asks the page that is
 * already loaded to reload itself through its loadPage function.
 */
package com.weldania.food.myview;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.weldania.food.R;
import com.weldania.food.jsinter.JsInterface;
import com.weldania.food.util.AppConstants;
import com.weldania.food.util.AppContext;
import com.weldania.food.util.NetworkUtils;
import com.weldania.food.util.WebLoadingHelper;

/** 美食精选 */
public class FoodPageView implements View.OnClickListener {

	WebView webView;
	LinearLayout offlineLayout;
	private View rootView;
	private SharedPreferences prefs;

	public FoodPageView(Activity activity) {
		// Inflated without a parent, so the view is not attached anywhere here; the owner places
		// it after calling getRootView.
		rootView = View.inflate(activity, R.layout.view_food, null);
		prefs = AppContext.getPreferences();
		offlineLayout = (LinearLayout) rootView.findViewById(R.id.layout_list_view_fail);
		offlineLayout.setOnClickListener(this);
		LinearLayout loadingLayout = (LinearLayout) rootView.findViewById(R.id.layout_web_view_loading);
		ProgressBar progressBar = (ProgressBar) loadingLayout.findViewById(R.id.loading_progress);
		TextView loadingText = (TextView) loadingLayout.findViewById(R.id.loading_text);
		ImageView loadingImage = (ImageView) loadingLayout.findViewById(R.id.progress);
		webView = (WebView) rootView.findViewById(R.id.wv_food);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new JsInterface(activity), "yiyi");
		WebLoadingHelper.startLoadingAnimation(loadingImage);
		// Both clients set up the same loadingLayout, so whichever event comes first (progress
		// reaching 100 or the page finishing) hides it.
		WebLoadingHelper.setProgressWebChromeClient(webView, progressBar, loadingText, loadingLayout);
		WebLoadingHelper.setLoadingWebViewClient(webView, loadingLayout, loadingImage);
		loadData();
	}

	public void loadData() {
		if (NetworkUtils.isNetworkAvailable()) {
			offlineLayout.setVisibility(View.GONE);
			webView.loadUrl(AppConstants.baseUrl + "hot/food" + "?uid=" + prefs.getString("userId", null));
		} else {
			offlineLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		loadData();
		// loadData has only just set this visibility, so VISIBLE here means the device is still
		// offline.
		if (offlineLayout.getVisibility() == View.VISIBLE) {
			Toast.makeText(AppContext.getContext(), "亲,没有网络哦", Toast.LENGTH_SHORT).show();
		}
	}

	public View getRootView() {
		return rootView;
	}

	/** Java调用js,刷新页面 */
	public void refresh() {
		// With userId "42" this runs "javascript:loadPage('42','food')" inside the current
		// document, so the page must already be loaded and must define loadPage.
		webView.loadUrl("javascript:loadPage(" + "'" + prefs.getString("userId", null) + "','food')");
	}
}
