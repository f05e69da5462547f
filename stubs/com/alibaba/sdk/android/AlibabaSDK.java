/* Stand-in for the Alibaba SDK's AlibabaSDK entry point (not served by any registry): there is no
 * Alibaba server here. asyncInit has nothing to set up and calls back onSuccess on the main
 * thread; getService looks the service up in a small registry, which holds a LoginService under
 * which nobody is ever signed in (its logout calls back onSuccess). Other types give null. */
package com.alibaba.sdk.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.callback.InitResultCallback;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.login.callback.LogoutCallback;
import com.alibaba.sdk.android.session.Session;

import java.util.HashMap;
import java.util.Map;

public final class AlibabaSDK {

	private static final Map<Class<?>, Object> SERVICES = new HashMap<Class<?>, Object>();

	static {
		SERVICES.put(LoginService.class, new NoSignInLoginService());
	}

	private AlibabaSDK() {
	}

	public static void asyncInit(Context context, final InitResultCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onSuccess();
			}
		});
	}

	public static <T> T getService(Class<T> type) {
		synchronized (SERVICES) {
			return type.cast(SERVICES.get(type));
		}
	}

	private static final class NoSignInLoginService implements LoginService {

		private static final Session SIGNED_OUT = new Session() {
			@Override
			public boolean isLogin() {
				return false;
			}
		};

		@Override
		public Session getSession() {
			return SIGNED_OUT;
		}

		@Override
		public void logout(Activity activity, LogoutCallback callback) {
			callback.onSuccess();
		}
	}
}
