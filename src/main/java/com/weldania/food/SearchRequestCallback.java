/*
 * Callback for the hot-search request. On success it casts the response body to String and passes
 * it to SearchActivity.parseHotSearch; on failure it only prints the message.
 */
package com.weldania.food;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class SearchRequestCallback extends RequestCallBack {

	  final SearchActivity activity;

	  SearchRequestCallback(SearchActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void onFailure(HttpException error, String msg) {
	   System.out.println("数据请求失败了: " + msg);
	  }

	 

	  @Override
	  public void onSuccess(ResponseInfo responseInfo) {
	   try {

	 

	    // Any exception here, including a failed cast or a parsing error, is printed and not
	    // rethrown.
	    activity.parseHotSearch((String) responseInfo.result);
	   } catch (Exception e) {
	    e.printStackTrace();
	   }
	  }
	 }
