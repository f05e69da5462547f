/*
 * Retry button for DetailActivity. With a network available, it hides the retry layout and reloads
 * activity.url into the static DetailActivity.webView; without one, it shows a toast and keeps the
 * retry layout visible so the user can tap again.
 */
package com.weldania.food;

import android.view.View;
import android.widget.Toast;

import com.weldania.food.util.AppContext;
import com.weldania.food.util.NetworkUtils;

/** 重试监听器 */
class DetailRetryListener implements View.OnClickListener {
	  final DetailActivity activity;

	  DetailRetryListener(DetailActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onClick(View v) {
	   if (NetworkUtils.isNetworkAvailable()) {
	    activity.retryLayout.setVisibility(View.GONE);
	    DetailActivity.webView.loadUrl(activity.url);

	 

	   } else {
	    Toast.makeText(AppContext.getContext(), "亲,没有网络哦", Toast.LENGTH_SHORT)
	      .show();
	    activity.retryLayout.setVisibility(View.VISIBLE);
	   }

	 

	  }
	 }
