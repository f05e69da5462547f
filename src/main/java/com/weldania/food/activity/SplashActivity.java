/*
 * Splash screen that picks the app's first screen and may fetch and cache a start-up ad image.
 * onCreate reports the install once, then routes first-time users to GuideActivity; returning
 * users either go straight to MainActivity when an ad was already handled today, or call
 * requestAdInfo. requestAdInfo fetches ad JSON on a worker thread while a 1200 ms timer stands by
 * as a fallback to MainActivity, and the timeTag flag keeps the timer from also navigating.
 * parseJson derives a file name from the image URL, reuses a copy in external storage or downloads
 * it, then posts to handler so AdActivity gets the file name.
 */
package com.weldania.food.activity;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.ResponseStream;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.weldania.food.AdActivity;
import com.weldania.food.BaseActivity;
import com.weldania.food.GuideActivity;
import com.weldania.food.MainActivity;
import com.weldania.food.R;
import com.weldania.food.domain.AdBean;
import com.weldania.food.util.ActivityNavigator;
import com.weldania.food.util.AppConstants;
import com.weldania.food.util.AppContext;
import com.weldania.food.util.Logger;
import com.weldania.food.util.Md5Utils;
import com.weldania.food.util.StatusBarUtils;
import com.umeng.a.a_2;
import com.umeng.a.b;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity {
	private DisplayMetrics dm;
	SharedPreferences sp;
	private String adDetail;
	// 防重复加载
	int timeTag = 0;
	HttpUtils http;
	String adDetailUrl;
	String ad_name;
	AdBean bean;
	String imgName;
	/**
	 * Created with the no-argument constructor while the activity is built, so it is bound to the
	 * main thread's looper; the download thread sends it message 0 once the image file is written,
	 * and the AdActivity start then runs on the main thread.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				ActivityNavigator.startActivityAfterDelayWithExtra(SplashActivity.this, AdActivity.class, 500,
						imgName);
				break;
			default:
				break;
			}
		};
	};

	/**
	 * Read from the "open" preference in onCreate; false, the default when the key is missing,
	 * sends the user to GuideActivity.
	 */
	private Boolean open;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		sp = AppContext.getPreferences();
		TextView statusBarView = (TextView) findViewById(R.id.toppaddingView);
		StatusBarUtils.applyImmersiveStatusBar(this, statusBarView);
		b.c(AppContext.getContext());
		a_2.a(true);
		ContentResolver cr = getContentResolver();
		String androidId = Settings.System.getString(cr, Settings.Secure.ANDROID_ID);// android设备标识码
		String serialNumber = android.os.Build.SERIAL;
		// 首次安装时上报设备信息
		if (sp.getString("installMac", null) == null) {

			// installMac is written only in the success callback, so a failed report is sent again
			// on the next launch.
			reportInstall(androidId, serialNumber);
		}

		open = sp.getBoolean("open", false);
		// 1.判断是否打开了引导页面进入app
		if (open == false) {
			// 延时进入
			ActivityNavigator.startActivityAfterDelay(this, GuideActivity.class, 800);

		} else {// 此时,该用户已经进入过App
			// A missing open_ad key yields "no_ad", which takes the branch that asks the server
			// for a new ad.
			String open_ad = sp.getString("open_ad", "no_ad");

			if ("no_ad".endsWith(open_ad)) {
				// 2.判断广告页已经关闭
				// 3.联网获广告接口判断是否有新广告
				requestAdInfo();

			} else {
				// 4.广告页搜索本地
				String time_ad = sp.getString("time_ad", null);
				// No stored ad day, so the ad endpoint is queried.
				if (time_ad == null) {
					requestAdInfo();
				} else {
					// 当前系统中天数
					Date date = new Date();
					// The whole date is compared, so only a later run on the same day skips the ad request.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
					String today = sdf.format(date);

					if (today.equals(time_ad)) {
						// Only this path reaches MainActivity without any network request.
						ActivityNavigator.startActivityAfterDelay(SplashActivity.this, MainActivity.class, 200);
					} else {
						requestAdInfo();
					}
				}

			}

		}

	}

	/** 获取广告图片地址json数据 */
	private void requestAdInfo() {
		// 获取屏幕分辨率
		if (dm == null) {
			dm = new DisplayMetrics();
		}
		// The width bucket is computed once and cached under "px", so later launches reuse it; for
		// example, 480 px gives "53", 400 px also gives "53", and 600 px or more gives "169".
		if (sp.getString("px", null) == null) {
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			String px = "手机分辨率为：" + dm.widthPixels + "X" + dm.heightPixels;
			int screenWidth = dm.widthPixels;
			if (screenWidth < 400) {
				sp.edit().putString("px", "43").commit();
			} else if (screenWidth >= 400 && screenWidth < 600) {
				sp.edit().putString("px", "53").commit();
			} else if (screenWidth >= 600) {
				sp.edit().putString("px", "169").commit();
			}

		}
		String screenType = sp.getString("px", null);
		// The cached bucket is sent as the type query parameter, so the server can answer with an
		// image suited to that width class.
		final String url = AppConstants.baseUrl + "api/start_add?type=" + screenType;
		http = new HttpUtils(1000);
		new Thread() {
			public void run() {
				try {

					// 设置时器,时间到调用MainActivity
					final Timer timer = new Timer();
					// Fallback if the ad request has not finished in time: unless the request
					// thread has already set timeTag to 1, this routes to MainActivity.
					final TimerTask tt = new TimerTask() {
						@Override
						public void run() {

							if (timeTag != 1) {
								Logger.verbose("TimerTask");
								ActivityNavigator.startActivityAfterDelay(SplashActivity.this, MainActivity.class, 1);
							}
							timer.cancel();
						}
					};
					timer.schedule(tt, 1200);

					// sendSync blocks only this worker thread, which is why the request runs
					// inside a new Thread and not on the UI thread.
					ResponseStream responseStream = http.sendSync(HttpMethod.GET, url);
					// On a status other than 200 nothing here navigates and the timer stays
					// scheduled, so its task is what leaves the splash screen.
					if (HttpURLConnection.HTTP_OK == responseStream.getStatusCode()) {
						// 防止定时器出错以后又调了一次MainActivity,timeTag为1以后,定时器就不会进入主页了.
						timeTag = 1;
						String resultStr = responseStream.readString();
						timer.cancel();
						tt.cancel();
						// An empty body sends the user to MainActivity with no ad.
						if (resultStr == null || resultStr.length() == 0) {
							Logger.debug("广告业后台关闭了");
							ActivityNavigator.startActivityAfterDelay(SplashActivity.this, MainActivity.class, 500);
						} else
							parseJson(resultStr);
					}

				} catch (HttpException e) {
					// timeTag is set before navigating in both exception handlers, so a timer task
					// that has not yet run does not start MainActivity a second time.
					timeTag = 1;
					Logger.debug("htt获取广告图HttpException异常");
					ActivityNavigator.startActivityAfterDelay(SplashActivity.this, MainActivity.class, 500);
					e.printStackTrace();
				} catch (IOException e) {
					timeTag = 1;
					ActivityNavigator.startActivityAfterDelay(SplashActivity.this, MainActivity.class, 500);
					Logger.debug("htt获取广告图IOException");
					e.printStackTrace();
				}

			}
		}.start();

	}

	/**
	 * 保存图片
	 */
	public static void readAsFile(InputStream input, final File file) throws java.io.IOException {
		// Copies in 10 KB chunks until end of stream, then closes both the file and the given
		// input stream, also when reading or writing fails.
		final OutputStream output = new FileOutputStream(file);
		int bufferSize = 1024 * 10;
		byte[] buffer = new byte[bufferSize];
		int length = -1;
		try {
			// read returns -1 only at end of stream; a chunk can be shorter than the buffer, so
			// only the first length bytes are written.
			while ((length = input.read(buffer)) != -1) {
				output.write(buffer, 0, length);
			}
		} finally {
			output.close();
			input.close();
		}

	}

	/**
	 * 解析JSON 并尝试从网络上下载图片
	 */
	public void parseJson(String resultStr) {
		// 解析json
		Gson g = new Gson();
		try {
			// parseJson runs on the worker thread from requestAdInfo; malformed JSON is treated
			// like a null result.
			bean = g.fromJson(resultStr, AdBean.class);
		} catch (JsonSyntaxException e) {
			bean = null;
		}

		// An ad is shown only when url, ad_name and a non-empty content_img are all present;
		// otherwise the user goes to MainActivity.
		if (bean == null) {
			ActivityNavigator.startActivityAfterDelay(SplashActivity.this, MainActivity.class, 500);
		} else if (bean != null
				&& (bean.url == null || bean.ad_name == null || bean.content_img == null || bean.content_img.length() == 0)) {
			Logger.debug("广告业有属性为空");

			ActivityNavigator.startActivityAfterDelay(SplashActivity.this, MainActivity.class, 500);
		} else {
			adDetailUrl = bean.url;
			ad_name = bean.ad_name;
			sp.edit().putString("adDetailUrl", adDetailUrl).commit();
			sp.edit().putString("ad_name", ad_name).commit();

			Logger.debug("adDetailUrl:" + adDetailUrl);
			Logger.debug("ad_name:" + ad_name);
			// 获取网络图片的文件名
			int lengthContent = bean.content_img.length();
			Logger.info("bean.content_img:" + bean.content_img);
			int indexOfLastContent = bean.content_img.lastIndexOf("/");
			// The file name is the part after the last slash, e.g. "img/ad/splash.png" gives
			// "splash.png"; with no slash, lastIndexOf returns -1 and the whole string is used.
			imgName = bean.content_img.substring(indexOfLastContent + 1, lengthContent);
			Logger.info("广告文件名：" + imgName);
			// 判断广告是否存在于本地,存在跳转到那页.不存在 获取
			File localFileImg = new File(Environment.getExternalStorageDirectory() + "/" + imgName);
			if (localFileImg.exists()) {
				Logger.debug("广告存在，跳到广告业");
				ActivityNavigator.startActivityAfterDelayWithExtra(SplashActivity.this, AdActivity.class, 500, imgName);

			} else {
				Logger.debug("广告不存在，要到网上去获取");
				final HttpUtils imgHttp = new HttpUtils(2000);
				// 异步
				new Thread() {
					@Override
					public void run() {
						try {
							// Runs on another worker thread; a failed request, a non-200 status or
							// a failed save all lead to MainActivity.
							ResponseStream responseStream = imgHttp.sendSync(HttpMethod.GET, bean.content_img);
							if (HttpURLConnection.HTTP_OK == responseStream.getStatusCode()) {
								try {
									readAsFile(responseStream,
											new File(Environment.getExternalStorageDirectory() + "/" + imgName));

									Logger.verbose(Environment.getExternalStorageDirectory() + "/" + imgName);
									sp.edit().putString("adDetailUrl", adDetailUrl).commit();
									sp.edit().putString("ad_name", ad_name).commit();
									// The message carries no data; the handler reads imgName from
									// the field set in parseJson before this thread started.
									Message message = Message.obtain();
									message.what = 0;
									handler.sendMessage(message);

								} catch (Exception e) {
									ActivityNavigator.startActivityAfterDelay(SplashActivity.this, MainActivity.class,
											500);
									Logger.debug("httpimg保存图片到本地异常");
									e.printStackTrace();
								}
							} else {
								ActivityNavigator.startActivityAfterDelay(SplashActivity.this, MainActivity.class, 500);
							}
						} catch (HttpException e) {
							ActivityNavigator.startActivityAfterDelay(SplashActivity.this, MainActivity.class, 500);
							Logger.debug("httpimg获取广告图HttpException异常");
							e.printStackTrace();
						}
					}
				}.start();
			}

		}

	}

	/**
	 * 上报安装信息
	 * 
	 * @param androidId
	 *            android设备标识码
	 * @param serialNumber
	 *            设备串号
	 */
	private void reportInstall(final String androidId, final String serialNumber) {
		// The identifier is hashed before sending, and the same MD5 value goes out as both mac and
		// idfa; sign is the MD5 of that hash followed by AppConstants.appKey.
		String install_Content = androidId + "#" + serialNumber;
		String idfa = Md5Utils.md5(install_Content);
		String sign = Md5Utils.md5(idfa + AppConstants.appKey);

		HttpUtils http = new HttpUtils();
		// 添加参数
		RequestParams params = new RequestParams();
		params.addBodyParameter("mac", idfa);
		params.addBodyParameter("idfa", idfa);
		params.addBodyParameter("type", "android");
		params.addBodyParameter("sign", sign);

		// 接口地址
		String path = AppConstants.baseUrl + "api/appinstall";
		http.send(HttpMethod.POST, path, params, new RequestCallBack() {

			@Override
			public void onSuccess(ResponseInfo responseInfo) {
				// The raw androidId#serial string is stored, not its hash; onCreate only checks
				// that the key exists.
				Logger.info("安装消息发送成功");
				// 保存发送成功的 mac信息
				sp.edit().putString("installMac", androidId + "#" + serialNumber).commit();
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				Logger.info("安装消息发送失败：" + error);
			}
		});
	}
}
