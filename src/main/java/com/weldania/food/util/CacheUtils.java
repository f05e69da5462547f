/*
 * Empties the app's internal, external and WebView cache folders and deletes the WebView
 * databases. The top folders themselves are kept.
 */
package com.weldania.food.util;

import android.content.Context;

import java.io.File;

/**
 * 清除缓存
 */
public class CacheUtils {

	/** 清除/data/data/包名/cache下的内容 */
	public static void clearInternalCache(Context context) {
		deleteContents(context.getCacheDir());
	}

	/** 清除外部存储上的缓存(Android/data/包名/cache)下的内容 */
	public static void clearExternalCache(Context context) {
		deleteContents(context.getExternalCacheDir());
	}

	/** 清除WebView的缓存:缓存目录、MyWebView设置的app缓存目录和WebView的缓存数据库 */
	public static void clearWebViewCache(Context context) {
		File dataDir = new File(context.getApplicationInfo().dataDir);
		deleteContents(new File(dataDir, "app_webview"));
		deleteContents(new File(dataDir, "app_cache"));
		deleteContents(new File(context.getCacheDir(), "webviewCache"));
		context.deleteDatabase("webview.db");
		context.deleteDatabase("webviewCache.db");
	}

	/**
	 * dir is null when external storage is unavailable, and listFiles returns null when the folder
	 * is missing or is not a directory. Both cases do nothing.
	 */
	private static void deleteContents(File dir) {
		if (dir == null) {
			return;
		}
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				// A folder's contents are emptied first because File.delete fails on a folder that
				// is not empty.
				deleteContents(file);
			}
			file.delete();
		}
	}
}
