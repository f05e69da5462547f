/* Stand-in for the Alibaba SDK's AlibabaSDK entry point (not served by any registry): there is no
 * Alibaba server here. asyncInit keeps the application context (getAndroidContext), fills
 * OpenAccountContext as the SDK's open-account start does (a main-thread ExecutorService and a
 * CredentialService that keeps the last login's answer) and calls back onSuccess on the main
 * thread; getService looks the service up in a small registry, which holds a LoginService under
 * which nobody is ever signed in (its logout calls back onSuccess) and the OpenAccountUIService
 * (AccountCallbacks). Other types give null. */
package com.alibaba.sdk.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.callback.InitResultCallback;
import com.alibaba.sdk.android.executor.ExecutorService;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.login.callback.LogoutCallback;
import com.alibaba.sdk.android.openaccount.impl.OpenAccountContext;
import com.alibaba.sdk.android.openaccount.model.LoginSuccessResult;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.impl.AccountCallbacks;
import com.alibaba.sdk.android.session.CredentialService;
import com.alibaba.sdk.android.session.Session;

import java.util.HashMap;
import java.util.Map;

public final class AlibabaSDK {

	private static final Map<Class<?>, Object> SERVICES = new HashMap<Class<?>, Object>();

	static {
		SERVICES.put(LoginService.class, new NoSignInLoginService());
		SERVICES.put(OpenAccountUIService.class, new AccountCallbacks());
	}

	private static volatile Context androidContext;

	private AlibabaSDK() {
	}

	/**
	 * Always ends in onSuccess, posted to the main thread, and never in onFailure; the Alibaba
	 * SDK's asyncInit can report onFailure(code, msg) when its setup fails.
	 */
	public static void asyncInit(Context context, final InitResultCallback callback) {
		androidContext = context.getApplicationContext();
		OpenAccountContext.executorService = new ExecutorService() {
			@Override
			public void postUITask(Runnable task) {
				new Handler(Looper.getMainLooper()).post(task);
			}
		};
		OpenAccountContext.credentialService = new OpenAccountCredentials();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onSuccess();
			}
		});
	}

	public static Context getAndroidContext() {
		return androidContext;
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

	private static final class OpenAccountCredentials implements CredentialService {

		private volatile LoginSuccessResult login;

		@Override
		public void refreshWhenLogin(LoginSuccessResult result) {
			login = result;
		}

		@Override
		public Session getSession() {
			final boolean signedIn = login != null;
			return new Session() {
				@Override
				public boolean isLogin() {
					return signedIn;
				}
			};
		}
	}
}
