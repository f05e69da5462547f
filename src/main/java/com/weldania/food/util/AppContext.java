/*
 * Gives static access to the application context and the "config" preferences held by
 * BaseApplication.
 */
package com.weldania.food.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldania.food.BaseApplication;

/**
 * 全局的上下文和配置文件("config")
 */
public class AppContext {

	public static Context getContext() {
		return BaseApplication.getAppContext();
	}

	public static SharedPreferences getPreferences() {
		SharedPreferences prefs = BaseApplication.getConfigPrefs();
		// When neither saved preferences nor a context exist yet, this returns null, so very early
		// callers must handle null.
		if (prefs == null && getContext() != null) {
			// 在BaseApplication.onCreate保存之前,打开同一个文件
			prefs = getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
		}
		return prefs;
	}
}
