/*
 * Initialization result callback for the com.alibaba.sdk Taobao SDK, held by BaseApplication. Both
 * outcomes only write a fixed line to standard output and to Logger.
 */
package com.weldania.food;

import com.alibaba.sdk.android.callback.InitResultCallback;
import com.weldania.food.util.Logger;

/**
 * 阿里百川,淘宝的初始化回调类
 */
class TaobaoInitCallback implements InitResultCallback{
	final BaseApplication application;
	  TaobaoInitCallback(BaseApplication application) {
	   this.application = application;
	  }
	
	@Override
	public void onSuccess() {
		 System.out.println("taobao初始化成功");
		 Logger.debug("taobao初始化成功");
	}
	@Override
	public void onFailure(int code, String msg) {
		System.out.println("taobao初始化异常");
		Logger.debug("taobao初始化异常");
	}
	

}
