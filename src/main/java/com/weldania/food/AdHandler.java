/*
 * Handler bound to an AdActivity; it receives messages for the ad screen but acts on none.
 */
package com.weldania.food;

import android.os.Handler;
import android.os.Message;

/**
 * 广告页面的异步消息处理
 */

class AdHandler extends Handler {

    final AdActivity activity;

    AdHandler(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
