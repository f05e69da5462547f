/*
 * Closes anything Closeable, ignoring null and any IOException thrown while closing.
 */
package com.weldania.food.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * 流的关闭
 */
public class StreamUtils {

	/** 关闭流,null和关闭时的异常都忽略 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (IOException e) {
			// 忽略
		}
	}
}
