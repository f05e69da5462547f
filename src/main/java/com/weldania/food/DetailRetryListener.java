package com.weldania.food;

import android.view.View;
import android.widget.Toast;

import com.weldania.food.util.AppContext2;
import com.weldania.food.util.NetworkUtils2;

/** 重试监听器 */
class DetailRetryListener implements View.OnClickListener {
	  final DetailActivity activity;

	  DetailRetryListener(DetailActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onClick(View v) {
	   if (NetworkUtils2.isNetworkAvailable()) {
	    activity.retryLayout.setVisibility(View.GONE);
	    DetailActivity.webView.loadUrl(activity.url);

	 

	   } else {
	    Toast.makeText(AppContext2.getContext(), "亲,没有网络哦", Toast.LENGTH_SHORT)
	      .show();
	    activity.retryLayout.setVisibility(View.VISIBLE);
	   }

	 

	  }
	 }
