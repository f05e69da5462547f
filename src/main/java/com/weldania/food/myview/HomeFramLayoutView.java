/*
 * Wraps an inflated home layout whose active WebView shows the hot/raiders page, and hands it out
 * through getRootView() for the caller to attach. The constructor inflates first, then initView()
 * finds the loading panel and the WebView, turns on caching, DOM storage and the yiyi bridge,
 * attaches the clients that drive the progress bar, and calls showStrategy() to load the page.
 * showStrategy() reads userId again on every call, so a later call picks up a changed login.
 * refreshing() does not reload the URL; it runs the page's own loadPage script, so the page must
 * already be loaded.
 */
package com.weldania.food.myview;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldania.food.R;
import com.weldania.food.utils.Constants;
import com.weldania.food.utils.JsInterface;
import com.weldania.food.utils.SetWebViewUtils;
import com.weldania.food.utils.UIUtils;

public class HomeFramLayoutView {
	private Activity mContext;
	private View view; // 视图对象
	// 顶部按钮显示元素
	private TextView strategy_tv;
	private TextView food_tv;
	private WebView strategy_wv;
	private WebView food_wv;
	private View leftxian;
	private View rightxian;
	//用户数据
	private SharedPreferences sp;
	private String uid;
	private SharedPreferences sp2;
	
	private ProgressBar pb;
	private TextView loading_tv;
	private LinearLayout process_framlayout;
	
	public HomeFramLayoutView(Activity mContext) {
		this.mContext = mContext;
		// The cast requires the layout's root element to be a LinearLayout, or construction throws
		// ClassCastException.
		this.view = (LinearLayout) View.inflate(mContext,
				R.layout.view_home_framlayout, null);
		initView();
	}
	
	@JavascriptInterface 
	public void initView() {
		
		sp = UIUtils.getSharedPreferences();

		process_framlayout = (LinearLayout) this.view.findViewById(R.id.process_framlayout);
		pb = (ProgressBar) process_framlayout.findViewById(R.id.view_pb);
		loading_tv = (TextView) process_framlayout.findViewById(R.id.loading_tv);
		
		strategy_wv = (WebView) view.findViewById(R.id.view_home_strategy_wv);
		// 启用javascript
		strategy_wv.getSettings().setJavaScriptEnabled(true);
		// 是否启用缓存
		strategy_wv.getSettings().setAppCacheEnabled(true);
		strategy_wv.getSettings().setDomStorageEnabled(true);
		strategy_wv.getSettings().setDatabaseEnabled(true);
		strategy_wv.getSettings().setCacheMode(
				WebSettings.LOAD_CACHE_ELSE_NETWORK); // 先进入缓存找，没有再去下载
		// 1024*1024*20 = 20,971,520 bytes, a 20 MiB cap on the application cache.
		strategy_wv.getSettings().setAppCacheMaxSize(1024*1024*20);

		strategy_wv.getSettings().setJavaScriptEnabled(true);
		strategy_wv.addJavascriptInterface(new JsInterface(mContext), "yiyi");// 添加js交互接口类，并起别名yiyi

		SetWebViewUtils.setWebChromeClient(strategy_wv, pb, loading_tv);
		SetWebViewUtils.setWebViewClient(strategy_wv, process_framlayout);
		/*
		 * 加载数据
		 */
		showStrategy();
	}

	/** 显示“战略”页面 **/
	public void showStrategy() {
		strategy_wv.setVisibility(View.VISIBLE);
		// With no stored userId, uid is null and the URL ends in the text "uid=null".
		uid = sp.getString("userId", null);

		strategy_wv.loadUrl(Constants.SERVER_URL + "hot/raiders?uid=" + uid);
	}

	/** 返回视图对象 **/
	public View getRootView() {
		return view;
	}
    
	/** 刷新 **/
	@JavascriptInterface 
	public void refreshing(){
		// For userId "42" the script is javascript:loadPage('42','raiders'). With none stored it
		// becomes loadPage('null','raiders').
		String userId=sp.getString("userId", null);
		String method="raiders";
        String params = "javascript:loadPage('"+userId+"','"+method+"')";
        strategy_wv.loadUrl(params);
        System.out.println("调用refreshing()");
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
