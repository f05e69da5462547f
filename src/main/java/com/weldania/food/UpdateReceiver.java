/*
 * Broadcast receiver that starts the APK download for MineMoreActivity when the intent's "update"
 * extra equals "moreactivityupdate"; other intents are ignored.
 */
package com.weldania.food;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * 只负责下载apk操作的广播接收
 */
class UpdateReceiver extends BroadcastReceiver{

    final MineMoreActivity activity;

    UpdateReceiver(MineMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String message = intent.getStringExtra("update");

        if ("moreactivityupdate".equals(message)) {
            System.out.println("Moreactivity执行联网的更新操作");
            // 正在下载的时候,禁止用户再次点击检查更新按钮
            if ("0".equals(activity.prefs.getString("installCount", "0"))) {
                Toast.makeText(activity, "正在下载安装包...", Toast.LENGTH_LONG).show();
                activity.downloadApk();
                activity.prefs.edit().putString("installCount", "1").commit();
            }
        }
    }
}
