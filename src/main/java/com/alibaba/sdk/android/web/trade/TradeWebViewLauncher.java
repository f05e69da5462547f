/*
 * Opens a web page in a trade web view as a queued task. The constructor picks the activity class
 * once, and runWithoutException later starts that activity for a result from the given activity,
 * with the URL in the intent.
 */
package com.alibaba.sdk.android.web.trade;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.sdk.android.system.RequestCode;
import com.alibaba.sdk.android.task.AbsRunnable;
import com.alibaba.sdk.android.webview.BaseWebViewActivity;
import com.alibaba.sdk.android.webview.UiSettings;

/**
 * 打开交易webview的Runnable
 */
public final class TradeWebViewLauncher extends AbsRunnable {

    private Activity activity;

    private String url;

    private UiSettings uiSettings;

    private Class   activityClass;

    public TradeWebViewLauncher(Activity activity, String url) {
        this.activity = activity;
        this.uiSettings = null;
        this.url = url;

        // 优先使用交易中的webview
        try {
            // Class.forName looks the trade activity up at run time. Any Throwable, such as a
            // missing class or a linkage error, falls back to BaseWebViewActivity.
            activityClass = Class.forName("com.alibaba.sdk.android.trade.ui.TradeWebViewActivity");
        } catch (Throwable e) {
            activityClass = BaseWebViewActivity.class;
        }
    }

    @Override
    public final void runWithoutException() {
        Intent intent = new Intent(activity, activityClass);
        intent.putExtra("url", url);
        if (uiSettings != null) {
            if (uiSettings.title != null) {
                intent.putExtra("title", uiSettings.title);
            }
        }
        // The result returns to the launching activity's onActivityResult under
        // RequestCode.OPEN_H5_TRADE.
        activity.startActivityForResult(intent, RequestCode.OPEN_H5_TRADE);

    }
}
