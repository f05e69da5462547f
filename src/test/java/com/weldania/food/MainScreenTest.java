/*
 * Exercises MainActivity and the screens and services it starts under Robolectric: tab switching
 * and page loading, offline handling, the me tab signed in and out, refresh badges, push settings,
 * the double-back exit, sign-out, the update offer and download, and drawing. Each test begins
 * with the base URL on a closed port and backPressed cleared, since backPressed is static and
 * would carry over between tests. serve swaps in a local FoodServer, which tearDown stops. The
 * helpers look up views on the last started main, pump the main looper after taps, and wait in
 * real time for work done on other threads.
 */
package com.weldania.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.umeng.message.PushAgent;
import com.weldania.food.myview.UpdateDialog;
import com.weldania.food.service.OpenMsgService;
import com.weldania.food.service.PageRefreshTimeService;
import com.weldania.food.util.AppConstants;
import com.weldania.food.util.AppContext;
import com.weldania.food.util.Md5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import server.FoodServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	MainActivity main;
	SharedPreferences prefs;
	FoodServer server;

	@Before
	public void setUp() {
		AppConstants.baseUrl = "http://127.0.0.1:9/"; // closed: no server unless a test starts one
		// A true flag left by the exit test would make the first back press of the next test leave
		// the app at once.
		MainActivity.backPressed = false;
		prefs = AppContext.getPreferences();
	}

	@After
	public void tearDown() {
		if (server != null) server.stop();
	}

	String serve() {
		server = FoodServer.start(0);
		// Returns the new base URL as well as storing it, so a test can build server URLs from the
		// value.
		return AppConstants.baseUrl = server.baseUrl();
	}

	/** Waits for the update check that MainActivity started, then runs what it posted. */
	void joinUpdateCheck() throws InterruptedException {
		// Joins every live MainUpdateCheckThread for up to 10 s each, then idles the looper so
		// whatever the check posted, dialog or saved preferences, is in place before the
		// assertions.
		for (Thread t : Thread.getAllStackTraces().keySet()) if (t instanceof MainUpdateCheckThread) t.join(10000);
		shadowOf(Looper.getMainLooper()).idle();
	}

	void await(BooleanSupplier done) throws InterruptedException {
		// Up to 200 rounds of 50 ms, about 10 s, each idling the main looper so results posted
		// from other threads get run; the final assert fails the test if the condition never held.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	MainActivity start() {
		// Assigning main keeps the view helpers pointed at the latest activity; calling start
		// again replaces it.
		return main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	<T extends View> T view(int id) {
		return main.findViewById(id);
	}

	String url(int id) {
		return shadowOf((WebView) view(id)).getLastLoadedUrl();
	}

	void tap(int id) {
		view(id).performClick();
		// Idles the looper after each click so work the click posted has run before the next
		// check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	String at(String path) {
		return AppConstants.baseUrl + path;
	}

	String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	Intent startedService(Class<?> service) {
		Intent i;
		// Consumes started services in order and discards those passed over, so a test asking for
		// two services must ask in the order they were started.
		while ((i = shadowOf((Application) AppContext.getContext()).getNextStartedService()) != null) {
			if (i.getComponent().getClassName().equals(service.getName())) return i;
		}
		throw new AssertionError(service + " not started");
	}

	int iconRes(int tab) {
		// Index 1 of the compound drawables is the top one, the tab's icon; the shadow reports the
		// resource it was created from.
		return shadowOf(((RadioButton) view(tab)).getCompoundDrawables()[1]).getCreatedFromResId();
	}

	int avatarWidth() {
		// The intrinsic width tells the served avatar, 172 wide, from the bundled one, 120 wide.
		return ((ImageView) view(R.id.iv_mef_header)).getDrawable().getIntrinsicWidth();
	}

	@Test
	public void eachTabLoadsItsPageOnceUnderItsTitleAndSearchOpens() {
		prefs.edit().putString("userId", "7").commit();
		start();
		int[][] tabs = { { R.id.shop_tab, R.id.tab_shop, R.id.wv_food }, { R.id.column_tab, R.id.tab_category, R.id.wv_column },
				{ R.id.home_tab, R.id.tab_home, R.id.wv_raiders } };
		String[] titles = { "美食精选", "分类", "美食说" };
		String[] pages = { "hot/food?uid=7", "column/index?uid=7", "hot/raiders?uid=7" };
		// The second round proves a revisit reuses the page: the URL and the single child of the
		// tab's container are unchanged.
		for (int round = 0; round < 2; round++) {
			for (int i = 0; i < 3; i++) {
				tap(tabs[i][0]);
				assertEquals(titles[i], text(R.id.title_text));
				assertEquals(at(pages[i]), url(tabs[i][2]));
				assertEquals(1, ((android.view.ViewGroup) view(tabs[i][1])).getChildCount());
				// The title bar's right button opens search on every tab.
				tap(R.id.right_button);
				assertEquals(SearchActivity.class.getName(),
						shadowOf(main).getNextStartedActivity().getComponent().getClassName());
			}
		}
	}

	@Test
	public void withoutNetworkTheFailLayoutShowsAndATapLoadsAgain() {
		ConnectivityManager cm = (ConnectivityManager) AppContext.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		// A null active network makes the app see no connection; the original is kept so it can be
		// restored below.
		shadowOf(cm).setActiveNetworkInfo(null);
		start();
		int[][] tabs = { { R.id.home_tab, R.id.tab_home, R.id.wv_raiders }, { R.id.shop_tab, R.id.tab_shop, R.id.wv_food },
				{ R.id.column_tab, R.id.tab_category, R.id.wv_column } };
		String[] pages = { "hot/raiders?uid=null", "hot/food?uid=null", "column/index?uid=null" };
		for (int[] tab : tabs) {
			tap(tab[0]);
			View fail = view(tab[1]).findViewById(R.id.layout_list_view_fail);
			assertEquals(View.VISIBLE, fail.getVisibility());
			// Nothing was loaded while offline, and tapping the fail layout produces the
			// no-network toast.
			assertNull(url(tab[2]));
			ShadowToast.reset();
			fail.performClick();
			assertTrue(ShadowToast.showedToast("亲,没有网络哦"));
		}
		shadowOf(cm).setActiveNetworkInfo(network);
		// With the network back, the same tap hides the fail layout and loads the tab's page; uid
		// is null because no user is signed in.
		for (int i = 0; i < 3; i++) {
			tap(tabs[i][0]);
			View fail = view(tabs[i][1]).findViewById(R.id.layout_list_view_fail);
			fail.performClick();
			assertEquals(View.GONE, fail.getVisibility());
			assertEquals(at(pages[i]), url(tabs[i][2]));
		}
	}

	@Test
	public void meTabSignedOutPromptsAndTheHeaderHandsOnToSignIn() {
		start();
		tap(R.id.me_tab);
		assertEquals(View.GONE, view(R.id.title_bar).getVisibility());
		assertEquals("点击登录", text(R.id.tv_me_header_name));
		assertEquals(View.VISIBLE, view(R.id.tv_me_login_prompt).getVisibility());
		assertEquals(View.GONE, view(R.id.wv_me_raiders).getVisibility());
		assertEquals(View.GONE, view(R.id.wv_me_food).getVisibility());
		tap(R.id.layout_me_title);
		// Signed out, tapping the header toasts that third-party sign-in is unavailable.
		assertTrue(ShadowToast.showedToast("第三方登录暂不可用"));
	}

	@Test
	public void meTabSignedInLoadsEachLikedPageOnceAndTheGearOpensSettings() throws InterruptedException {
		String icon = serve() + "img/43/ad_spring.png"; // a 172 x 301 PNG
		prefs.edit().putString("userName", "Ann").putString("userId", "7").putString("userIcon", icon).commit();
		start();
		tap(R.id.me_tab);
		assertEquals("Ann", text(R.id.tv_me_header_name));
		// The avatar loads from the server off the main thread, so the test waits until the
		// drawable has the served image's width.
		await(() -> avatarWidth() == 172);
		// With userIcon cleared, re-entering the me tab falls back to the bundled 120-wide image.
		prefs.edit().putString("userIcon", null).commit();
		tap(R.id.home_tab);
		tap(R.id.me_tab);
		assertEquals(120, avatarWidth()); // the asset me_login_tou.png
		assertEquals(at("like/raiders?uid=7"), url(R.id.wv_me_raiders));
		assertEquals(View.VISIBLE, view(R.id.wv_me_raiders).getVisibility());
		tap(R.id.tv_me_food);
		assertEquals(at("like/food?uid=7"), url(R.id.wv_me_food));
		assertEquals(View.VISIBLE, view(R.id.wv_me_food).getVisibility());
		assertEquals(View.GONE, view(R.id.wv_me_raiders).getVisibility());
		// loaded once: a later uid shows only after the tab is entered again (which resets the prefs)
		prefs.edit().putString("userId", "8").commit();
		tap(R.id.tv_me_strategy);
		tap(R.id.tv_me_food);
		assertEquals(at("like/raiders?uid=7"), url(R.id.wv_me_raiders));
		assertEquals(at("like/food?uid=7"), url(R.id.wv_me_food));
		tap(R.id.home_tab);
		tap(R.id.me_tab);
		tap(R.id.tv_me_food);
		assertEquals(at("like/raiders?uid=8"), url(R.id.wv_me_raiders));
		assertEquals(at("like/food?uid=8"), url(R.id.wv_me_food));
		tap(R.id.layout_mef_title_right);
		assertEquals(MineMoreActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void dueBadgesShowAndATapOrTheRefreshingBroadcastRefreshesThePage() {
		start();
		// A time 31 minutes back, old enough for PageRefreshTimeService to mark the home page as
		// due.
		long old = System.currentTimeMillis() - 31 * 60 * 1000;
		prefs.edit().putString("homeTime", "" + old).commit();
		ServiceController<PageRefreshTimeService> service = Robolectric
				.buildService(PageRefreshTimeService.class, startedService(PageRefreshTimeService.class));
		// The service is built from the intent MainActivity started and run by hand, because
		// Robolectric does not run started services by itself.
		service.create().startCommand(0, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.ic_home_seleted_new, iconRes(R.id.home_tab));
		tap(R.id.shop_tab);
		assertEquals(R.drawable.ic_home_normal_new, iconRes(R.id.home_tab));
		assertEquals(R.drawable.ic_one_seleted, iconRes(R.id.shop_tab));
		// Leaving and re-entering the due tab clears its badge and refreshes the page through a
		// JavaScript loadPage call that carries the null uid.
		tap(R.id.home_tab);
		assertEquals(R.drawable.ic_home_seleted, iconRes(R.id.home_tab));
		assertEquals("javascript:loadPage('null','raiders')", url(R.id.wv_raiders));
		// The refresh stores a newer homeTime, so the page no longer counts as due.
		assertTrue(Long.parseLong(prefs.getString("homeTime", null)) > old);

		tap(R.id.shop_tab);
		prefs.edit().putString("shopTime", "" + old).commit();
		// While the shop tab is current, the Refreshing broadcast refreshes its page the same way
		// a tap does.
		AppContext.getContext().sendBroadcast(new Intent("com.weldania.food.Refreshing"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("javascript:loadPage('null','food')", url(R.id.wv_food));
		assertTrue(Long.parseLong(prefs.getString("shopTime", null)) > old);
	}

	@Test
	public void theMessageSettingIsAppliedToPushAtStart() {
		start();
		ServiceController<OpenMsgService> service = Robolectric
				.buildService(OpenMsgService.class, startedService(OpenMsgService.class));
		service.create().startCommand(0, 1);
		// With STATE_RECEIVE_MESSAGE unset, push is enabled; each startCommand reads the setting
		// again, so setting it to false turns push off.
		assertTrue(PushAgent.getInstance(main).isEnabled());
		prefs.edit().putBoolean("STATE_RECEIVE_MESSAGE", false).commit();
		service.startCommand(0, 2);
		assertFalse(PushAgent.getInstance(main).isEnabled());
	}

	@Test
	public void theFirstBackToastsTheFlagResetsAfterTwoSecondsAndTheSecondLeaves() throws InterruptedException {
		start();
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// A full press, down then up, is sent; the toast and the static flag come from this first
		// press.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(ShadowToast.showedToast("再按一次退出程序"));
		assertTrue(MainActivity.backPressed);
		assertFalse(main.isFinishing());
		// After 1.5 s the flag still holds, and within a further 4 s it must clear, which brackets
		// the reset at about 2 s.
		Thread.sleep(1500);
		assertTrue(MainActivity.backPressed);
		for (int i = 0; i < 40 && MainActivity.backPressed; i++) Thread.sleep(100);
		assertFalse(MainActivity.backPressed);

		// with System.exit stopped: turning the screen makes a new main screen and keeps the app, and a
		// second press within 2 s leaves the app, followed up to System.exit
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class).setup();
			MainActivity before = turned.get();
			// recreate stands for a screen turn: a new instance, with no exit caught, shows that a
			// configuration change keeps the app running.
			turned.recreate();
			assertNotSame(before, turned.get());

			// Setting the flag directly makes the next press count as the second within 2 s;
			// meViewsp is set to 1 so that its reset to 0 on leaving can be seen.
			MainActivity.backPressed = true;
			prefs.edit().putString("meViewsp", "1").commit();
			try {
				main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				fail("no exit");
			} catch (SecurityException e) {
				assertEquals("exit 0", e.getMessage());
			}
		} finally {
			// The security manager is removed even when an assertion fails, so it cannot block
			// exit for later tests or the runner.
			System.setSecurityManager(null);
		}
		assertTrue(main.isFinishing());
		assertEquals("0", prefs.getString("meViewsp", null));
	}

	@Test
	public void signingOutFromTheSettingsUserRowClearsTheUser() throws InterruptedException {
		String icon = serve() + "img/43/ad_spring.png";
		prefs.edit().putString("userName", "Ann").putString("userId", "7").putString("type", "qq").putString("userIcon", icon)
				.commit();
		start();
		tap(R.id.me_tab);
		await(() -> avatarWidth() == 172);
		MineMoreActivity more = Robolectric.buildActivity(MineMoreActivity.class).setup().get();
		// Signing out from the settings user row finishes that screen and sends ExitLogin, which
		// main picks up to reset the me tab checked below.
		more.findViewById(R.id.username).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(more.isFinishing());
		assertTrue(shadowOf((Application) AppContext.getContext()).getBroadcastIntents().stream()
				.anyMatch(i -> "com.weldania.food.ExitLogin".equals(i.getAction())));
		for (String key : new String[] { "type", "userName", "userId", "userIcon" }) assertNull(prefs.getString(key, null));
		// The sign-out URL carries the uid and a sign made from the MD5 of the uid followed by the
		// sign key; the doubled & is part of the expected URL.
		assertEquals(at("login/out?uid=7&&sign=") + Md5Utils.md5("7YOUR_SIGN_KEY"), url(R.id.wv));
		assertEquals("点击登录", text(R.id.tv_me_header_name));
		assertEquals(120, avatarWidth());
		assertEquals(View.VISIBLE, view(R.id.tv_me_login_prompt).getVisibility());
		assertEquals(View.GONE, view(R.id.wv_me_raiders).getVisibility());
	}

	@Test
	public void aNewerVersionAtStartIsOfferedThenDownloadedAndInstalled() throws Exception {
		serve();
		start();
		joinUpdateCheck();
		assertEquals(2, prefs.getInt("serverVersion", 0));
		assertEquals(at("download/Food2.apk"), prefs.getString("downloadurl", null));
		assertEquals("新增美食分类,修复已知问题", prefs.getString("check_content", null));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof UpdateDialog && dialog.isShowing());
		dialog.findViewById(R.id.tv_update_ok).performClick(); // the broadcast, then the download: one task at a time
		NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		boolean progress = false;
		Intent install = null;
		for (int i = 0; i < 200 && install == null; i++) {
			Thread.sleep(50);
			// Tasks are run one at a time so that the progress notification, present only while
			// downloading, can be caught between them.
			while (!looper.isIdle()) {
				looper.runOneTask();
				progress |= shadowOf(nm).size() == 1;
			}
			install = shadowOf(main).getNextStartedActivity();
		}
		assertTrue(ShadowToast.showedToast("安装包正在下载中..."));
		assertTrue(progress);
		// Once the download ends the notification is gone, the file holds the server's 4096 bytes,
		// and the install intent opens it as a package archive.
		assertEquals(0, shadowOf(nm).size());
		File apk = new File(Environment.getExternalStorageDirectory(), "Food2.apk");
		assertEquals(4096, apk.length());
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void aDownloadThatFailsBeforeAnyProgressSaysSoAndTheAppGoesOn() throws Exception {
		serve();
		start();
		joinUpdateCheck();
		server.data.getAsJsonObject("version").addProperty("file", "Gone.apk"); // the offered file is missing
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_ok).performClick();
		await(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
		NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		// No notification remains, so a download that failed before any progress leaves nothing
		// behind.
		assertEquals(0, shadowOf(nm).size());
	}

	@Test
	public void theOfferComesBackOnlyAfterTwoDaysAndNotForAVersionNotNewer() throws Exception {
		serve();
		start();
		joinUpdateCheck();
		start();
		joinUpdateCheck();
		// The second start shows no new dialog: the time saved by the first offer holds the next
		// one back.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		// Three days back is past the two-day wait, so the next start offers again.
		String threeDaysAgo = "" + (System.currentTimeMillis() - 3 * 24 * 3600 * 1000L);
		prefs.edit().putString("showDialogTime", threeDaysAgo).commit();
		start();
		joinUpdateCheck();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		// A server versionCode of 1 is saved but not offered, so the dialog count stays at 2.
		server.data.getAsJsonObject("version").addProperty("versionCode", 1);
		prefs.edit().putString("showDialogTime", threeDaysAgo).commit();
		start();
		joinUpdateCheck();
		assertEquals(1, prefs.getInt("serverVersion", 0));
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theMainScreenDrawsItsTitlePageAndFourTabs() throws Exception {
		start();
		String[] labels = { "首页", "美食精选", "分类", "我的" };
		int[] tabs = { R.id.home_tab, R.id.shop_tab, R.id.column_tab, R.id.me_tab };
		for (int i = 0; i < 4; i++) assertEquals(labels[i], text(tabs[i]));
		View decor = main.getWindow().getDecorView();
		// Draws the whole window into a bitmap and saves it as target/main-screen.png; the checks
		// below read pixels from the same bitmap.
		Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		int ink = 0; // dark pixels of the title's text
		for (int y = 0; y < view(R.id.title_bar).getHeight(); y++)
			for (int x = 0; x < picture.getWidth(); x++) if ((picture.getPixel(x, y) & 0xff) < 0x80) ink++;
		assertTrue(ink > 50);
		assertEquals(0xfff7f7f7, picture.getPixel(1, picture.getHeight() - 2));
		// the page fills the page area
		View page = ((android.view.ViewGroup) view(R.id.tab_home)).getChildAt(0);
		assertEquals(view(R.id.tab_home).getHeight(), page.getHeight());
		// the 我的 tab's icon shows whether it is selected
		RadioButton me = (RadioButton) view(R.id.me_tab);
		int[] at = new int[2];
		me.getLocationInWindow(at);
		// Samples the middle of the top icon: the button's horizontal centre, and half the
		// drawable's height below the top padding.
		int x = at[0] + me.getWidth() / 2, y = at[1] + me.getPaddingTop() + me.getCompoundDrawables()[1].getBounds().height() / 2;
		int normal = picture.getPixel(x, y);
		tap(R.id.me_tab);
		decor.draw(new Canvas(picture));
		// After the tab is selected and the window redrawn, that pixel differs, so the selected
		// icon is drawn differently from the normal one.
		assertNotEquals(normal, picture.getPixel(x, y));
	}
}
