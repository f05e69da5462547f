/*
 * Fetches an image over HTTP and decodes it, turning any failure into a null result.
 */
package com.weldania.food.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 从网络上加载图片
 */
public class BitmapDownloader {

	/** 下载并解码图片,失败时返回null */
	public static Bitmap loadBitmapFromUrl(String url) {
		if (url == null || url.length() == 0) {
			return null;
		}
		HttpURLConnection conn = null;
		InputStream is = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Allows 5 s to connect and 10 s for each read before failing with an exception.
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(10000);
			// Any status other than 200, including redirects that are not followed, gives null.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			is = conn.getInputStream();
			// decodeStream itself returns null when the bytes are not an image it can decode.
			return BitmapFactory.decodeStream(is);
		} catch (Exception e) {
			Logger.logError(e);
			return null;
		} finally {
			// The finally block runs on every path, including the early return, so the stream is
			// closed and the connection released each time.
			StreamUtils.closeQuietly(is);
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
