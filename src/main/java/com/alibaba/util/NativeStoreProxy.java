package com.alibaba.util;

public class NativeStoreProxy {
	public static final String TAG = "NativeStoreProxy";

	/*
	 * for common store proxy i/f jni call
	 */
	static void putInt64(String key, long value) {
	}

	/**
	 * Returns 0 whatever def is; putInt64 stores nothing to read back.
	 */
	static long getInt64(String key, long def) {
		return 0;
	}

}
