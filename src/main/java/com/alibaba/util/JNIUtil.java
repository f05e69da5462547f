/*
 * Runs Java-side helpers on behalf of native code through one entry point, callJavaFunc. It takes
 * a CallJavaNode, switches on its cmd code and passes the node's input fields (a1, a2, i1, s1, l1)
 * to the matching static helper. It then writes any result back into the node's result fields
 * (ra1, rcode, rl1) for the native caller to read. The cipher helpers hand off to PushCipher, MD5
 * comes from MessageDigest, and the 64-bit store calls go to NativeStoreProxy.
 */
package com.alibaba.util;

import com.alibaba.mobileim.channel.util.WxLog;

import java.security.MessageDigest;

public class JNIUtil {
	private static final String TAG = "JNIUtil";

	/**
	 * Codes matched against CallJavaNode.cmd; 8, 9 and any other unlisted value fall to the
	 * default branch, which only logs a warning and leaves the node unchanged.
	 */
	private static final int Cmd_inetMd5 = 1;
	private static final int Cmd_getRSAEncryptKey = 2;
	private static final int Cmd_uniEncodeString = 3;
	private static final int Cmd_uniDecodeString = 4;
	private static final int Cmd_aquireWakeLock = 5;
	private static final int Cmd_releaseWakeLock = 6;
	private static final int Cmd_getInactive = 7;
	private static final int Cmd_StoreProxy_putInt64 = 10;
	private static final int Cmd_StoreProxy_getInt64 = 11;

	/**
	 * jni call
	 * 
	 * @param obj
	 */
	public static void callJavaFunc(Object obj) {
		// A non-CallJavaNode argument throws ClassCastException here, and a null one fails with
		// NullPointerException when cmd is read.
		CallJavaNode node = (CallJavaNode) obj;
		switch (node.cmd) {
		case Cmd_uniEncodeString:
			node.ra1 = encodeString(node.a1, node.a2, node.i1);
			break;
		case Cmd_uniDecodeString:
			node.ra1 = decodeString(node.a1, node.a2, node.i1);
			break;
		case Cmd_getRSAEncryptKey:
			node.ra1 = getRSAEncryptKey(node.a1, node.s1);
			break;
		case Cmd_inetMd5:
			node.ra1 = inetMd5(node.a1);
			break;
		case Cmd_aquireWakeLock:
			aquireWakeLock();
			break;
		case Cmd_releaseWakeLock:
			releaseWakeLock();
			break;
		case Cmd_getInactive:
			node.rcode = getInactive();
			break;
		case Cmd_StoreProxy_putInt64:
			NativeStoreProxy.putInt64(node.s1, node.l1);
			break;
		case Cmd_StoreProxy_getInt64:
			// l1 serves as the default value for the lookup and is then replaced by the returned
			// value in rl1.
			node.rl1 = NativeStoreProxy.getInt64(node.s1, node.l1);
			break;

		default:
			WxLog.w(TAG, "不支持的jni javacall.");
			break;
		}
	}

	// jni call
	public static int getInactive() {
		// Constant, so a getInactive command always leaves rcode at 1.
		return 1;
	}

	// jni call
	public static byte[] inetMd5(byte[] b1) {
		WxLog.d(TAG, "java inetMd5");
		byte[] outArg = null;
		try {
			MessageDigest alg = MessageDigest.getInstance("MD5");
			// MD5 yields a 16-byte digest; if the algorithm lookup or digest throws, the error is
			// logged and null is returned, so ra1 becomes null.
			outArg = alg.digest(b1);
		} catch (Exception e) {
			WxLog.e(TAG, "inetMd5", e);
		}
		return outArg;
	}

	// jni call
	public static byte[] getRSAEncryptKey(byte[] a1, String s1) {
		WxLog.d(TAG, "getRSAEncryptKey");
		return PushCipher.getRSAEncryptKey(a1, s1);
	}

	// jni call
	public static byte[] encodeString(byte[] a1, byte[] a2, int i1) {
		return PushCipher.encodeString(a1, a2, i1);
	}

	// jni call
	public static byte[] decodeString(byte[] a1, byte[] a2, int i1) {
		return PushCipher.decodeString(a1, a2, i1);
	}

	// jni call
	static void aquireWakeLock() {
	}

	// jni call
	static void releaseWakeLock() {
	}
}
