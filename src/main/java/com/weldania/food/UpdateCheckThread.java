/*
 * Checks on a background thread for a newer app version. It fetches JSON from the server's
 * check_update endpoint, stores the server version and download address in the activity's
 * preferences, and compares the version with the installed one. A newer version is sent to the
 * activity's handler as message 1 carrying an UpdateInfo; an equal or lower version and all errors
 * show a toast. A response other than 200 ends without any message.
 */
package com.weldania.food;

import android.os.Message;

import com.weldania.food.util.AppConstants;
import com.weldania.food.utils.AppInfoUtils;
import com.weldania.food.util.StreamReader;
import com.weldania.food.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取服务器版本信息的线程类
 */
class UpdateCheckThread extends Thread {

    final MineMoreActivity activity;

    UpdateCheckThread(MineMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            String checkUrl = AppConstants.baseUrl + "api/check_update";
            URL url = new URL(checkUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Five-second limit for connecting only; no read timeout is set here.
            conn.setConnectTimeout(5000);
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                String json = StreamReader.readStreamToString(is);
                JSONObject jo = new JSONObject(json);
                UpdateInfo info = new UpdateInfo(activity);
                // versionCode, downloadurl and desc must all be present. A missing field throws
                // JSONException after earlier values were already saved: for example, a response
                // with no downloadurl still updates serverVersion, then shows error 003.
                int serverVersion = jo.getInt("versionCode");
                // 保存json中获取的服务器端的版本号
                activity.prefs.edit().putInt("serverVersion",
                        serverVersion).commit();
                // 封装服务器端版本号
                info.versionCode = serverVersion;
                // 保存下载地址的url
                info.downloadUrl = jo.getString("downloadurl");
                // 保存apk的下载地址
                activity.prefs.edit().putString("downloadurl",
                        info.downloadUrl).commit();
                info.desc = jo.getString("desc");
                // 判断是否可以更新，可以更新则发消息提示
                if (info.versionCode > AppInfoUtils
                        .getAppVersionCode(activity.getApplicationContext())) {
                    activity.prefs.edit().
                            putString("check_content", info.desc).commit();
                    //弹出提示
                    Message msg = Message.obtain();
                    msg.obj = info;
                    // What 1 with an UpdateInfo as obj is the form in which the activity's handler
                    // receives an available update.
                    msg.what = 1;
                    activity.handler.sendMessage(msg);
                } else {
                    // 当前手机已经是最新版本，不需要进行更新提示
                    ToastUtils.showToast(activity, "当前已是最新版本");
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, "url路径错误:错误代码001");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(activity, "网络错误,错误代码002");
        } catch (JSONException e) {
            ToastUtils.showToast(activity, "服务器端配置文件错误,错误代码003");
            e.printStackTrace();
        }
    }
}
