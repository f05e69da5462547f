/*
 * Holds the server base address and the key used to sign install reports. baseUrl is worked out
 * once, when the class loads.
 */
package com.weldania.food.util;

import com.weldania.food.utils.Constants;

/**
 * 接口地址和签名用的key
 */
public class AppConstants {
	/**
	 * 服务器地址,以"/"结尾(接口路径直接拼在后面).
	 * 默认是Constants.SERVER_URL,可以用系统属性food.baseUrl指向别的服务器(例如本地的服务器).
	 */
	public static String baseUrl = withSlash(System.getProperty("food.baseUrl", Constants.SERVER_URL));

	/** 安装上报的签名key: sign = md5(idfa + appKey) */
	public static String appKey = "YOUR_APP_KEY";

	private static String withSlash(String url) {
		return url.endsWith("/") ? url : url + "/";
	}
}
