/*
 * Hosts the main screen: a RadioGroup of four tabs (home, shop, category, me) decides which of
 * four containers is visible, and each tab's view is built the first time that tab is shown. A
 * two-character tabState marks pending refreshes. The first character is home and the second is
 * shop. Picking a flagged tab refreshes its view, stores the time in preferences and clears that
 * character. onCreate must run first: it loads preferences, wires the title bar, containers and
 * tab group, starts the update check, message scheduling and refresh-time service, and registers
 * the receiver that onDestroy unregisters. Static view fields let the static exitLogin reset the
 * logged-in header.
 */
package com.weldania.food;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.weldania.food.jsinter.JsInterface;
import com.weldania.food.myview.ColumnView;
import com.weldania.food.myview.FoodPageView;
import com.weldania.food.myview.MineView;
import com.weldania.food.myview.RaidersView;
import com.weldania.food.service.OpenMsgService;
import com.weldania.food.service.PageRefreshTimeService;
import com.weldania.food.util.AppConstants;
import com.weldania.food.util.AppContext;
import com.weldania.food.util.Logger;
import com.weldania.food.util.Md5Utils;
import com.weldania.food.util.StatusBarUtils;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.IOException;
import java.util.Timer;

@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
public class MainActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener {
	public static String appId = "YOUR_APP_ID";
	public static String appSecret = "YOUR_APP_SECRET";

	public Handler mainHandler = new MainHandler(this);
	// Tab number: 1 home, 2 shop, 3 category, 4 me, set only in onCheckedChanged; it starts at 1
	// to match the home tab that onCreate checks.
	private int currentTab = 1;
	/**
	 * “我的”tab
	 */
	private RadioButton meTab;
	private RadioButton categoryTab;
	private RadioButton homeTab;
	private RadioButton shopTab;
	static RoundedImageView userIconView;
	private ColumnView categoryView;
	RaidersView homeView;
	FoodPageView shopView;
	RadioGroup tabGroup;
	private LinearLayout homeContainer;
	private RelativeLayout shopContainer;
	private RelativeLayout categoryContainer;
	private FrameLayout meContainer;
	private RelativeLayout titleBar;
	private TextView titleText;
	private TextView subtitleText;
	private ImageView rightIcon;
	private TextView rightButton;
	// Assigned in onCreate; every method that reads or writes a flag depends on that having
	// happened.
	static SharedPreferences prefs;
	private static Intent logoutIntent;
	// Set by the first back press; a second press while it is still true exits the app.
	static Boolean backPressed = false;
	private static String userName;
	private static TextView userNameView;
	NotificationManager notificationManager;
	private Notification downloadNotification;
	String userIcon;
	Bitmap avatarBitmap;
	String updateMessage;
	private Intent notifyIntent;
	private PendingIntent pendingIntent;
	private MainActionReceiver refreshReceiver;
	private MineView meView;

	// 首页加载主网页
	private static WebView mainWebView;
	private static WebView meFoodWebView;
	private static WebView meRaidersWebView;
	private static TextView loginHintView;
	// Stays null until updateState or a tab switch assigns it; while null, none of the icon
	// branches match and icons stay as they are.
	private String tabState;

	// Broadcasts the logout action, asks the server to log out through the main web view, clears
	// the stored identity and resets the "me" header. It expects onCreate and showMeTab to have
	// run, because it uses the static views they assign.
	public static void exitLogin() {
		if (logoutIntent == null) {
			logoutIntent = new Intent();
			logoutIntent.setAction("com.weldania.food.ExitLogin");
		}
		AppContext.getContext().sendBroadcast(logoutIntent);
		Logger.info("调用MainActivity的exitLogin退出登录的广播");
		SharedPreferences prf = AppContext.getPreferences();
		String userId = prf.getString("userId", null);
		String url = AppConstants.baseUrl + "login/out";
		// If no user id is stored, string concatenation puts the literal text null into both the
		// uid parameter and the signed text.
		String sign = Md5Utils.md5(userId + "YOUR_SIGN_KEY");
		mainWebView.loadUrl(url + "?uid=" + userId + "&&sign=" + sign);
		// Each key is cleared with its own commit, so the four removals are written one after
		// another rather than as one change.
		prf.edit().putString("type", null).commit();
		prf.edit().putString("userName", null).commit();
		prf.edit().putString("userId", null).commit();
		prf.edit().putString("userIcon", null).commit();
		userNameView.setText("点击登录");
		Bitmap logo;
		// The avatar reset and the visibility changes sit inside the try. If the asset cannot be
		// opened, the login hint and the two web views keep their previous state and only the
		// toast appears.
		try {
			logo = BitmapFactory.decodeStream(AppContext.getContext()
					.getAssets().open("me_login_tou.png"));
			userIconView.setImageBitmap(logo);
			loginHintView.setVisibility(View.VISIBLE);
			meRaidersWebView.setVisibility(View.GONE);
			meFoodWebView.setVisibility(View.GONE);
		} catch (IOException e) {
			Toast.makeText(AppContext.getContext(), "退出登录失败",
					Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}

	}

	/**
	 * 进度提示
	 * 
	 * @param progress
	 */
	final void showDownloadProgress(String progress) {

		// The intent and its PendingIntent are built once and reused for every progress update;
		// FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request code.
		if (notifyIntent == null) {
			notifyIntent = new Intent();
			pendingIntent = PendingIntent.getActivity(this, 1, notifyIntent,
					PendingIntent.FLAG_CANCEL_CURRENT);
		}
		// The notification and the manager are created on the first progress call; later calls
		// only change the text and post again under id 0, which replaces the shown notification.
		if (downloadNotification == null) {
			downloadNotification = new Notification(2130837787,
					"美食说下载中...", System.currentTimeMillis());
			downloadNotification.icon = 2130837787;
			notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		}
		downloadNotification.setLatestEventInfo(this, "美食说下载中...", "下载进度:"
				+ progress, pendingIntent);
		notificationManager.notify(0, downloadNotification);
	}

	// Sets the title and search listener on every call, but builds RaidersView only once. At that
	// point it records homeTime as epoch milliseconds in text form, the same key the refresh paths
	// in onCheckedChanged update.
	private void showHomeTab() {
		titleText.setText("美食说");
		subtitleText.setVisibility(View.GONE);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setOnClickListener(new MainSearchListener(this));
		if (homeView == null) {
			homeView = new RaidersView(this);
			homeContainer.addView(homeView.getRootView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			long s = System.currentTimeMillis();
			prefs.edit().putString("homeTime", s + "").commit();
			Logger.info("初始化页面存储的homeTime："+s);
		}
	}

	// Used when switching to the category or me tab, so neither home nor shop is shown as
	// selected. Each keeps the icon that marks its pending flag; for example "10" gives home its
	// flagged icon and shop its plain one.
	private void updateTabIcons() {
		if ("01".equals(tabState)) {
			setTabIcon(homeTab, 2130837806);
			setTabIcon(shopTab, 2130837815);
		} else if ("10".equals(tabState)) {
			setTabIcon(homeTab, 2130837807);
			setTabIcon(shopTab, 2130837814);
		} else if ("11".equals(tabState)) {
			setTabIcon(homeTab, 2130837807);
			setTabIcon(shopTab, 2130837815);
		} else if ("00".equals(tabState)) {
			setTabIcon(homeTab, 2130837806);
			setTabIcon(shopTab, 2130837814);
		}
	}

	// Builds FoodPageView only on the first visit and stores shopTime then; later visits only
	// reset the title.
	private void showShopTab() {
		titleText.setText("美食精选");
		subtitleText.setVisibility(View.GONE);
		rightIcon.setVisibility(View.GONE);
		 if (shopView == null) {
			shopView = new FoodPageView(this);
			shopContainer.addView(shopView.getRootView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			long s = System.currentTimeMillis();
			prefs.edit().putString("shopTime", s + "").commit();
			Logger.info("初始化页面存储的shopTime："+s);
		}
	 }

	// Like the other tab builders, ColumnView is created once and kept; no timestamp is stored for
	// this tab.
	private void showCategoryTab() {
		titleText.setText("分类");
		subtitleText.setVisibility(View.GONE);
		rightIcon.setVisibility(View.GONE);

		if (categoryView == null) {
			categoryView = new ColumnView(this);
			categoryContainer.addView(categoryView.getRootView(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		}

	}

	// The first press sets the flag, shows a toast and schedules MainFlagResetTask on a new Timer
	// after 2 × 1000 = 2000 ms. A second press while the flag holds resets the view flags,
	// finishes and ends the process.
	private void handleBackPress() {
		if (!backPressed) {
			backPressed = true;
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			new Timer()
					.schedule(new MainFlagResetTask(this), 2 * 1000);
		} else {
			// Resetting meViewsp to "0" makes showMeTab attach the "me" view again on the next
			// start; onCreate writes the same three values.
			prefs.edit().putString("classviewsp", "0").commit();
			prefs.edit().putString("homeviewsp", "0").commit();
			prefs.edit().putString("meViewsp", "0").commit();
			finish();
			System.exit(0);
		}
	}

	private void startUpdateCheck() {
		// The check runs on its own thread, so onCreate does not wait for it.
		new MainUpdateCheckThread(this).start();
	}

	/**
	 * “我的”tab标签点击事件
	 */

	public void showMeTab() {
		// MineView is built once, but the header and web views are looked up again on every call
		// and stored in the statics that exitLogin uses.
		if (meView == null) {
			meView = new MineView(this, 2130903048);
		}

		userNameView = (TextView) meView.getRootView().findViewById(
				R.id.tv_me_header_name);
		userIconView = (RoundedImageView) meView.getRootView().findViewById(
				R.id.iv_mef_header);
		meFoodWebView = (WebView) meView.getRootView().findViewById(R.id.wv_me_food);
		meRaidersWebView = (WebView) meView.getRootView().findViewById(R.id.wv_me_raiders);
		loginHintView = (TextView) meView.getRootView().findViewById(R.id.tv_me_login_prompt);
		userName = prefs.getString("userName", null);
		System.out.println("==主函数==userName====:" + userName);
		userNameView.setText(userName);
		userIcon = prefs.getString("userIcon", null);
		// The avatar is only changed when a user name is stored. A non-empty icon value is loaded
		// on MainBitmapLoadThread; otherwise the bundled default image is shown.
		if (userName != null) {
			if (userIcon != null && !"".equals(userIcon)) {
				System.out.println("----userIcon----:" + userIcon);
				System.out.println("---------------------------");
				new MainBitmapLoadThread(this).start();
			} else {
				Bitmap logo;
				try {
					logo = BitmapFactory.decodeStream(AppContext.getContext()
							.getAssets().open("me_login_tou.png"));
					userIconView.setImageBitmap(logo);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// "0" means the view's root is not yet in meContainer; it is attached once and the flag
		// becomes "1", so later calls do not remove and re-add it.
		String meSP = prefs.getString("meViewsp", "0");
		meView.showStrategyTab();
		if ("0".equals(meSP)) {
			meContainer.removeAllViews();
			meContainer.addView(meView.getRootView());
			prefs.edit().putString("meViewsp", "1").commit();
		}
		meView.show();
	}

	/*
	 * 标签设置图标
	 */
	public void setTabIcon(RadioButton tab, int tabId) {
		Drawable top;
		top = getResources().getDrawable(tabId);
		tab.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
	}

	// Stores the flags and changes only the icons of flagged tabs, using the selected variant when
	// that tab is current. For example, "11" on tab 2 gives home its flagged unselected icon and
	// shop its flagged selected one. For "00" only the field changes.
	public void updateState(String state) {
		this.tabState = state;
		int tab = getCurrentTab();
		if ("01".equals(tabState)) {
			if (tab == 1 || tab == 3 || tab == 4) {
				setTabIcon(shopTab, 2130837815);
			} else if (tab == 2) {
				setTabIcon(shopTab, 2130837817);
			}
		} else if ("10".equals(tabState)) {
			if (tab == 2 || tab == 3 || tab == 4) {
				setTabIcon(homeTab, 2130837807);
			} else if (tab == 1) {
				setTabIcon(homeTab, 2130837809);
			}
		} else if ("11".equals(tabState)) {
			if (tab == 1) {
				setTabIcon(homeTab, 2130837809);
				setTabIcon(shopTab, 2130837815);
			} else if (tab == 2) {
				setTabIcon(homeTab, 2130837807);
				setTabIcon(shopTab, 2130837817);
			} else if (tab == 3 || tab == 4) {
				setTabIcon(homeTab, 2130837807);
				setTabIcon(shopTab, 2130837815);
			}
		}
	}

	/*
	 * 注册刷新相关广播
	 */
	public void registerRefreshReceiver() {
		// Registered on the application context; onDestroy unregisters it on that same context.
		refreshReceiver = new MainActionReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.weldania.food.Refreshing");
		filter.addAction("com.weldania.food.update");
		filter.addAction("com.weldania.food.pageRefreshTime");

		AppContext.getContext().registerReceiver(refreshReceiver, filter);
	}

	/**
	 * 下载
	 */
	public void downloadApk() {
		// Downloads the address stored under "downloadurl" to Food2.apk at the root of external
		// storage; MainDownloadCallback gets the target file to act on when the download reports
		// back.
		HttpUtils httpUtils = new HttpUtils();
		final File apkFile = new File(Environment.getExternalStorageDirectory(),
				"Food2.apk");
		String downloadUrl = prefs.getString("downloadurl", null);
		httpUtils.download(downloadUrl, apkFile.getAbsolutePath(), false,
				new MainDownloadCallback(this, apkFile));
	}

	public int getCurrentTab() {
		return this.currentTab;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Both web-view flags are reset to "0" on every tab switch, before the chosen tab is
		// shown.
		prefs.edit().putString("mefood_wv", "0").commit();
		prefs.edit().putString("mestrategy_wv", "0").commit();
		switch (checkedId) {
		case R.id.home_tab:
			currentTab = 1;
			// Home is now selected. "10" refreshes home and becomes "00"; "11" refreshes home and
			// becomes "01", keeping shop's flag; "01" and "00" change icons only. The refresh and
			// time update are skipped if home has never been built.
			if ("01".equals(tabState)) {
				setTabIcon(homeTab, 2130837808);
				setTabIcon(shopTab, 2130837815);
			} else if ("10".equals(tabState)) {
				setTabIcon(homeTab, 2130837808);
				setTabIcon(shopTab, 2130837814);
				if (homeView != null) {
					homeView.refresh();
					long s = System.currentTimeMillis();
					prefs.edit().putString("homeTime", s + "").commit();
					Logger.info("点击刷新存储的homeTime："+s);
				}
				tabState = "00";
			} else if ("11".equals(tabState)) {
				setTabIcon(homeTab, 2130837808);
				setTabIcon(shopTab, 2130837815);
				if (homeView != null) {
					homeView.refresh();
					long s =System.currentTimeMillis();
					prefs.edit().putString("homeTime", s + "").commit();
					Logger.info("点击刷新存储的homeTime："+s);
				}
				tabState = "01";
			} else if ("00".equals(tabState)) {
				setTabIcon(homeTab, 2130837808);
				setTabIcon(shopTab, 2130837814);
			}
			homeContainer.setVisibility(View.VISIBLE);
			shopContainer.setVisibility(View.GONE);
			categoryContainer.setVisibility(View.GONE);
			meContainer.setVisibility(View.GONE);
			titleBar.setVisibility(View.VISIBLE);
			showHomeTab();
			break;
		case R.id.shop_tab:
			currentTab = 2;
			// Same pattern for shop: "01" refreshes and becomes "00", "11" refreshes and becomes
			// "10", and the other states only change icons.
			if ("01".equals(tabState)) {
				setTabIcon(homeTab, 2130837806);
				setTabIcon(shopTab, 2130837816);
				if (shopView != null) {
					shopView.refresh();
					long s = System.currentTimeMillis();
					prefs.edit().putString("shopTime", s + "").commit();
					Logger.info("点击刷新存储的shopTime："+s);
				}
				tabState = "00";
			} else if ("10".equals(tabState)) {
				setTabIcon(homeTab, 2130837807);
				setTabIcon(shopTab, 2130837816);
			} else if ("11".equals(tabState)) {
				setTabIcon(homeTab, 2130837807);
				setTabIcon(shopTab, 2130837816);
				if (shopView != null) {
					shopView.refresh();
					long s = System.currentTimeMillis();
					prefs.edit().putString("shopTime", s + "").commit();
					Logger.info("点击刷新存储的shopTime："+s);
				}
				tabState = "10";
			} else if ("00".equals(tabState)) {
				setTabIcon(homeTab, 2130837806);
				setTabIcon(shopTab, 2130837816);
			}
			homeContainer.setVisibility(View.GONE);
			shopContainer.setVisibility(View.VISIBLE);
			categoryContainer.setVisibility(View.GONE);
			meContainer.setVisibility(View.GONE);
			// Each tab sets its own search listener on the shared right button; the me tab hides
			// the whole title bar instead.
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setOnClickListener(new MainSearchButtonListener(this));
			titleBar.setVisibility(View.VISIBLE);
			showShopTab();
			break;
		case R.id.column_tab:
			currentTab = 3;
			updateTabIcons();// 更新 首页和 发现 图标
			homeContainer.setVisibility(View.GONE);
			shopContainer.setVisibility(View.GONE);
			categoryContainer.setVisibility(View.VISIBLE);
			meContainer.setVisibility(View.GONE);

			rightButton.setVisibility(View.VISIBLE);

			rightButton.setOnClickListener(new MainSearchIconListener(this));
			titleBar.setVisibility(View.VISIBLE);
			showCategoryTab();
			break;
		case R.id.me_tab:
			currentTab = 4;
			updateTabIcons();// 更新 首页和 发现 图标
			homeContainer.setVisibility(View.GONE);
			shopContainer.setVisibility(View.GONE);
			categoryContainer.setVisibility(View.GONE);
			meContainer.setVisibility(View.VISIBLE);

			// The me tab has no title bar of its own in this activity, so it is hidden rather than
			// retitled.
			titleBar.setVisibility(View.GONE);

			showMeTab();
			break;
		default:
			break;
		}
	}


	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		// The content view has to be set before any findViewById call, and prefs has to be
		// assigned before the flags are written.
		super.onCreate(savedInstanceState);
		//取消标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903046);
		//设置状态栏背景
		StatusBarUtils.applyImmersiveStatusBar(this,(TextView)findViewById(R.id.main_status));
		prefs = AppContext.getPreferences();
		// Fresh "0" flags make the first showMeTab attach the "me" view.
		prefs.edit().putString("classviewsp", "0").commit();
		prefs.edit().putString("homeviewsp", "0").commit();
		prefs.edit().putString("meViewsp", "0").commit();

		PushAgent mPushAgent = PushAgent
				.getInstance(AppContext.getContext());
		mPushAgent.onAppStart();
		rightIcon = (ImageView) findViewById(R.id.right_icon);


		// 检查更新
		updateMessage = "更新美食说，赶紧下载呀";
		startUpdateCheck();

		//主网页初始化
		mainWebView = (WebView) findViewById(R.id.wv);
		WebSettings settings = mainWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		// Page scripts in the main web view can call JsInterface under the name "yiyi".
		mainWebView.addJavascriptInterface(new JsInterface(this), "yiyi");
		mainWebView.setSaveEnabled(true);

		titleBar = (RelativeLayout) findViewById(R.id.title_bar);
		// 标题栏
		Button leftButton = (Button) titleBar.findViewById(R.id.title_back_id);
		leftButton.setVisibility(View.GONE);
		titleText = (TextView) titleBar.findViewById(R.id.title_text);
		subtitleText = (TextView) titleBar.findViewById(R.id.sub_title_text);
		rightButton = (TextView) titleBar.findViewById(R.id.right_button);

		leftButton.setOnClickListener(new MainBackListener(this));
		titleText.setText("美食说");
		rightButton.setVisibility(View.VISIBLE);

		// 标签相关
		// 内容区域
		homeContainer = (LinearLayout) this.findViewById(R.id.tab_home);
		shopContainer = (RelativeLayout) this.findViewById(R.id.tab_shop);
		categoryContainer = (RelativeLayout) this
				.findViewById(R.id.tab_category);
		meContainer = (FrameLayout) this.findViewById(R.id.tab_me);
		tabGroup = (RadioGroup) findViewById(R.id.tab_group);
		meTab = (RadioButton) findViewById(R.id.me_tab);
		categoryTab = (RadioButton) findViewById(R.id.column_tab);
		homeTab = (RadioButton) findViewById(R.id.home_tab);
		shopTab = (RadioButton) findViewById(R.id.shop_tab);
		tabGroup.setOnCheckedChangeListener(this);
		// Checking the home tab calls onCheckedChanged right away, so it must come after prefs,
		// the containers, the title views and the tab buttons are all assigned.
		tabGroup.check(R.id.home_tab);

		OpenMsgService.scheduleMessageCheck();
		registerRefreshReceiver();
		// 启动页面刷新时间service
        Intent intent = new Intent(this, PageRefreshTimeService.class);
        AppContext.getContext().startService(intent);

		Logger.info("MainActivity onCreate");
	}

	@Override
	protected void onDestroy() {

		// The receiver is set to null after unregistering, so a second call skips it.
		if (refreshReceiver != null) {
			AppContext.getContext().unregisterReceiver(refreshReceiver);
			refreshReceiver = null;
		}
		super.onDestroy();
		// Unless the activity is only being recreated for a configuration change, destroying it
		// also ends the process.
		if (!isChangingConfigurations()) {
			System.exit(0);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back presses go to handleBackPress. Super is never called and every key returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBackPress();
		}

		return false;
	}

	@Override
	protected void onResume() {
		// On the me tab, the view is refreshed unless MineMoreBack is "0". The key is then reset
		// to "1", so a "0" skips exactly one resume. onStart runs first and reads the same value
		// before this reset.
		prefs.edit().putString("mefood_wv", "0").commit();
		prefs.edit().putString("mestrategy_wv", "0").commit();
		if (getCurrentTab() == 4) {
			boolean isMineback = "0".equals(prefs.getString("MineMoreBack", "1"));
			if (!isMineback) {
				showMeTab();
			}
			prefs.edit().putString("MineMoreBack", "1").commit();
		}
		prefs.edit().putString("MineMoreBack", "1").commit();
		super.onResume();
	}

	@Override
	protected void onStart() {
		prefs.edit().putString("mefood_wv", "0").commit();
		prefs.edit().putString("mestrategy_wv", "0").commit();
		// currentTab only becomes 4 in the branch that also calls showMeTab, so meView exists
		// here; a stored "0" skips reselecting the strategy tab.
		if (currentTab == 4) {
			boolean isMineback = "0".equals(prefs.getString("MineMoreBack", "1"));
			if (!isMineback) {
				meView.showStrategyTab();
			}
		}
		super.onStart();
	}
}
