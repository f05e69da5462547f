/*
 * Robolectric tests for the settings screen MineMoreActivity and the screens it opens. Most tests
 * build the screen, click one row and check the result through view text, drawable resource ids,
 * toasts, preferences, broadcasts and started activities. next() carries a started intent on into
 * a new screen, so chains such as main to settings to feedback can be followed. The update and
 * feedback tests run the FoodServer fixture and edit its data. They poll with waitFor, since the
 * app's requests finish on other threads and report back through the main looper.
 */
package com.weldania.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.message.PushAgent;
import com.weldania.food.myview.UpdateDialog;
import com.weldania.food.util.AppConstants;
import com.weldania.food.util.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.FoodServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * The seven rows in on-screen order. Index i matches the icon and title arrays of the first
	 * test, and the screenshot check walks the same list.
	 */
	static final int[] ROWS = { R.id.recommend_friend_item, R.id.feedback_item, R.id.recive_message_item,
			R.id.update_item, R.id.clear_cache_item, R.id.service_item, R.id.about_item };

	private SharedPreferences prefs;

	@Before
	public void setUp() {
		// Reset because the update and feedback tests point the static baseUrl at their own
		// server, and the value outlives a test.
		AppConstants.baseUrl = "http://127.0.0.1:9/";
		prefs = AppContext.getPreferences();
	}

	/**
	 * Returns the resource id the image's drawable was created from, or 0 when the view shows no
	 * drawable. This lets a test assert an empty icon slot.
	 */
	static int drawableOf(View row, int id) {
		ImageView image = row.findViewById(id);
		return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	static String textOf(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/**
	 * Fails unless the last activity started from `from` is of the given class. It then builds
	 * that class from the same intent, so the extras reach the new screen; with nothing started
	 * the intent is null and this throws.
	 */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void rowsShowIconTitleAndHintAndBackLeaves() throws Exception {
		// The screen queries its cache size from these package stats: 123000 bytes.
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		PackageStats stats = new PackageStats("com.weldania.food");
		stats.cacheSize = 123000;
		shadowOf(pm).addPackage(pm.getPackageInfo("com.weldania.food", 0), stats);
		// The controller is kept so the test can send the screen into the background and bring it
		// back.
		ActivityController<MineMoreActivity> controller = Robolectric.buildActivity(MineMoreActivity.class).setup();
		MineMoreActivity more = controller.get();
		int[] icons = { R.drawable.mine_more_recommend, R.drawable.mine_more_feedback, R.drawable.mine_more_message,
				R.drawable.mine_more_update, R.drawable.mine_more_clear, R.drawable.mine_more_service, R.drawable.mine_more_about };
		String[] titles = { "推荐给好友", "意见反馈", "接受消息推送", "检查更新", "清除缓存", "客服QQ", "关于美食说" };
		for (int i = 0; i < ROWS.length; i++) {
			assertEquals(icons[i], drawableOf(more.findViewById(ROWS[i]), R.id.item_icon));
			assertEquals(titles[i], textOf(more.findViewById(ROWS[i]), R.id.item_title));
		}
		assertEquals("100000000", textOf(more.findViewById(R.id.service_item), R.id.item_hint_text));
		assertEquals(View.INVISIBLE, more.findViewById(R.id.update_item).findViewById(R.id.item_arrow).getVisibility());
		assertEquals(View.GONE, more.findViewById(R.id.username).getVisibility());
		assertEquals(View.GONE, more.findViewById(R.id.logout).getVisibility());

		// back on the screen: the size measured meanwhile, and the dot for a newer server version
		prefs.edit().putInt("serverVersion", 2).commit();
		// Going through restart and resume makes the screen read the cache size and serverVersion
		// again. 123000 bytes show as "123 kB", so 1000 bytes count as one kB.
		controller.pause().stop().restart().resume();
		assertEquals("123 kB", textOf(more.findViewById(R.id.clear_cache_item), R.id.item_hint_text));
		assertEquals(View.VISIBLE, more.findViewById(R.id.update_item).findViewById(R.id.item_arrow).getVisibility());

		// The back button writes MineMoreBack "0", the same value the detail screens write when
		// they close.
		more.findViewById(R.id.back_btn).performClick();
		assertEquals("0", prefs.getString("MineMoreBack", null));
		assertTrue(more.isFinishing());
	}

	@Test
	public void signedInUserRowSignsOutThroughMain() {
		prefs.edit().putString("userName", "小明").putString("userId", "7").commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.me_tab).performClick();
		main.findViewById(R.id.layout_mef_title_right).performClick();
		MineMoreActivity more = next(main, MineMoreActivity.class);
		View userRow = more.findViewById(R.id.username);
		assertEquals(View.VISIBLE, userRow.getVisibility());

		// One click signs out: userName is removed, an ExitLogin broadcast is sent, the row hides
		// and the settings screen closes.
		userRow.performClick();
		assertNull(prefs.getString("userName", null));
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.anyMatch(i -> "com.weldania.food.ExitLogin".equals(i.getAction())));
		assertEquals(View.GONE, userRow.getVisibility());
		assertTrue(more.isFinishing());
	}

	@Test
	public void recommendCopiesTheImageAndShares() throws Exception {
		MineMoreActivity more = Robolectric.buildActivity(MineMoreActivity.class).setup().get();
		// Recommending first copies the asset shuo1.png to the external storage root; equal
		// lengths show the whole file was copied.
		more.findViewById(R.id.recommend_friend_item).performClick();
		File image = new File(Environment.getExternalStorageDirectory(), "shuo1.png");
		assertEquals(more.getAssets().openFd("shuo1.png").getLength(), image.length());

		// The share menu is an AlertDialog list. Item 1 starts a chooser, so the send intent
		// itself is the chooser's EXTRA_INTENT.
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("微信好友", menu.getListView().getAdapter().getItem(1).toString());
		shadowOf(menu).clickOnItem(1);
		Intent send = shadowOf(more).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("推荐你下载味知道", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("发现一个精品美食APP"));

		// A second click shows a new menu. Item 5 copies the app's link to the clipboard and
		// confirms with a toast.
		more.findViewById(R.id.recommend_friend_item).performClick();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(again).clickOnItem(5);
		ClipboardManager clipboard = (ClipboardManager) more.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("http://www.tastyapp.example", clipboard.getText().toString());
		assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void messageSwitchFlipsSettingIconAndPush() {
		MineMoreActivity more = Robolectric.buildActivity(MineMoreActivity.class).setup().get();
		View row = more.findViewById(R.id.recive_message_item);
		assertTrue(PushAgent.getInstance(more).isEnabled());
		// Each click flips STATE_RECEIVE_MESSAGE, the switch icon and PushAgent together, starting
		// from enabled. Each getBoolean default is the opposite of the expected value, so a
		// missing key fails the assertion.
		row.performClick();
		assertFalse(prefs.getBoolean("STATE_RECEIVE_MESSAGE", true));
		assertEquals(R.drawable.mine_settings_closebtn, drawableOf(row, R.id.item_arrow));
		assertFalse(PushAgent.getInstance(more).isEnabled());
		row.performClick();
		assertTrue(prefs.getBoolean("STATE_RECEIVE_MESSAGE", false));
		assertEquals(R.drawable.mine_settings_openbtn, drawableOf(row, R.id.item_arrow));
		assertTrue(PushAgent.getInstance(more).isEnabled());
	}

	@Test
	public void clearCacheEmptiesCaches() throws Exception {
		MineMoreActivity more = Robolectric.buildActivity(MineMoreActivity.class).setup().get();
		// One file sits in a subdirectory of the internal cache and one directly in the external
		// cache. The check below therefore also proves that directories are removed, not only
		// files, and the hint then shows zero as "0.00B".
		File internal = new File(more.getCacheDir(), "a/b.tmp");
		File external = new File(more.getExternalCacheDir(), "c.tmp");
		internal.getParentFile().mkdirs();
		assertTrue(internal.createNewFile() && external.createNewFile());
		more.findViewById(R.id.clear_cache_item).performClick();
		assertFalse(internal.exists() || internal.getParentFile().exists() || external.exists());
		assertEquals("0.00B", textOf(more.findViewById(R.id.clear_cache_item), R.id.item_hint_text));
		assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutShowsTheVersion() {
		MineMoreActivity more = Robolectric.buildActivity(MineMoreActivity.class).setup().get();
		more.findViewById(R.id.about_item).performClick();
		// textOf takes a View, so the about screen's text is read through its decor view.
		MoreAboutActivity about = next(more, MoreAboutActivity.class);
		assertEquals("美食说1.0版", textOf(about.getWindow().getDecorView(), R.id.version_text));
	}

	@Test
	public void identityShowsSavedChoicesAndChoosersSaveThem() {
		// A saved sex shows in its identity row; with no saved age the age row is empty.
		prefs.edit().putString("sex", "男生").commit();
		MoreMyIdentityActivity identity = Robolectric.buildActivity(MoreMyIdentityActivity.class).setup().get();
		assertEquals("男生", textOf(identity.findViewById(R.id.myidentity_sex), R.id.more_item_desc_tv));
		assertEquals("", textOf(identity.findViewById(R.id.myidentity_age), R.id.more_item_desc_tv));

		identity.findViewById(R.id.myidentity_sex).performClick();
		IdentityChooseSexActivity sex = next(identity, IdentityChooseSexActivity.class);
		// The chooser marks the saved choice with the jiantou icon and leaves the other option
		// with no drawable. Choosing saves the new value and closes the chooser.
		assertEquals(R.drawable.jiantou, drawableOf(sex.findViewById(R.id.identity_choose_nan), R.id.more_item_left_iv));
		assertEquals(0, drawableOf(sex.findViewById(R.id.identity_choose_nv), R.id.more_item_left_iv));
		sex.findViewById(R.id.identity_choose_nv).performClick();
		assertEquals("女生", prefs.getString("sex", null));
		assertTrue(sex.isFinishing());

		identity.findViewById(R.id.myidentity_age).performClick();
		IdentityChooseAgeActivity age = next(identity, IdentityChooseAgeActivity.class);
		// With no age saved, this chooser marks hou90.
		assertEquals(R.drawable.jiantou, drawableOf(age.findViewById(R.id.identity_choose_hou90), R.id.more_item_left_iv));
		age.findViewById(R.id.identity_choose_hou80).performClick();
		assertEquals("80后", prefs.getString("age", null));
		assertTrue(age.isFinishing());
	}

	@Test
	public void smallScreensOpen() {
		// The recommended-apps list holds 25 generated entries whose name and description end with
		// their index, 0 to 24.
		MoreRecommendApplicationActivity apps = Robolectric.buildActivity(MoreRecommendApplicationActivity.class).setup().get();
		ListView list = apps.findViewById(R.id.more_recommend_app_lv);
		assertEquals(25, list.getAdapter().getCount());
		View last = list.getAdapter().getView(24, null, list);
		assertEquals("闺蜜圈24", textOf(last, R.id.more_item_app_name));
		assertEquals("年轻人最爱玩的App24", textOf(last, R.id.more_item_app_desc));

		MoreIContributeActivity contribute = Robolectric.buildActivity(MoreIContributeActivity.class).setup().get();
		assertEquals("我要投稿", textOf(contribute.findViewById(R.id.more_contribute_top), R.id.top_content));
		contribute.findViewById(R.id.top_back).performClick();
		assertTrue(contribute.isFinishing());

		// The three login buttons only show a toast naming the page they lead to.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		int[] targets = { R.id.login_xingla_tv, R.id.login_qq_tv, R.id.login_weixin_tv };
		String[] toasts = { "跳到新浪登录页面", "跳到QQ登录页面", "跳到微信登录页面" };
		for (int i = 0; i < targets.length; i++) {
			login.findViewById(targets[i]).performClick();
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}

		// These screens are only built and checked to be on screen; the simple class name labels
		// any failure.
		Class<?>[] plain = { MoreCheckUpdatesActivity.class, MoreClearCacheActivity.class, MoreNightModeActivity.class,
				MoreRecommendFriendsActivity.class, MoreReceiveMessagesActivity.class, PullToRefreshWebView2Activity.class };
		for (Class<?> type : plain) {
			Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
			assertTrue(type.getSimpleName(), screen.getWindow().getDecorView().isShown());
		}
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void pictureOfTheSettingsScreen() throws Exception {
		MineMoreActivity more = Robolectric.buildActivity(MineMoreActivity.class).setup().get();
		View screen = more.getWindow().getDecorView();
		// The bitmap is the size of the decor view, and getLocationInWindow below gives positions
		// in the same coordinates.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/settings-screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		for (int row : ROWS) {
			for (int part : new int[] { R.id.item_icon, R.id.item_title }) {
				View view = more.findViewById(row).findViewById(part);
				int[] at = new int[2];
				view.getLocationInWindow(at);
				int inked = 0;
				// Counts the pixels inside the view's rectangle whose colour, with alpha masked
				// off, is not pure white.
				for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
					for (int y = at[1]; y < at[1] + view.getHeight(); y++) {
						inked += (picture.getPixel(x, y) & 0xffffff) != 0xffffff ? 1 : 0;
					}
				}
				// More than one eighth of the view must be inked: a 100 by 40 view has 4000 pixels
				// and needs over 500.
				assertTrue(inked * 8 > view.getWidth() * view.getHeight());
			}
		}
	}

	/**
	 * Polls up to 500 times. Each pass sleeps 10 ms of real time so background requests can
	 * finish, then idles the main looper so their results are delivered. The final assert fails
	 * the test if the condition never held within about 5 s.
	 */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Counts the registered receivers for the moreactivityupdate action. It shows that the screen
	 * registers one at creation and removes it on destroy.
	 */
	private static int updateReceivers() {
		int count = 0;
		for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
			if (receiver.intentFilter.hasAction("com.weldania.food.moreactivityupdate")) {
				count++;
			}
		}
		return count;
	}

	@Test
	public void updateCheckOffersNewerVersionAndDownloadsItOnce() throws Exception {
		FoodServer server = FoodServer.start(0);
		AppConstants.baseUrl = server.baseUrl();
		try {
			ActivityController<MineMoreActivity> controller = Robolectric.buildActivity(MineMoreActivity.class).setup();
			MineMoreActivity more = controller.get();
			assertEquals(1, updateReceivers());
			// server.data is what the fixture serves. versionCode 1 counts as up to date, so only
			// a toast shows and no dialog opens.
			server.data.getAsJsonObject("version").addProperty("versionCode", 1);
			more.findViewById(R.id.update_item).performClick();
			waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
			assertNull(ShadowDialog.getLatestDialog());

			// With versionCode 2 the check opens an UpdateDialog holding the server's update text.
			server.data.getAsJsonObject("version").addProperty("versionCode", 2);
			more.findViewById(R.id.update_item).performClick();
			waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertEquals("新增美食分类,修复已知问题", textOf(dialog.getWindow().getDecorView(), R.id.tv_update_content));
			// Confirming makes moreactivityupdate the last broadcast sent. The download that
			// follows is seen below through its notification and its install intent.
			dialog.findViewById(R.id.tv_update_ok).performClick();
			List<Intent> sent = shadowOf(more.getApplication()).getBroadcastIntents();
			assertEquals("com.weldania.food.moreactivityupdate", sent.get(sent.size() - 1).getAction());

			// one task at a time, to see the progress notification before the download ends
			NotificationManager notifications = (NotificationManager) more.getSystemService(Context.NOTIFICATION_SERVICE);
			CharSequence progress = null;
			Intent install = null;
			// Each pass runs one task, or sleeps 10 ms when none is queued, and keeps the text of
			// the latest active notification. It stops when an activity is started or after 1000
			// passes.
			for (int i = 0; i < 1000 && install == null; i++) {
				if (shadowOf(Looper.getMainLooper()).isIdle()) {
					Thread.sleep(10);
				} else {
					shadowOf(Looper.getMainLooper()).runOneTask();
				}
				for (StatusBarNotification shown : notifications.getActiveNotifications()) {
					progress = shown.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT);
				}
				install = shadowOf(more).getNextStartedActivity();
			}
			assertEquals("下载进度:100%", String.valueOf(progress));
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals("application/vnd.android.package-archive", install.getType());
			assertEquals(4096, new File(install.getData().getPath()).length());
			// The progress notification is removed once the download ends.
			assertEquals(0, notifications.getActiveNotifications().length);
			assertEquals("1", prefs.getString("installCount", null));
			// installCount and the server log show exactly one install and one download request.
			assertEquals(1, server.received("download/Food2.apk").size());
			// Destroying the screen must unregister the receiver counted at the start.
			controller.destroy();
			assertEquals(0, updateReceivers());
		} finally {
			server.stop();
		}
	}

	@Test
	public void feedbackNeedsBothFieldsAndPostsThem() throws Exception {
		FoodServer server = FoodServer.start(0);
		AppConstants.baseUrl = server.baseUrl();
		try {
			MineMoreActivity more = Robolectric.buildActivity(MineMoreActivity.class).setup().get();
			more.findViewById(R.id.feedback_item).performClick();
			MoreIdealFeedBackActivity feedback = next(more, MoreIdealFeedBackActivity.class);
			EditText content = feedback.findViewById(R.id.feed_back_content);
			EditText contact = feedback.findViewById(R.id.contact_input);
			View submit = feedback.findViewById(R.id.submit_text);
			contact.setText("qq 123");
			// With the content empty, a toast shows; the reverse case below gives a second toast,
			// whatever its text, and the screen stays open.
			submit.performClick();
			assertEquals("亲，意见或联系方式不能为空哦", ShadowToast.getTextOfLatestToast());
			content.setText(" 多些甜品 ");
			contact.setText("");
			submit.performClick();
			assertEquals(2, ShadowToast.shownToastCount());
			assertFalse(feedback.isFinishing());

			contact.setText("qq 123");
			// With both fields filled the screen closes at once and the post completes in the
			// background. The reply's toast names the contact and a count of 1.
			submit.performClick();
			assertTrue(feedback.isFinishing());
			waitFor(() -> "谢谢qq 123,您的第1条意见已收到".equals(ShadowToast.getTextOfLatestToast()));
			// The first form posted to feedback/index carries the content trimmed, plus fixed
			// device and version fields.
			Map<String, String> posted = server.received("feedback/index").get(0);
			assertEquals("多些甜品", posted.get("content"));
			assertEquals("android", posted.get("shebei"));
			assertEquals("1", posted.get("banben"));
		} finally {
			server.stop();
		}
	}
}
