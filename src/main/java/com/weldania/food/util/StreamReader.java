/*
 * Reads an InputStream to its end into a UTF-8 string and always closes the stream, even when
 * reading fails.
 */
package com.weldania.food.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 把流读成字符串
 */
public class StreamReader {

	/** 读到流的末尾(UTF-8),读完关闭流 */
	public static String readStreamToString(InputStream is) throws IOException {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Chunks of 1 KB are collected in memory, so the whole content must fit in memory.
			byte[] buffer = new byte[1024];
			int len;
			while ((len = is.read(buffer)) != -1) {
				baos.write(buffer, 0, len);
			}
			// Decoding once at the end keeps intact any multibyte UTF-8 characters that were split
			// between chunks.
			return new String(baos.toByteArray(), "UTF-8");
		} finally {
			StreamUtils.closeQuietly(is);
		}
	}
}
