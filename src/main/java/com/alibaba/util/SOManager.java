/*
 * Copies a native library that ships as a classpath resource into the app's private "files" folder
 * and loads it with System.load. Bytes are accepted only when their Adler-32 checksum equals one
 * of the values in mCheckSums. loadSo drives the flow through _loadFile, which reuses an existing
 * copy that passes the check. Otherwise it picks a resource path from the CPU ABI, checks the
 * bytes, rewrites the file and checks the written copy again. Failures surface as
 * UnsatisfiedLinkError carrying the static logInfo text, which all instances share and which only
 * grows.
 */
package com.alibaba.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.mobileim.channel.util.WxLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.zip.Adler32;

/**
 * @ClassName: SOManager
 * @Description: so加载插件和校验
 */
public class SOManager {

	private static final String TAG = "SOManager";
	private static final String ARMEABI = "armeabi";
	private static final String MIPS = "mips";
	private static final String X86 = "x86";

	private static final String ASSERT_ARMEABI_PATH = "so/" + ARMEABI + "/";
	private static final String ASSERT_MIPS_PATH = "so/" + MIPS + "/";
	private static final String ASSERT_X86_PATH = "so/" + X86 + "/";

	// so文件的校验码，文件修改后需要更新校验码，才能通过校验
	public static final long[] mCheckSums = { 1547482158L,
			 1184657591L,
			 740711221L,
			 3757600668L,
			 3120152003L,
			 3504438929L,
			 845917578L
	};

	// 排错日志
	private static StringBuilder logInfo = new StringBuilder();

	/**
	 * Set by _loadFile and read afterwards by loadSo, so loadSo must call _loadFile first.
	 */
	private Context mContext = null;
	private File mLibFile = null;
	private String mAppDataFolder = null;

	private SOManager(Context context) {
		mContext = context;
		try {
			// If the cast or lookup fails, mAppDataFolder stays null, and new File(null, "files")
			// then resolves "files" against the process working directory.
			mAppDataFolder = ((ContextWrapper) mContext).getApplicationInfo().dataDir;
		} catch (Exception e) {
			WxLog.e("WxException", e.getMessage(), e);
		}
	}
	
	/**
	 * Builds a new instance on every call; a null context gives null, so callers must check before
	 * calling loadSo.
	 */
	public static SOManager getInstance(Context context){
		if(context != null){
			return new SOManager(context);
		}
		return null;
	}

	/**
	 * 加载so
	 */
	public void loadSo(String soName) {
		logInfo.append("flag=2 ");// flag
		// A false result is turned into the same error type that _loadFile throws, so callers
		// handle only UnsatisfiedLinkError.
		if (!_loadFile(soName)) {
			throw new UnsatisfiedLinkError("_loadFile return false");
		}
		mLibFile = new File(mLibFile.getAbsolutePath());
		if (mLibFile == null || !mLibFile.exists()) {
			// 检测失败 记录日志
			throw new UnsatisfiedLinkError("mLibFile not exist");
		}
		// System.load needs the absolute path of the extracted file.
		System.load(mLibFile.getAbsolutePath());
		WxLog.w(TAG, "Call System.load() by SOManager");
	}

	/**
	 * 加载Voip so组件
	 */
	public boolean loadVoipSo() {
		// Turns any load failure into false instead of propagating it.
		try {
			loadSo("libalisua_jni.so");
			return true;
		} catch (UnsatisfiedLinkError e) {
			return false;
		}
	}

	public void loadInetSo() {
		// Unlike loadVoipSo, a failure here propagates to the caller as UnsatisfiedLinkError.
		loadSo("libinet.so");
	}

	/**
	 * Reads a public field of Build by name; any reflection failure yields "Unknown", which
	 * _loadFile treats like an empty ABI.
	 */
	private static String _getFieldReflectively(Build build, String key) {
		try {
			Class<?> clazz = Build.class;
			Field field = clazz.getField(key);
			return field.get(build).toString();
		} catch (Exception e) {
			logInfo.append("_getFieldReflectively err=" + e.getMessage());
		}
		return "Unknown";
	}

	/**
	 * 拷贝so文件到程序的本地目录下并校验
	 * 
	 * @param sofileName
	 *            so文件名
	 */
	private boolean _loadFile(String sofileName) {
		File privateFilesDir = new File(mAppDataFolder, "files");
		if (!privateFilesDir.exists()) {
			privateFilesDir.mkdir();
		}
		// 如果privateFilesDir还是不存在，直接抛异常
		if (!privateFilesDir.exists()) {
			throw new UnsatisfiedLinkError("privateFilesPath not exist " + logInfo);
		}
		mLibFile = new File(privateFilesDir, sofileName);
		try {
			// 如果本地so文件校验通过，无需重新拷贝
			if (mLibFile.exists() && _validateAdler32(new FileInputStream(mLibFile))) {
				WxLog.i(TAG, "ValidateAdler32 mLibFile success.");
				return true;
			} else {
				WxLog.i(TAG, "ValidateAdler32 exist mLibFile fail.We will re copy one.");
			}
		} catch (FileNotFoundException e) {/* 忽略 */
		}

		String abi = _getFieldReflectively(new Build(), "CPU_ABI");
		logInfo.append("abi=" + abi);
		byte[] sodata = null;
		// Falls back to armeabi when the ABI cannot be read.
		if (TextUtils.isEmpty(abi) || abi.equals("Unknown")) {
			abi = ARMEABI;
		}
		abi = abi.toLowerCase();
		// Only exactly "mips" selects the mips folder; every other ABI, for example "x86" or
		// "armeabi-v7a", reads from the armeabi folder.
		if (abi.equals(MIPS)) {// mips
			WxLog.i(TAG, MIPS);
			sodata = getAssetsFileData(mContext, ASSERT_MIPS_PATH + sofileName);
		} else {// armeabi
			WxLog.i(TAG, ARMEABI);
			sodata = getAssetsFileData(mContext, ASSERT_ARMEABI_PATH + sofileName);
		}

		// The armeabi retry only adds to the log; the error is thrown whether or not the retry
		// succeeds.
		if (sodata == null) {
			// 再尝试从armeabi目录获取，结果只记录到日志中
			logInfo.append(" sodata is null,retry get. ");
			byte[] retry = getAssetsFileData(mContext, ASSERT_ARMEABI_PATH + sofileName);
			if (retry != null) {
				logInfo.append(" getAssetsFileData from armeabi OK ");
			} else {
				logInfo.append("  retry is null ");
			}
			throw new UnsatisfiedLinkError(logInfo.toString());
		}

		if (sodata != null) {
			// 校验so文件
			if (!_validateAdler32(sodata)) {
				WxLog.i(TAG, "ValidateAdler32 sodata bytes fail");
				// 检测失败，记录日志
				throw new UnsatisfiedLinkError("validate err " + logInfo);
			}

			mLibFile = new File(privateFilesDir, sofileName);
			// 本地so文件不可写，记录日志
			if (mLibFile == null || !mLibFile.getParentFile().canWrite()) {
				throw new UnsatisfiedLinkError("mLibFile can not Write " + logInfo);
			}
			// 如果so文件已存在，先删除
			if (mLibFile.exists()) {
				// Removes the old copy, which failed the earlier check, before the new one is
				// written.
				mLibFile.delete();
			}
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(mLibFile);
				fos.write(sodata, 0, sodata.length);
				fos.flush();
			} catch (FileNotFoundException e) {
				throw new UnsatisfiedLinkError("FileNotFoundException msg=" + e.getMessage() + " " + logInfo);// 记录日志：文件没找到
			} catch (IOException e) {
				throw new UnsatisfiedLinkError("IOException msg=" + e.getMessage() + " " + logInfo);// 记录日志：IO异常
			} finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						WxLog.e(TAG, "close file err.", new RuntimeException());
					}
				}
				try {
					// Re-reads the written file to confirm it; on a mismatch the file is deleted
					// and an error is thrown, so no unchecked library is left behind for loadSo.
					if (_validateAdler32(new FileInputStream(mLibFile))) {
						WxLog.i(TAG, "ValidateAdler32 mLibFile success.");
						return true;
					} else {
						if (mLibFile.exists()) {
							mLibFile.delete();
							WxLog.i(TAG, "Delete mLibFile because ValidateAdler32 libFile fail.");
						}
						throw new UnsatisfiedLinkError("ValidateAdler32 libFile fail " + logInfo);// 记录日志：校验失败
					}
				} catch (FileNotFoundException e) {
					WxLog.e("WxException", e.getMessage(), e);
				}
			}
		}
		return false;
	}

	/**
	 * 校验so文件
	 * 
	 * @param filein
	 *            so输入流
	 * @return true:校验成功，false:校验失败
	 */
	private boolean _validateAdler32(FileInputStream filein) {
		boolean flag = false;
		if (filein != null) {
			try {
				// An empty file gives available() of 0 and so fails the check.
				if (filein.available() > 0) {
					byte[] bb = new byte[filein.available()];
					filein.read(bb);
					flag = _validateAdler32(bb);
				}
			} catch (IOException e) {
				logInfo.append("_validateAdler32 err");
			} finally {
				if (filein != null) {
					try {
						filein.close();
					} catch (IOException e) {
						WxLog.e("SOManager", "close file err.", new RuntimeException());
					}
					logInfo.append(" _validateAdler32 close err");
				}
			}
		}
		return flag;
	}

	/**
	 * 校验数组
	 * 
	 * @param bb
	 *            so文件二进制数据
	 * @return true:校验成功 false：校验失败
	 */
	private boolean _validateAdler32(byte[] bb) {
		boolean flag = false;
		if (bb != null) {
			// Adler-32 covers the whole array; getValue returns the unsigned 32-bit sum as a long,
			// which is why the table holds values above Integer.MAX_VALUE. Matching any one entry
			// is enough.
			Adler32 adler32 = new Adler32();
			adler32.reset();
			adler32.update(bb);
			long checksum = adler32.getValue();
			WxLog.d(TAG, "value:" + checksum);
			for (int i = 0; i < mCheckSums.length; i++) {
				if (mCheckSums[i] == checksum) {
					flag = true;
					break;
				}
			}
		}
		return flag;
	}

	/**
	 * 从类路径资源中读取so数据，资源名为"aliwx_"加上去掉扩展名、'/'替换为'_'的路径
	 * 
	 * @param context
	 * @param fileName
	 *            so文件的相对路径
	 * @return so文件数据，失败时为null
	 */
	private byte[] getAssetsFileData(Context context, String fileName) {
		byte[] buffer = null;
		ByteArrayOutputStream os = null;
		InputStream is = null;
		try {
			StringBuilder sb = new StringBuilder();
			// Example: "so/armeabi/libinet.so" becomes "aliwx_so_armeabi_libinet". The substring
			// index is taken from the original name, which has the same length because each '/' is
			// swapped for a single '_'.
			sb.append("aliwx_").append(fileName.replaceAll("/", "_")
					.substring(0, fileName.lastIndexOf(".")));
			WxLog.e(TAG, "load data from " + sb);
			is = SOManager.class.getResourceAsStream(sb.toString());
			if (is != null) {
				os = new ByteArrayOutputStream();
				byte[] bb = new byte[1024];
				for (int len = 0; (len = is.read(bb)) != -1;) {
					os.write(bb, 0, len);
				}
				buffer = os.toByteArray();
			}
		} catch (Exception e) {
			// Any failure, including a name with no '.' (lastIndexOf gives -1 and substring
			// throws), is logged, and null is returned.
			logInfo.append(" getAssetsFileData exception=" + e.getMessage() + " fileName =" + fileName);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					WxLog.e(TAG, "close file err.", new RuntimeException());
				}
			}
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					//ignore
				}
			}
		}
		return buffer;
	}

	@SuppressWarnings("unused")
	private static int getIdByName(Context context, String className, String name) {
		// Looks up a resource id by type and name in this app's package; the Android API returns 0
		// when nothing matches.
		return context.getResources().getIdentifier(name, className, context.getPackageName());
	}
}
