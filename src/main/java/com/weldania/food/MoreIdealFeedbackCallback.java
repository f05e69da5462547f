/*
 * Response handler for the feedback request. On success the server's response body is shown as a
 * short toast; on failure a fixed failure message is shown.
 */
package com.weldania.food;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/** 回调处理类 */
class MoreIdealFeedbackCallback extends AsyncHttpResponseHandler {

	  final MoreIdealFeedBackActivity activity;

	  MoreIdealFeedbackCallback(MoreIdealFeedBackActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

	   // The bytes are decoded with the platform default charset, which is UTF-8 on Android, so
	   // the reply shows correctly only in that encoding.
	   final String info = new String(responseBody);

	   Toast.makeText(activity.getApplicationContext(), info,

	   Toast.LENGTH_SHORT).show();

	 

	 

	  }

	 

	  @Override
	  public void onFailure(int statusCode, Header[] headers, byte[] responseBody,

	    Throwable error) {

	   Toast.makeText(activity.getApplicationContext(), "意见发送失败",

	   Toast.LENGTH_SHORT).show();

	 

	  }



	 }
