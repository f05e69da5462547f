/*
 * Checks a package file before it is used: the file must exist, its lowercase hex MD5 must equal
 * the expected digest, and only then is the signing key compared. The key check opens the file as
 * a JAR, reads the classes.dex entry to collect its certificates, renders each encoded public key
 * as lowercase hex and looks for one equal to the fixed string from getSignatureKey. Every failure
 * is logged or printed and becomes a false result; nothing is thrown to the caller.
 */
package com.lanvalio.verify.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class ApkVerifier {
	private static final char[] HEX_DIGITS = new char[] { '0', '1', '2', '3',
			'4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };


	/**
	 * Compared character for character with toHexString output, so it must stay lowercase hex with
	 * no separators; the context argument is not used.
	 */
	private static String getSignatureKey(Context context){
		return "30819f300d06092a864886f70d010101050003818d0030818902818100abd42ebef34927a6c58535563fbd06debadaef61b2f2100cc145c456ef2cb6875e82b278e3d7d57686a91d713e572df4652938868a9d12ce41bee1b072bc5fc2f8a6937df00bb93a5e89d4e65a03b6892ca9d9c829fdff00f94067d9948f8b19170aaa7e8a7dcf4a1714d5636f2ba8a6d9ac7379e324207f8e5a1c15291d8ae70203010001";   
	}

	private static final String fileMd5(String apkPath) {
		String value = null;
		if (apkPath != null) {
			FileInputStream fin = null;
			FileChannel ch = null;
			try {
				MessageDigest md = MessageDigest.getInstance("MD5");
				fin = new FileInputStream(apkPath);
				ch = fin.getChannel();
				ByteBuffer byteBuffer = ByteBuffer.allocate(1024);
				int length;
				// Only the byte count returned by read is digested; resetting the position lets
				// the next read refill the buffer from the start.
				while ((length = ch.read(byteBuffer)) != -1) {
					md.update(byteBuffer.array(), 0, length);
					byteBuffer.position(0);
					Thread.sleep(1);
				}
				value = toHex(md.digest());
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (fin != null) {
					try {
						fin.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (ch != null) {
					try {
						ch.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return value;
	}

	/**
	 * Expects the 16-byte MD5 digest and yields 32 chars. Example: byte 0xAB arrives as int -85;
	 * (k >>> 4) & 0xF gives 0xA and k & 0xF gives 0xB, so "ab" is written.
	 */
	private static final String toHex(byte[] digest) {
		char[] hexChars = new char[32];
		int j = 0;
		for (int i = 0;; i++) {
			if (i >= 16)
				return new String(hexChars);
			int k = digest[i];
			hexChars[(j++)] = HEX_DIGITS[(0xF & k >>> 4)];
			hexChars[(j++)] = HEX_DIGITS[(k & 0xF)];
		}
	}

	private static boolean checkSignature(Context context, String apkPath) {
		boolean result = false;
		String[] apkSignatures = getSignerKeys(apkPath);
		String localSignature = getSignatureKey(context);
		if(localSignature!=null&&apkSignatures!=null){
			for (String apkSignature : apkSignatures) {
				if(apkSignature!=null&&localSignature.equals(apkSignature)){
					Log.i("UpdateCenterUtils", "apkPath:"+apkPath+"签名验证通过");
					return true;
				}
			}
		}else{
			return result;
		}
		return result;
	}

	private static boolean isPatchAllowed(Context context, String apkPath) {
		return true;
	}

	/**
	 * True only when the file exists, patchMd5 is non-empty and exactly equals the computed
	 * digest, and the signature matches. The comparison is case-sensitive, so an uppercase
	 * patchMd5 never passes, and the signature is read only after the digest has matched.
	 */
	public static boolean verifyApk(Context context, String apkPath,
			String patchMd5) {
		boolean result = false;
		if (!(TextUtils.isEmpty(apkPath)) && new File(apkPath).exists()) {
			String fileMd5 = fileMd5(apkPath);
			Log.i("UpdateCenterUtils","fileMd5:"+fileMd5+"---expectDM5:"+patchMd5);
			if (!(TextUtils.isEmpty(patchMd5))
					&& !(TextUtils.isEmpty(fileMd5))
					&& patchMd5.equals(fileMd5)) {
				if ((isPatchAllowed(context, apkPath)) && (checkSignature(context, apkPath))) {
					result = true;
				}
			}
		}
		return result;
	}
	
	/**
	 * 获取证书
	 */
	private static Certificate[] readCertificates(JarFile jarFile,
			JarEntry jarEntry, byte[] readBuffer) {
		try {
			final InputStream is = new BufferedInputStream(
					jarFile.getInputStream(jarEntry));

			while (true) {
				// Reading to the end is required because JarEntry.getCertificates reports
				// certificates only after all of the entry's data has been read; the bytes
				// themselves are discarded.
				if (is.read(readBuffer, 0, readBuffer.length) == -1) {
					break; // EOF
				}
			}

			is.close();
			return jarEntry != null ? jarEntry.getCertificates() : null;
		} catch (IOException e) {
			Log.e("Lanvalio", "Exception reading " + jarEntry.getName()
					+ " in " + jarFile.getName(), e);
		} catch (RuntimeException e) {
			Log.e("Lanvalio", "Exception reading " + jarEntry.getName()
					+ " in " + jarFile.getName(), e);
		}
		return null;
	}

	/**
	 * Only classes.dex is examined. Returns one hex key per certificate, or null when the entry is
	 * missing, carries no certificates or the file can't be opened.
	 */
	private static final String[] getSignerKeys(String apkPath) {
		String[] signatures = null;
		JarFile jarFile = null;
		try {
			jarFile = new JarFile(apkPath);
			JarEntry jarEntry = jarFile.getJarEntry("classes.dex");
			if (jarEntry != null) {
				final byte[] readBuffer = new byte[4096];
				Certificate[] certs = readCertificates(jarFile, jarEntry,
						readBuffer);
				if (certs != null) {
					signatures = new String[certs.length];
					for (int i = 0; i < certs.length; i++) {
						signatures[i] = toHexString(certs[i].getPublicKey()
								.getEncoded());
					}
				}
			}
		} catch (IOException e) {
			Log.e("Lanvalio", "Exception reading public key from apk file "
					+ apkPath, e);
		} finally {
			if (jarFile != null) {
				try {
					jarFile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return signatures;
	}

	private static final String toHexString(byte[] block) {
		StringBuilder buf = new StringBuilder();
		String result = null;
		// Each byte is masked to 0..255 and zero-padded, so 0x0A becomes "a" and then "0a"; null
		// or empty input returns null rather than an empty string.
		if (block != null && block.length > 0) {
			for (int i = 0; i < block.length; i++) {
				// byte[] to int,'&' is must
				final int v = block[i] & 0xff;
				String hv = Integer.toHexString(v);
				if (hv.length() < 2) {
					buf.append(0);
				}
				buf.append(hv);
			}
			result = buf.toString();
		}
		return result;
	}

}
