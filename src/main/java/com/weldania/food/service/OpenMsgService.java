/*
 * Started by scheduleMessageCheck, this service switches the push agent on or off from the
 * STATE_RECEIVE_MESSAGE preference and then stops itself. When the preference is missing, push is
 * switched on.
 */
package com.weldania.food.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.umeng.message.PushAgent;
import com.weldania.food.util.AppContext;

/** 启动时按设置打开或关闭消息推送 */
public class OpenMsgService extends Service {

	public static void scheduleMessageCheck() {
		AppContext.getContext().startService(new Intent(AppContext.getContext(), OpenMsgService.class));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		PushAgent pushAgent = PushAgent.getInstance(this);
		if (AppContext.getPreferences().getBoolean("STATE_RECEIVE_MESSAGE", true)) {
			pushAgent.enable();
		} else {
			pushAgent.disable();
		}
		stopSelf();
		// All the work is finished within this call, so START_NOT_STICKY stops the system from
		// recreating the service after it is killed.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
