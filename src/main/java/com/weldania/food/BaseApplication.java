/*
 * Stores the application context, starts the asynchronous AlibabaSDK initialisation with a
 * TaobaoInitCallback, and opens the private "config" preferences. The static getters return null
 * until onCreate has run.
 */
package com.weldania.food;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.alibaba.sdk.android.AlibabaSDK;

public class BaseApplication extends Application{
    private static Context appContext;
    private static long mainThreadId;
    private static Handler mainHandler;
    private static SharedPreferences configPrefs;
    

    public static SharedPreferences getConfigPrefs() {
        return configPrefs;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public void onCreate() {
        super.onCreate();
        appContext = this;
        //通过异步的初始化接口注册初始化成功回调通知是否成功
        AlibabaSDK.asyncInit(this, new TaobaoInitCallback(this));
        configPrefs = getSharedPreferences("config", MODE_PRIVATE);
        mainThreadId = android.os.Process.myTid();
        // Created in onCreate, which runs on the main thread, so this handler is bound to the main
        // looper.
        mainHandler = new Handler();
    }
}
