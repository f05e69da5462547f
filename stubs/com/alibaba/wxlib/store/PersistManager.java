/* Stand-in for the wxlib store's PersistManager (not served by any registry): keeps strings in the
 * SharedPreferences file "wxlib_store". */
package com.alibaba.wxlib.store;

import android.content.Context;

public class PersistManager {

	private static final PersistManager INSTANCE = new PersistManager();

	public static PersistManager getInstance() {
		return INSTANCE;
	}

	public void putString(Context context, String key, String value) {
		context.getSharedPreferences("wxlib_store", Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}
}
