/*
 * Wraps an inflated layout that holds one WebView and a loading panel, and is not itself a View,
 * so callers attach getRootView() to their own hierarchy. The constructor inflates the layout
 * before initView() runs, because every lookup in initView() searches that inflated tree.
 * initView() reads the stored userId, sets up caching and the yiyi JavaScript bridge, wires the
 * progress bar and loading text through the WebView clients, then loads the column page. setGone()
 * and setVisible() only toggle the root's visibility and never reload the page.
 */
package com.weldania.food.myview;

import android.app.Activity;
import android.content.SharedPreferences;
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
import com.weldania.food.utils.SetWebViewUtils;
import com.weldania.food.utils.UIUtils;

/**
 * 类别FrameLayout
 */
public class ClassesFramLayoutView {
	private WebView classes_wv;
	private Activity mContext;
	private View view; // 视图对象
	// 用户数据
	private SharedPreferences sp;
	private String uid;
	private LinearLayout process_framlayout;
	private ProgressBar pb;
	private TextView loading_tv;

	public ClassesFramLayoutView(Activity mContext) {
		this.mContext = mContext;
		// The cast requires the layout's root element to be a RelativeLayout, or construction
		// throws ClassCastException.
		this.view = (RelativeLayout) View.inflate(mContext,
				R.layout.view_classes_framlayout, null);
		initView();
	}

	public void initView() {
		sp = UIUtils.getSharedPreferences();
		classes_wv = (WebView) view.findViewById(R.id.view_classes_wv);
		process_framlayout = (LinearLayout) this.view
				.findViewById(R.id.process_framlayout);
		pb = (ProgressBar) process_framlayout.findViewById(R.id.view_pb);
		loading_tv = (TextView) process_framlayout
				.findViewById(R.id.loading_tv);
		classes_wv.getSettings().setJavaScriptEnabled(true);
		classes_wv.addJavascriptInterface(new JsInterface(mContext), "yiyi");// 添加js交互接口类，并起别名yiyi

		classes_wv.setSaveEnabled(true);

		// With no stored userId, uid is null and the concatenated URL ends in the text "uid=null".
		uid = sp.getString("userId", null);

		classes_wv.getSettings().setAppCacheEnabled(true);
		classes_wv.getSettings().setDomStorageEnabled(true);
		classes_wv.getSettings().setDatabaseEnabled(true);
		classes_wv.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 先进入缓存找，没有再去下载
		// 1024*1024*20 = 20,971,520 bytes, a 20 MiB cap on the application cache.
		classes_wv.getSettings().setAppCacheMaxSize(1024*1024*20);
		
		// Both clients are attached before loadUrl, so the first load already reports through the
		// progress bar and loading panel.
		SetWebViewUtils.setWebChromeClient(classes_wv, pb, loading_tv);
		SetWebViewUtils.setWebViewClient(classes_wv, process_framlayout);
				
		classes_wv.loadUrl(Constants.SERVER_URL + "column/index?uid=" + uid);
	}

	/** 返回视图对象 **/
	public View getRootView() {
		return view;
	}

	/** 隐藏 **/
	public void setGone() {
		view.setVisibility(View.GONE);
	}

	/** 显示 **/
	public void setVisible() {
		view.setVisibility(View.VISIBLE);
	}

}
