/*
 * A RelativeLayout subclass that builds the column-page WebView screen as its own child, so it can
 * be declared in XML or constructed in code. Every constructor ends in initView(), which inflates
 * the layout, adds it as the only child, casts the context to Activity, reads the stored userId
 * and loads the column page with caching, DOM storage and the yiyi JavaScript bridge turned on. No
 * WebView clients are set here, so loading runs on the WebView's defaults. Visibility changes
 * through setGone() and setVisible() act on the inflated child, not on this layout itself.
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

/**
 * 类别RelativeLayout
 */
public class ClassesRelativeLayout extends RelativeLayout {
	private WebView classes_wv;
	private View view; // 视图对象
	private Activity mContext;
	// 用户数据
	private SharedPreferences sp;
	private String uid;
	private LinearLayout process_framlayout;
	private ProgressBar pb;
	private TextView loading_tv;

	public ClassesRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// The super constructor runs first, so getContext() is ready by the time initView() uses
		// it.
		initView();
	}

	public ClassesRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ClassesRelativeLayout(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		// Inflated with a null parent, then added as this RelativeLayout's child.
		this.view = (RelativeLayout) View.inflate(getContext(),
				R.layout.view_classes_framlayout, null);
		addView(view);
		// The cast requires the view to be created with an Activity as its context. A context that
		// only wraps an Activity fails here with ClassCastException.
		mContext = (Activity) getContext();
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

		// With no stored userId, uid is null and the URL built below ends in the text "uid=null".
		uid = sp.getString("userId", null);

		classes_wv.getSettings().setJavaScriptEnabled(true);
		classes_wv.getSettings().setAppCacheEnabled(true);
		classes_wv.getSettings().setDomStorageEnabled(true);
		classes_wv.getSettings().setDatabaseEnabled(true);
		classes_wv.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 先进入缓存找，没有再去下载
		// 1024*1024*20 = 20,971,520 bytes, a 20 MiB cap on the application cache.
		classes_wv.getSettings().setAppCacheMaxSize(1024*1024*20);
		classes_wv.loadUrl(Constants.SERVER_URL + "column/index?uid=" + uid);
	}

	/** 返回视图对象 **/
	@Override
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
