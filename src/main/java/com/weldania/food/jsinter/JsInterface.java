/*
 * Keeps the Activity it was built with; FoodPageView gives an instance to page scripts under the
 * name yiyi.
 */
package com.weldania.food.jsinter;

import android.app.Activity;

/** 网页中以 yiyi 之名调用的对象 */
public class JsInterface {

	final Activity activity;

	public JsInterface(Activity activity) {
		this.activity = activity;
	}
}
