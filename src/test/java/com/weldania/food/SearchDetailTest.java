/*
 * Robolectric tests for the web-page screens (DetailActivity, AdDetailActivity, PhaseActivity) and
 * the search screen. Each test builds an activity from an intent of string extras and drives it
 * with clicks, key events, editor actions or broadcasts. It then reads back the URL the activity's
 * WebView was last asked to load, view visibilities, the latest toast and the app's shared
 * preferences. Receivers and delayed tasks run only when a test idles the main looper, so the
 * order of send, idle and assert matters.
 */
package com.weldania.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.weldania.food.util.AppConstants;
import com.weldania.food.util.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.FoodServer;

@RunWith(RobolectricTestRunner.class)
public class SearchDetailTest {
	private static final String PAGE = "http://127.0.0.1:9/page/1";

	/**
	 * Runs before every test. AppConstants.baseUrl is static and outlives a test, and the
	 * hot-keyword test and SettingsTest point it at a fixture server. Setting it here again keeps
	 * the fixed search-URL prefixes below valid.
	 */
	@Before
	public void closedServer() {
		AppConstants.baseUrl = "http://127.0.0.1:9/";
		AppContext.getPreferences().edit().putString("userId", "7").commit();
	}

	/**
	 * Extras come as name/value pairs, so an odd count throws ArrayIndexOutOfBoundsException at
	 * extras[i + 1]. A null value is stored as a null String extra, which the back-button test
	 * uses for a missing "tui". setup() takes the activity through create, start, resume and
	 * becoming visible before it is returned.
	 */
	private static <T extends Activity> T start(Class<T> cls, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/**
	 * Gives null when the WebView was never asked to load anything. javascript: calls count as
	 * loads, which is how the ShareCount checks below see them.
	 */
	private static String loaded(Activity a, int id) {
		return shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Replaces the network the app sees as active. The last two arguments of newInstance are
	 * "available" and "connected", so offline means available but not connected, and the detailed
	 * state follows the flag.
	 */
	private static void setOnline(boolean online) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, online));
	}

	private static void shareIds() {
		AppContext.getPreferences().edit().putString("wentype", "2").putString("wenid", "57").commit();
	}

	// ---- DetailActivity ----

	@Test
	public void detailShowsTitleAndLoadsUrlWhenOnline() {
		// With no setOnline call the default shadow network counts as connected, so the page loads
		// at once and the retry layout stays hidden.
		DetailActivity a = start(DetailActivity.class, "url", PAGE, "title", "红烧肉");
		assertEquals("红烧肉", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
		assertEquals(PAGE, loaded(a, R.id.wv_addetail));
		assertEquals(View.GONE, a.findViewById(R.id.include_layout_retry).getVisibility());
	}

	@Test
	public void detailOfflineRetryLoadsOnceNetworkIsBack() {
		setOnline(false);
		DetailActivity a = start(DetailActivity.class, "url", PAGE, "title", "t");
		View retry = a.findViewById(R.id.include_layout_retry);
		assertEquals(View.VISIBLE, retry.getVisibility());
		assertNull(loaded(a, R.id.wv_addetail));
		// A retry while still offline only shows a toast; the second assertNull proves that no
		// load was tried.
		retry.performClick();
		assertEquals("亲,没有网络哦", ShadowToast.getTextOfLatestToast());
		assertNull(loaded(a, R.id.wv_addetail));

		// The same retry view is clicked again, so the network must be checked at click time and
		// not only at creation.
		setOnline(true);
		retry.performClick();
		assertEquals(PAGE, loaded(a, R.id.wv_addetail));
		assertEquals(View.GONE, retry.getVisibility());
	}

	@Test
	public void detailBackOpensMainWithTuiElseJustCloses() {
		// Four runs: the hardware back key or the title bar's left button, each with "tui" set to
		// "1" or left out. MineMoreBack is reset to "1" at the start of each run, so reading "0"
		// afterwards proves that this very close wrote it.
		for (boolean key : new boolean[] { true, false }) {
			for (String tui : new String[] { "1", null }) {
				AppContext.getPreferences().edit().putString("MineMoreBack", "1").commit();
				DetailActivity a = start(DetailActivity.class, "url", PAGE, "tui", tui);
				if (key) {
					a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				} else {
					a.findViewById(R.id.bt_left_one).performClick();
				}
				assertEquals("0", AppContext.getPreferences().getString("MineMoreBack", null));
				assertTrue(a.isFinishing());
				Intent next = shadowOf(a).getNextStartedActivity();
				if (tui == null) {
					assertNull(next);
				} else {
					assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
				}
			}
		}
	}

	@Test
	public void detailScreensLeaveOtherKeysThanBackToTheSystem() {
		KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
		assertFalse(start(DetailActivity.class, "url", PAGE).onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume));
		assertFalse(start(AdDetailActivity.class, "url", PAGE).onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume));
	}

	@Test
	public void detailRunsShareCountOnShareSuccessAndAfterTimeout() {
		// The broadcast is sent only after the activity and its receiver exist and the ids are
		// stored. Its delivery waits in the main looper until idle() runs, and the page then
		// receives ShareCount with the stored type and id.
		DetailActivity a = start(DetailActivity.class, "url", PAGE, "title", "t", "wentype", "2");
		shareIds();
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.weldania.food.fenSuccess"));
		idle();
		assertEquals("javascript:ShareCount('2','57')", loaded(a, R.id.wv_addetail));

		AppContext.getPreferences().edit().putString("wenid", "58").commit();
		DetailActivity.startTimeout();
		// startTimeout is static and posts a delayed task. At 5900 ms of looper time the page
		// still shows the old call; 100 ms more, 6000 in all, brings '58'. The id changed after
		// scheduling, so it is read when the task runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
		assertEquals("javascript:ShareCount('2','57')", loaded(a, R.id.wv_addetail));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals("javascript:ShareCount('2','58')", loaded(a, R.id.wv_addetail));
	}

	// ---- AdDetailActivity ----

	@Test
	public void adDetailRunsShareCountOnShareSuccess() {
		Activity a = start(AdDetailActivity.class, "url", PAGE, "title", "广告");
		assertEquals(PAGE, loaded(a, R.id.wv_addetail));
		shareIds();
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.weldania.food.fenSuccess"));
		idle();
		assertEquals("javascript:ShareCount('2','57')", loaded(a, R.id.wv_addetail));
	}

	// ---- PhaseActivity ----

	@Test
	public void phaseLoadsUrlElseToastsAndBackCloses() {
		Activity a = start(PhaseActivity.class, "url", PAGE);
		assertEquals(PAGE, loaded(a, R.id.detail_webview));
		WebView web = a.findViewById(R.id.detail_webview);
		shadowOf(web).pushEntryToHistory(PAGE); // a link in the page was followed
		shadowOf(web).pushEntryToHistory(PAGE + "/2");
		// With two history entries the WebView can go back. A back key sent to it is consumed and
		// steps back exactly once while the screen stays open; only back_btn closes it.
		assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		assertFalse(a.isFinishing());
		a.findViewById(R.id.back_btn).performClick();
		assertTrue(a.isFinishing());

		Activity none = start(PhaseActivity.class);
		assertNull(loaded(none, R.id.detail_webview));
		assertEquals("网络地址url错误", ShadowToast.getTextOfLatestToast());
	}

	// ---- SearchActivity ----

	private static void type(SearchActivity a, String text) {
		((EditText) a.findViewById(R.id.ed_search)).setText(text);
	}

	@Test
	public void mainSearchButtonOpensSearchWithHotKeywordsThatSearch() throws Exception {
		FoodServer server = FoodServer.start(0);
		try {
			AppConstants.baseUrl = server.baseUrl();
			MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			main.findViewById(R.id.right_button).performClick();
			Intent next = shadowOf(main).getNextStartedActivity();
			SearchActivity a = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
			TextView[] hot = new TextView[8];
			for (int i = 0; i < 8; i++) {
				hot[i] = a.findViewById(a.getResources().getIdentifier("tv_hot_search" + (i + 1), "id", a.getPackageName()));
			}
			// The keywords arrive from a background request. Each pass sleeps 20 ms of real time
			// and then idles the main looper to deliver the result. It stops as soon as the eighth
			// label has text, or after 250 passes, about 5 s.
			for (int i = 0; i < 250 && hot[7].length() == 0; i++) {
				Thread.sleep(20);
				idle();
			}
			// server.data is the JSON the fixture serves, so label i must show the title of entry
			// i of its "hot" array.
			JsonArray titles = server.data.getAsJsonArray("hot");
			for (int i = 0; i < 8; i++) {
				assertEquals(titles.get(i).getAsJsonObject().get("title").getAsString(), hot[i].getText().toString());
			}
			hot[1].performClick(); // 红烧肉
			// A hot label searches with its own text as key, percent-encoded as UTF-8, placed
			// after the uid from preferences.
			assertEquals(server.baseUrl() + "search/food?uid=7&key=%E7%BA%A2%E7%83%A7%E8%82%89", loaded(a, R.id.wv_search_food));
		} finally {
			server.stop();
		}
	}

	/**
	 * Results load into the food WebView at once. The strategy WebView loads only on the first
	 * switch to its tab after each search.
	 */
	@Test
	public void typedSearchShowsResultsAndTabsLoadOncePerSearch() {
		SearchActivity a = start(SearchActivity.class);
		// Leading and trailing spaces are trimmed. The inner space is kept, encoded as "+" in the
		// URL, and the trimmed key becomes the first history record.
		type(a, " 鱼 汤 ");
		a.findViewById(R.id.bn_search).performClick();
		assertEquals(View.GONE, a.findViewById(R.id.ll_search_essistory_record).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.ll_search_result).getVisibility());
		String food = "http://127.0.0.1:9/search/food?uid=7&key=%E9%B1%BC+%E6%B1%A4";
		assertEquals(food, loaded(a, R.id.wv_search_food));
		assertEquals("鱼 汤", AppContext.getPreferences().getString("records_content", null));

		WebView raiders = a.findViewById(R.id.wv_search_strategy);
		a.findViewById(R.id.tv_strategy_tab).performClick();
		assertEquals("http://127.0.0.1:9/search/raiders?uid=7&key=%E9%B1%BC+%E6%B1%A4", shadowOf(raiders).getLastLoadedUrl());
		assertEquals(View.VISIBLE, raiders.getVisibility());
		raiders.loadUrl("about:blank"); // marks that the tab does not load again
		a.findViewById(R.id.tv_food_tab).performClick();
		assertEquals(View.GONE, raiders.getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.wv_search_food).getVisibility());
		// Returning to the strategy tab within the same search does not reload, so the marker URL
		// stays the last one loaded.
		a.findViewById(R.id.tv_strategy_tab).performClick();
		assertEquals("about:blank", shadowOf(raiders).getLastLoadedUrl());

		type(a, "面");
		((EditText) a.findViewById(R.id.ed_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals("http://127.0.0.1:9/search/food?uid=7&key=%E9%9D%A2", loaded(a, R.id.wv_search_food));
		// Records are joined with "#", newest first. The new search also resets the strategy tab,
		// which then loads again for the new key.
		assertEquals("面#鱼 汤", AppContext.getPreferences().getString("records_content", null));
		a.findViewById(R.id.tv_strategy_tab).performClick();
		assertEquals("http://127.0.0.1:9/search/raiders?uid=7&key=%E9%9D%A2", shadowOf(raiders).getLastLoadedUrl());
	}

	@Test
	public void emptyKeyAndEmptyHotLabelToast() {
		SearchActivity a = start(SearchActivity.class);
		// A key of only spaces counts as empty after trimming, so the search is refused and the
		// results stay hidden.
		type(a, "  ");
		a.findViewById(R.id.bn_search).performClick();
		assertEquals("请输入关键字进行搜索", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, a.findViewById(R.id.ll_search_result).getVisibility());
		// No server runs in this test, so the hot labels stay empty and clicking one gives its own
		// toast. Neither refused search writes a history record.
		a.findViewById(R.id.tv_hot_search3).performClick();
		assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
		assertNull(AppContext.getPreferences().getString("records_content", null));
	}

	/**
	 * The stored history holds a duplicate. The list shows each record once, first occurrence
	 * first, between a header at position 0 and a footer.
	 */
	@Test
	public void historyShowsEachRecordOnceSearchesOnTapAndClears() {
		AppContext.getPreferences().edit().putString("records_content", "面#鱼#面").commit();
		SearchActivity a = start(SearchActivity.class);
		ListView lv = a.findViewById(R.id.lv_search);
		assertEquals(4, lv.getAdapter().getCount()); // header, 面, 鱼, footer
		View row = lv.getAdapter().getView(2, null, lv);
		assertEquals("鱼", ((TextView) row.findViewById(R.id.suor)).getText().toString());
		// Tapping a record searches it like typed text and prepends it to the stored string. The
		// stored string keeps its duplicates; only the list drops them.
		lv.performItemClick(row, 2, 0);
		assertEquals("http://127.0.0.1:9/search/food?uid=7&key=%E9%B1%BC", loaded(a, R.id.wv_search_food));
		assertEquals("鱼#面#鱼#面", AppContext.getPreferences().getString("records_content", null));

		// opened again, the history's last row is the clear button across its whole width
		a = start(SearchActivity.class);
		lv = a.findViewById(R.id.lv_search);
		// The fresh list reads "鱼#面#鱼#面", again shows two distinct records, and so puts the footer
		// at position 3.
		View footer = lv.getChildAt(lv.getChildCount() - 1);
		assertEquals(3, lv.getPositionForView(footer));
		// A down and up pair at x = 4, near the left edge, at the footer's vertical middle. Time 0
		// is used for both events.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			lv.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 4, footer.getTop() + footer.getHeight() / 2f, 0));
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNull(AppContext.getPreferences().getString("records_content", null));
		// Only the header and the footer remain, and the views tv_hot_search and clear_history are
		// hidden.
		assertEquals(2, lv.getAdapter().getCount());
		assertEquals(View.GONE, a.findViewById(R.id.tv_hot_search).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.clear_history).getVisibility());
	}

	@Test
	public void searchBackCloses() {
		SearchActivity a = start(SearchActivity.class);
		a.findViewById(R.id.backbtn).performClick();
		assertTrue(a.isFinishing());
	}
}
