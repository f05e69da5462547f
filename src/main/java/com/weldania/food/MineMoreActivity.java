/*
 * Builds the "more" settings screen and carries out each of its actions. initViews inflates the
 * layout, registers the update receiver and sends every item's click to onClick; bindMenuItems
 * then fills each item's icon, title and hint from shared preferences. Both run in onCreate, again
 * in every onStart and again after a cache clear, so each run replaces all view references.
 * onClick picks the action by view id. The handler, receivers and callbacks are all built with
 * this activity, which lets them reach showDownloadProgress, downloadApk and the cacheSize field.
 */
package com.weldania.food;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.login.LoginService;
import com.lidroid.xutils.HttpUtils;
import com.weldania.food.myview.MoreItemView;
import com.weldania.food.util.ActivityNavigator;
import com.weldania.food.util.AppContext;
import com.weldania.food.utils.AppInfoUtils;
import com.weldania.food.util.CacheUtils;
import com.weldania.food.util.Logger;
import com.weldania.food.util.StatusBarUtils;
import com.weldania.food.util.StreamUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

/**
 * One onClick serves every menu item and the logout text, because initViews registers this
 * activity as the listener of each of them.
 */
public class MineMoreActivity extends BaseActivity implements OnClickListener {
	/**
	 * 分享到的图片对应的InputStream
	 */
	private static InputStream shareImageStream; // 图片数据流

	private MoreItemView recommendItem;
	private MoreItemView feedbackItem;
	private MoreItemView messageItem;
	private MoreItemView updateItem;
	private MoreItemView clearCacheItem;
	private MoreItemView serviceItem;
	private MoreItemView aboutItem;
	private boolean nightMode;
	/**
	 * Read from preferences again on every toggle click, so the stored value, not this field,
	 * decides which way the switch flips.
	 */
	private Boolean receiveMessage;
	private PackageManager packageManager;
	/**
	 * Set in onCreate before initViews and bindMenuItems run, because bindMenuItems calls enable
	 * or disable on it at once.
	 */
	private PushAgent pushAgent;
	private ImageView messageSwitch;
	private ImageView icon;
	private TextView title;
	private TextView cacheSizeText;
	private TextView serviceQqText;

	SharedPreferences prefs;
	private Intent intent;
	private PendingIntent pendingIntent;
	private Notification notification;
	NotificationManager notificationManager;
	/**
	 * 分享SDK菜单对象
	 */
	OnekeyShare shareMenu;

	/**
	 * Returned as is by getCacheSize; the observer that getCacheSize creates is handed this
	 * activity.
	 */
	long cacheSize;
	/**
	 * Kept so that registerUpdateReceiver and onDestroy unregister the same instance that was
	 * registered.
	 */
	private UpdateReceiver updateReceiver;
	TextView logoutText;

	Handler handler = new MineMoreHandler(this);

	/**
	 * Copies the bundled asset shuo1.png to the root of external storage in 1024-byte chunks, so
	 * that shareApp can later find it by file path. It is static and uses the application context,
	 * so it needs no activity. Any failure while writing shows a toast and is logged, and nothing
	 * is thrown to the caller.
	 */
	public static void saveShareImage() {
		OutputStream outputStream = null;
		try {
			shareImageStream = AppContext.getContext().getAssets()
					.open("shuo1.png");
		} catch (IOException e) {
			System.out.println("IOException");
			e.printStackTrace();
		}

		File file = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath(), "shuo1.png");
		System.out.println("---------:"
				+ Environment.getExternalStorageDirectory().getAbsolutePath());
		try {
			outputStream = new FileOutputStream(file); 
			byte buffer[] = new byte[1024];
			int len;

			// read returns -1 at end of stream, so the loop stops on any count that is not
			// positive.
			while ((len = shareImageStream.read(buffer)) > 0) {
				outputStream.write(buffer, 0, len); 
				outputStream.flush();
			}

		} catch (Exception e) {
			Toast.makeText(AppContext.getContext(), "上传App图片出错", Toast.LENGTH_SHORT)
					.show();
			Logger.logError(e);
		} finally {
			// Both streams are closed whether the copy succeeded or not.
			StreamUtils.closeQuietly(outputStream);
			StreamUtils.closeQuietly(shareImageStream);
		}
	}

	// 在通知栏显示下载进度
	final void showDownloadProgress(String currentSize) {

		// The intent and its pending intent are made once and reused on later progress updates;
		// FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 1.
		if (intent == null) {
			intent = new Intent();
			pendingIntent = PendingIntent
					.getActivity(this, 1, intent,
							PendingIntent.FLAG_CANCEL_CURRENT);
		}
		// The notification and the manager are created on the first call only, so later calls just
		// change the progress text.
		if (notification == null) {
			notification = new Notification(R.drawable.ic_launcher, "美食说下载中...",
					System.currentTimeMillis());
			notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		}

		notification.setLatestEventInfo(this, "美食说下载中...", "下载进度:" + currentSize,
				pendingIntent);// 设置信息

		// The fixed id 0 makes each call replace the same notification instead of adding a new
		// one.
		notificationManager.notify(0, notification);// 发送通知
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		// Inflates the whole layout again on every call, so every view reference from an earlier
		// call goes stale until bindMenuItems runs again.
		setContentView(R.layout.activity_mine_more);
		TextView headerView = (TextView) this.findViewById(R.id.status_bar_view);
		StatusBarUtils.applyImmersiveStatusBar(this, headerView);
		prefs = AppContext.getPreferences();
		// Registering here means every initViews call re-registers; the method unregisters the
		// previous receiver first, so only one stays registered.
		registerUpdateReceiver();
		RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
		Button backButton = (Button) titleLayout.findViewById(R.id.back_btn);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MineMoreBackListener(this));
		nightMode = prefs.getBoolean("STATE_NIGHT_MODE", false);
		receiveMessage = prefs.getBoolean(
				"STATE_RECEIVE_MESSAGE", true);
		packageManager = this.getPackageManager();
		TextView userNameView = (TextView) this.findViewById(R.id.username);
		logoutText = (TextView)this.findViewById(R.id.logout);

		LoginService loginService = AlibabaSDK.getService(LoginService.class);
		// The logout text is shown only for a logged-in session; otherwise it keeps its layout
		// visibility.
		if(loginService.getSession().isLogin()){
			logoutText.setVisibility(View.VISIBLE);
		}

		String userName = prefs.getString("userName", null);
		// The user name view is hidden when no "userName" is stored, but it gets its click
		// listener either way.
		if (userName == null) {
			userNameView.setVisibility(View.GONE);
		} else {
			userNameView.setVisibility(View.VISIBLE);
		}
		userNameView.setOnClickListener(new MineMoreLogoutListener(this,
				userNameView));

		recommendItem = (MoreItemView) this
				.findViewById(R.id.recommend_friend_item);
		feedbackItem = (MoreItemView) this.findViewById(R.id.feedback_item);
		messageItem = (MoreItemView) this
				.findViewById(R.id.recive_message_item);
		updateItem = (MoreItemView) this.findViewById(R.id.update_item);
		clearCacheItem = (MoreItemView) this.findViewById(R.id.clear_cache_item);
		serviceItem = (MoreItemView) this.findViewById(R.id.service_item);
		aboutItem = (MoreItemView) this.findViewById(R.id.about_item);
		recommendItem.setOnClickListener(this);
		feedbackItem.setOnClickListener(this);
		messageItem.setOnClickListener(this);
		updateItem.setOnClickListener(this);
		clearCacheItem.setOnClickListener(this);
		serviceItem.setOnClickListener(this);
		aboutItem.setOnClickListener(this);
		logoutText.setOnClickListener(this);
	}

	/**
	 * 设置子视图
	 */
	private void bindMenuItems() {
		// Needs the item views from initViews and pushAgent from onCreate; calling it before
		// either is set fails.
		icon = (ImageView) recommendItem.findViewById(R.id.item_icon);
		title = (TextView) recommendItem.findViewById(R.id.item_title);
		icon.setImageResource(R.drawable.mine_more_recommend);
		title.setText("推荐给好友");

		ImageView feedbackIcon = (ImageView) feedbackItem.findViewById(R.id.item_icon);
		TextView feedbackTitle = (TextView) feedbackItem.findViewById(R.id.item_title);
		ImageView feedbackArrowIcon = (ImageView) feedbackItem
				.findViewById(R.id.item_arrow);
		feedbackItem.findViewById(R.id.item_extra).setVisibility(View.GONE);
		feedbackIcon.setImageResource(R.drawable.mine_more_feedback);
		feedbackArrowIcon.setImageResource(R.drawable.mine_more_enter);
		feedbackTitle.setText("意见反馈");

		ImageView messageItemIcon = (ImageView) messageItem.findViewById(R.id.item_icon);
		TextView messageTitle = (TextView) messageItem.findViewById(R.id.item_title);
		messageSwitch = (ImageView) messageItem.findViewById(R.id.item_arrow);
		messageItemIcon.setImageResource(R.drawable.mine_more_message);
		messageTitle.setText("接受消息推送");
		// Each bind also sets push on or off to match the stored preference, which defaults to
		// true; the enabled path also logs the device token.
		if (prefs.getBoolean("STATE_RECEIVE_MESSAGE", true)) {
			messageSwitch.setImageResource(R.drawable.mine_settings_openbtn);
			pushAgent.enable();
			String device_token = UmengRegistrar
					.getRegistrationId(AppContext.getContext());
			System.out.println("-------device_token---:" + device_token);
			Logger.info("设备号:" + device_token);
		} else {
			messageSwitch.setImageResource(R.drawable.mine_settings_closebtn);
			pushAgent.disable();
		}

		ImageView updateIcon = (ImageView) updateItem.findViewById(R.id.item_icon);
		TextView updateTitle = (TextView) updateItem.findViewById(R.id.item_title);
		updateItem.findViewById(R.id.item_extra).setVisibility(View.GONE);
		updateIcon.setImageResource(R.drawable.mine_more_update);
		updateTitle.setText("检查更新");
		ImageView updateHint = (ImageView) updateItem
				.findViewById(R.id.item_arrow);
		updateHint.setImageResource(R.drawable.mine_more_news);
		// The update badge shows only when the stored serverVersion is greater than the installed
		// version code, e.g. 5 against 4 shows it. With nothing stored the default of 1 keeps it
		// hidden for any version code of 1 or more.
		if (prefs.getInt("serverVersion", 1) > AppInfoUtils
				.getAppVersionCode(getApplicationContext())) {

			updateHint.setVisibility(View.VISIBLE);
		} else {
			updateHint.setVisibility(View.INVISIBLE);
		}

		ImageView clearCacheIcon = (ImageView) clearCacheItem.findViewById(R.id.item_icon);
		TextView clearCacheTitle = (TextView) clearCacheItem.findViewById(R.id.item_title);
		cacheSizeText = (TextView) clearCacheItem
				.findViewById(R.id.item_hint_text);
		clearCacheIcon.setImageResource(R.drawable.mine_more_clear);
		clearCacheTitle.setText("清除缓存");
		// The hint shows whatever cacheSize holds when getCacheSize returns, formatted as a
		// readable byte size.
		cacheSizeText.setText(Formatter.formatFileSize(this, getCacheSize()));

		ImageView serviceIcon = (ImageView) serviceItem.findViewById(R.id.item_icon);
		TextView serviceTitle = (TextView) serviceItem.findViewById(R.id.item_title);
		serviceQqText = (TextView) serviceItem
				.findViewById(R.id.item_hint_text);
		serviceIcon.setImageResource(R.drawable.mine_more_service);
		serviceTitle.setText("客服QQ");
		serviceQqText.setText("100000000");

		ImageView aboutIcon = (ImageView) aboutItem.findViewById(R.id.item_icon);
		TextView aboutTitle = (TextView) aboutItem.findViewById(R.id.item_title);
		ImageView aboutArrowIcon = (ImageView) aboutItem
				.findViewById(R.id.item_arrow);
		aboutItem.findViewById(R.id.item_extra).setVisibility(View.GONE);
		aboutIcon.setImageResource(R.drawable.mine_more_about);
		aboutArrowIcon.setImageResource(R.drawable.mine_more_enter);
		aboutTitle.setText("关于美食说");

	}

	// 得到缓存大小
	private long getCacheSize() {

		// Looks up getPackageSizeInfo by name among PackageManager's declared methods and calls
		// every method of that name with the package name and a CacheStatsObserver. Any call that
		// fails, for example because its parameters don't match, is printed and skipped. The field
		// is then returned as it stands when the loop ends.
		Method[] methods = PackageManager.class.getDeclaredMethods();
		for (Method method : methods) {

			if ("getPackageSizeInfo".equals(method.getName())) {
				try {
					method.invoke(packageManager, this.getPackageName(),
							new CacheStatsObserver(this));
				} catch (Exception e) {
					System.out.println("得到应用程序的缓存大小出错");
					e.printStackTrace();
				}
			}
		}
		return cacheSize;
	}

	/**
	 * 弹出一键分享菜单
	 */
	private void shareApp() {

		// The share SDK is set up and a new share menu is built on every share click.
		ShareSDK.initSDK(this);
		shareMenu = new OnekeyShare();
		shareMenu.setTitleUrl("http://www.meals.example");

		File sdCardFile = new File("/storage/sdcard0/shuo1.png");
		File sdCardFile1 = new File("/storage/sdcard1/shuo1.png");
		File sdCardFileEmulated0 = new File("/storage/emulated/0/shuo1.png");

		// The image path comes from the first of three storage locations where the copied image
		// exists; if none has it, no image path is set.
		if (sdCardFile.exists()) {
			shareMenu.setImagePath("/storage/sdcard0/shuo1.png");
		} else if (sdCardFile1.exists()) {
			shareMenu.setImagePath("/storage/sdcard1/shuo1.png");
		} else if (sdCardFileEmulated0.exists()) {
			shareMenu.setImagePath("/storage/emulated/0/shuo1.png");
		}

		shareMenu.setUrl("http://www.meals.example");
		shareMenu.setComment("很好用的App哦");
		shareMenu.setSite("美食说");
		shareMenu.setSiteUrl("http://www.meals.example");

		shareMenu
				.setText("偶遇生活的美好,从邂逅良品美食开始.美食说,将味觉的喜悦,与你同享  http://www.meals.example"
						+ " @示例公司");
		shareMenu.setTitle("美食说");
		shareMenu.setSilent(true);

		shareMenu.setShareContentCustomizeCallback(new ShareContentCallback(
				this));
		// The built-in copy-link entry is hidden and replaced by a custom entry that uses the same
		// bitmap whether enabled or disabled and runs CopyUrlListener when tapped.
		shareMenu.addHiddenPlatform("复制链接");// 使用自定义的一个复制链接
		Bitmap enableLogo = BitmapFactory.decodeResource(AppContext
				.getContext().getResources(), R.drawable.send_logo);
		Bitmap disableLogo = BitmapFactory.decodeResource(AppContext
				.getContext().getResources(), R.drawable.send_logo);

		CopyUrlListener customerCallback = new CopyUrlListener(this);

		shareMenu.setCustomerLogo(enableLogo, disableLogo, "复制链接",
				customerCallback);

		shareMenu.show(this);
	}

	// 检查更新
	private void checkUpdate() {
		// Each click starts a new thread, so repeated clicks can run several checks at once.
		UpdateCheckThread updateCheckThread = new UpdateCheckThread(this);
		updateCheckThread.start();
	}

	// 注册更新广播的接收器
	public void registerUpdateReceiver() {
		// The receiver is registered on the application context, so it stays registered until it
		// is unregistered here or in onDestroy.
		if (updateReceiver != null) {
			AppContext.getContext().unregisterReceiver(updateReceiver);
		}
		updateReceiver = new UpdateReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.weldania.food.moreactivityupdate");
		AppContext.getContext().registerReceiver(updateReceiver, filter);
	}

	// 用xutils下载到手机上
	public void downloadApk() {
		// Downloads from the URL stored under "downloadurl" into Food2.apk at the external storage
		// root; ApkDownloadCallback is given the same target file.
		HttpUtils httpUtils = new HttpUtils();
		File targetFile = new File(Environment.getExternalStorageDirectory(),
				"Food2.apk");
		httpUtils.download(prefs.getString("downloadurl", null),
				targetFile.getAbsolutePath(), false,
				new ApkDownloadCallback(this, targetFile));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// 推荐给好友
		case R.id.recommend_friend_item:
			// The image has to be on disk before shareApp runs, because shareApp only checks for
			// it by path.
			saveShareImage(); // 存放到手机
			shareApp();
			break;

		// 意见的反馈
		case R.id.feedback_item:
			ActivityNavigator.startActivity(this,
					MoreIdealFeedBackActivity.class);
			break;

		// 接受消息推送
		case R.id.recive_message_item:
			// Flips the stored state. When it is true the switch shows closed, push is disabled
			// and false is stored; when it is false the reverse happens.
			receiveMessage = prefs.getBoolean(
					"STATE_RECEIVE_MESSAGE", true);
			if (receiveMessage) {

				messageSwitch.setImageResource(R.drawable.mine_settings_closebtn);

				pushAgent.disable();

				Editor editor = prefs.edit();
				editor.putBoolean("STATE_RECEIVE_MESSAGE", false)
						.commit();
			} else {
				messageSwitch.setImageResource(R.drawable.mine_settings_openbtn);
				pushAgent.enable();
				Editor editor = prefs.edit();
				editor.putBoolean("STATE_RECEIVE_MESSAGE", true)
						.commit();
			}
			break;

		// 检查更新
		case R.id.update_item:
			// installCount is reset to "0" before each check starts.
			prefs.edit().putString("installCount", "0").commit();
			checkUpdate();
			break;

		// 清除缓存
		case R.id.clear_cache_item:

			// 清除缓存的反射调用
			Method[] methods = PackageManager.class.getMethods();
			// getMethods returns only public methods.
			for (Method method : methods) {

				// Only the first method named freeStorageAndNotify is used: it is asked to free
				// Integer.MAX_VALUE bytes, and then the inner break ends the loop. If no such
				// method exists, nothing is cleared and no toast is shown.
				if ("freeStorageAndNotify".equals(method.getName())) {
					try {
						method.invoke(packageManager, Integer.MAX_VALUE,
								new ClearCacheObserver(this));
					} catch (Exception e) {
						e.printStackTrace();
					}

					// Re-inflating also re-registers the update receiver, through initViews.
					initViews();
					bindMenuItems();
					// Set after the rebind so that it overrides the size that bindMenuItems has
					// just written.
					cacheSizeText.setText("0.00B");
					CacheUtils.clearInternalCache(AppContext.getContext());
					CacheUtils.clearExternalCache(AppContext.getContext());
					CacheUtils.clearWebViewCache(AppContext.getContext());
					Toast.makeText(MineMoreActivity.this, "清理完成",
							Toast.LENGTH_SHORT).show();
					break;
				}
			}
			break;

		// 关于
		case R.id.about_item:
			ActivityNavigator.startActivity(this, MoreAboutActivity.class);
			break;

			//阿里百川的自己登录取消
		case R.id.logout:
			// AuthCancelCallback is given this activity and receives the result of the logout.
			AlibabaSDK.getService(LoginService.class).logout(this, new AuthCancelCallback(this));
			break;

		default:
			break;

		}

	}

	// 初始化操作
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    // requestWindowFeature has to come before setContentView, which initViews calls on the
	    // next lines.
	    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		pushAgent = PushAgent.getInstance(this);
		initViews();
		bindMenuItems();
	}

	@Override
	protected void onDestroy() {
		// Resets installCount and unregisters the receiver that the last initViews call
		// registered.
		prefs.edit().putString("installCount", "0").commit();
		AppContext.getContext().unregisterReceiver(updateReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Stores "MineMoreBack" as "0" before closing, and returns true so the back key goes
			// no further.
			prefs.edit().putString("MineMoreBack", "0").commit();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStart() {
		// Together with onCreate, this builds the screen twice on first launch and once more on
		// each later start.
		initViews();
		bindMenuItems();
		super.onStart();

	}

}
