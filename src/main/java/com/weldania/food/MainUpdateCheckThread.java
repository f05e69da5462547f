/*
 * Background update check. It GETs JSON from AppConstants.baseUrl plus "api/check_update" and
 * saves the server version and download URL in MainActivity.prefs. When the server version is
 * newer than the installed one, it sends message 1 to mainHandler and stores the description as
 * "check_content". Failures end in a toast carrying a numbered error code.
 */
package com.weldania.food;

import android.os.Message;

import com.weldania.food.util.AppConstants;
import com.weldania.food.utils.AppInfoUtils;
import com.weldania.food.util.StreamReader;
import com.weldania.food.util.ToastUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

class MainUpdateCheckThread extends Thread {
	  private MainUpdateInfo updateInfo;
	  final MainActivity activity;

	  MainUpdateCheckThread(MainActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void run() {
	   try {

	 

	    URL url = new URL(AppConstants.baseUrl + "api/check_update");
	    HttpURLConnection urlConn = (HttpURLConnection) url
	      .openConnection();
	    urlConn.setRequestMethod("GET");
	    // Only the connect phase is limited, to 5000 ms; no read timeout is set here.
	    urlConn.setConnectTimeout(5000);

	 

	    // Any status other than 200 skips all parsing, leaves the preferences untouched and shows
	    // no toast.
	    if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {

	 

	     String jsonString = StreamReader.readStreamToString(urlConn
	       .getInputStream());

	 

	     JSONObject jsonObject = new JSONObject(jsonString);
	     updateInfo = new MainUpdateInfo(activity);
	     // A missing key throws JSONException and lands in the last catch, but values saved before
	     // that point stay in prefs. For example, a missing "desc" still leaves serverVersion and
	     // downloadurl written.
	     int versionCode = jsonObject.getInt("versionCode");
	     MainActivity.prefs.edit().putInt("serverVersion", versionCode).commit();
	     updateInfo.versionCode = versionCode;
	     updateInfo.downloadUrl = jsonObject.getString("downloadurl");
	     MainActivity.prefs.edit()
	       .putString("downloadurl", updateInfo.downloadUrl)
	       .commit();
	     updateInfo.description = jsonObject.getString("desc");
	     // The comparison is strictly greater: server 12 against installed 11 sends the message,
	     // while 12 against 12 sends nothing and keeps the old check_content.
	     if (versionCode > AppInfoUtils.getAppVersionCode(activity
	       .getApplicationContext())) {
	      Message msg = Message.obtain();
	      msg.what = 1;
	      activity.mainHandler.sendMessage(msg);

	 

	      System.out.println("-更新zhuangtai-"
	        + MainActivity.prefs.getString("updatestate", "null"));
	      activity.updateMessage = updateInfo.description;
	      MainActivity.prefs.edit()
	        .putString("check_content",
	          activity.updateMessage).commit();
	     }
	    }

	 

	   } catch (MalformedURLException e) {
	    e.printStackTrace();
	    ToastUtils.showToast(activity, "url路径错误:错误代码001");

	 

	   } catch (IOException e) {
	    e.printStackTrace();
	    ToastUtils.showToast(activity, "链接服务器端网络错误,错误代码002");
	   } catch (JSONException e) {
	    ToastUtils.showToast(activity, "服务器端配置文件错误,错误代码003");
	    e.printStackTrace();
	   }

	 

	  }
	 }
