/*
 * Fetches a JSON version description on a new background thread and, when its versionCode exceeds
 * the installed one, hands an UpdateInfo to the main thread through UIUtils' handler with what set
 * to NEED_UPDATE. Network work and parsing stay off the UI thread; only the Message crosses back,
 * and showUpdateDialog is the static dialog for the main thread to display. Network, URL and JSON
 * failures each end in a distinct toast instead of propagating.
 */
package com.weldania.food.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Message;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckVersion {
	/**
	 * The main-thread handler must match this what value to know that obj holds an UpdateInfo.
	 */
	protected static final int NEED_UPDATE = 1;	
	private Activity myActivity;
	/**
	 * 检查版本,需要更新时通知主线程
	 */
	public void checkVersion(String urlStr, final Activity mactivity) {
		myActivity=mactivity;
		new  Thread(){
			public void run(){
				try {
					URL url = new URL(urlStr);
					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					conn.setRequestMethod("GET");
					// The 5000 ms timeout covers only establishing the connection.
					conn.setConnectTimeout(5000);
					int code = conn.getResponseCode();
					// Any status other than 200 is dropped silently, with neither a toast nor a
					// message.
					if (code == HttpURLConnection.HTTP_OK) {
						InputStream is = conn.getInputStream();// 拿到服务器返回响应文本的流
						// 把is流转换成字符串
						String json = StreamUtils.readStream(is);
						// 把json字符串转换成json对象
						JSONObject jsonObj = new JSONObject(json);
						// 从json对象当中取数据
						UpdateInfo info = new UpdateInfo();
						// getInt and getString throw JSONException when a key is missing, which
						// leads to the error-003 toast.
						info.serverversion = jsonObj.getInt("versionCode");//拿版本号code
						info.downloadurl = jsonObj.getString("downloadurl");
						info.desc = jsonObj.getString("desc");
						int currentversion = AppInfoUtils.getAppVersionCode(mactivity.getApplicationContext());// 获取当前应用的版本号
						// Example: server versionCode 3 against installed 2 sends the message; 2
						// against 2 shows the already-latest toast.
						if (info.serverversion > currentversion) {
							//需要更新,交给主线程提示用户
							Message msg=Message.obtain();
							msg.obj=info;
							msg.what=NEED_UPDATE;
							UIUtils.getMainThreadHandler().sendMessage(msg);
							
						} else {
							// 不需要更新
							ToastUtils.show(mactivity, "当前已是最新版本");
						}
					}
				}
				catch (MalformedURLException e) {
					e.printStackTrace();
					ToastUtils.show(mactivity, "url路径错误:错误代码001");
				}
				catch (IOException e) {
					e.printStackTrace();
					ToastUtils.show(mactivity, "网络错误,错误代码002");
				}
				catch (JSONException e) {
					ToastUtils.show(mactivity, "服务器端配置文件错误,错误代码003");
					e.printStackTrace();
				}
			}

 }.start();

		
	}

	/**
	 * 显示升级提示对话框
	 */
	public static void showUpdateDialog() {
		AlertDialog.Builder builder=new AlertDialog.Builder(UIUtils.getContext());
		builder.setTitle("升级提醒");
		builder.setMessage("美食说2.0版，使用内核，线程池技术，运行技术相当流畅，赶快升级吧");
		// The negative button only closes the dialog.
		builder.setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
		builder.setPositiveButton("立刻升级", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Toast.makeText(UIUtils.getContext(), "成功升级", Toast.LENGTH_SHORT).show();
				dialog.dismiss();
			}
		});
		builder.show();
	}
	
}
