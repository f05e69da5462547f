/*
 * UI-thread action that shows the system-busy toast on the activity of the given LoginCheckTask;
 * it is posted when that task's background call throws.
 */
package com.alibaba.sdk.android.openaccount.ui.task;

import com.alibaba.sdk.android.openaccount.ui.constant.Constant;
import com.alibaba.sdk.android.openaccount.ui.util.ToastHelper;

final class BusyToastRunnable implements Runnable {
	final LoginCheckTask loginTask;
	BusyToastRunnable(LoginCheckTask loginTask) {
		this.loginTask = loginTask;
	}
	@Override
	public final void run() {
		ToastHelper.showToast(loginTask.activity, Constant.SYSTEM_ERROR_MSG);
	}
}
