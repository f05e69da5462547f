/*
 * A RelativeLayout that inflates the same WebView layout as its own child and loads the "hot/food"
 * page for the stored user id, so it can be placed directly in XML. Every constructor funnels into
 * initView, which finds the WebView and loading widgets, exposes the JsInterface bridge, turns on
 * storage and caching, and starts the request. Unlike the helper class that loads "day/index", it
 * attaches no chrome or view client, so the progress bar and loading text are only looked up here.
 * Visibility changes apply to the inner child rather than to this layout.
 */
package com.weldania.food.myview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldania.food.R;
import com.weldania.food.utils.Constants;
import com.weldania.food.utils.JsInterface;
import com.weldania.food.utils.UIUtils;

public class OneShopRelativeLayout extends RelativeLayout {

	private LinearLayout process_framlayout;

	private TextView loading_tv;

	private ProgressBar pb;

	private WebView classes_wv;

	private View view;

	private Activity mContext;

	private String uid;

	private SharedPreferences sp;

	public OneShopRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public OneShopRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public OneShopRelativeLayout(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		// Inflated without a parent and then added with addView, so the child takes default layout
		// params from this RelativeLayout.
		view = (RelativeLayout) View.inflate(getContext(),
				R.layout.view_one_framlayout, null);		
		addView(view);
		// The cast throws ClassCastException unless the view was created with an Activity as its
		// context.
		mContext = (Activity) getContext();
		sp = UIUtils.getSharedPreferences();
		classes_wv = (WebView) view.findViewById(R.id.view_one_wv);
		process_framlayout = (LinearLayout) view
				.findViewById(R.id.process_framlayout);
		pb = (ProgressBar) process_framlayout.findViewById(R.id.view_pb);
		loading_tv = (TextView) process_framlayout
				.findViewById(R.id.loading_tv);

		classes_wv.getSettings().setJavaScriptEnabled(true);
		// Page scripts call the bridge under the global name "yiyi".
		classes_wv.addJavascriptInterface(new JsInterface(mContext), "yiyi");
		classes_wv.setSaveEnabled(true);
		// A missing "userId" gives null, which becomes "uid=null" in the request URL.
		uid = sp.getString("userId", null);
		
		classes_wv.getSettings().setJavaScriptEnabled(true);
		classes_wv.getSettings().setAppCacheEnabled(true);
		classes_wv.getSettings().setDomStorageEnabled(true);
		classes_wv.getSettings().setDatabaseEnabled(true);
		classes_wv.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		// 1024*1024*20 = 20,971,520 bytes of app cache.
		classes_wv.getSettings().setAppCacheMaxSize(1024*1024*20);

		classes_wv.loadUrl(Constants.SERVER_URL + "hot/food?uid=" + uid);
	}

	/**
	 * Replaces View.getRootView, so any caller expecting the top of the window's hierarchy
	 * receives this inflated child instead.
	 */
	@Override
	public View getRootView() {
		return view;
	}

	/**
	 * Only the inner child is hidden; this layout keeps its own visibility and place in its
	 * parent.
	 */
	public void setGone() {
		view.setVisibility(View.GONE);
	}

	public void setVisible() {
		view.setVisibility(View.VISIBLE);
	}
}
