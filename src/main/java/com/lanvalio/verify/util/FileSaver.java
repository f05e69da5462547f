/*
 * Writes a byte array to a named file, replacing any existing file of that name after creating
 * missing directories. Null or empty data returns before anything touches the disk, and write
 * failures are only logged, so callers get no signal that the write failed.
 */
package com.lanvalio.verify.util;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileSaver {
	
	public static void writeBytes(String directoryName, String fileName, byte[] data) {
		if(data == null || data.length <= 0) {
			return ;
		}
		File dir = new File(directoryName);
        if(!dir.exists()) {
        	dir.mkdirs();
        }
		
        File file = new File(directoryName, fileName);
        if(file.exists()) {
        	file.delete();
        }
        
        // 创建文件输出流.
		FileOutputStream fos = null;
		/**
		 * 使用try-finally语句,是为了在程序中出现异常(except)时,
		 * 也能保证最终流得以正确关闭.
		 */
		try {
			fos = new FileOutputStream(file);
			fos.write(data);
			fos.flush();
		} catch (FileNotFoundException e) {
			Log.w("WxException", e);
			Log.e("WxException", e.getMessage(), e);
		} catch (IOException e) {
			Log.w("WxException", e);
			Log.e("WxException", e.getMessage(), e);
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					Log.e("WxException", e.getMessage(), e);
				}
			}
		}
	}
}
