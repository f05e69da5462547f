/*
 * Keeps navigation inside the web view by loading each requested URL into that same view and
 * reporting the request as handled.
 */
package com.weldania.food.myview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class MyWebViewClient extends WebViewClient {
	final MyWebView webView;

	MyWebViewClient(MyWebView myWebView) {
		webView = myWebView;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		//当跳转新页面时,在webview加载
		view.loadUrl(url);// 使用当前webView处理跳转
		return true;// true表示此事件在此处被处理，不需要再广播
	}

}
