/*
 * Runs the splash flow against a local FoodServer started fresh for each test, with
 * AppConstants.baseUrl pointed at it, and follows each launch to the screen it opens. awaitStart
 * pumps the main looper while background requests finish, so every check that a screen started
 * goes through it. laterRun seeds the preferences a returning user has, which skips the guide and
 * the install report; first-run behaviour is tested by leaving them unset. server.data is the JSON
 * the server answers with and server.received records the parameters of each request, so tests
 * change answers by editing data before a launch.
 */
package com.weldania.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldania.food.activity.SplashActivity;
import com.weldania.food.util.AppConstants;
import com.weldania.food.util.AppContext;
import com.weldania.food.util.Md5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Map;

import server.FoodServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	private FoodServer server;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, so the base URL has to be read back from the
		// running server.
		server = FoodServer.start(0);
		AppConstants.baseUrl = server.baseUrl();
		// a first request loads the JVM's HTTP classes, so the splash's answer isn't raced by its 1.2 s timer
		new java.net.URL(server.baseUrl() + "api/search_hot/").openStream().close();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Idles the main looper until activity has started another screen (at most 10 s); returns its intent. */
	private static Intent awaitStart(Activity activity) throws InterruptedException {
		// 200 rounds of 100 ms of looper time give the 10 s bound; the real 50 ms sleep lets
		// background threads deliver answers that the next idle then runs.
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no screen started by " + activity);
	}

	private static String started(Intent intent) {
		return intent.getComponent().getClassName();
	}

	/** A later run: the guide was seen and the install reported. */
	private static SharedPreferences laterRun() {
		SharedPreferences prefs = AppContext.getPreferences();
		prefs.edit().putBoolean("open", true).putString("installMac", "reported").commit();
		return prefs;
	}

	@Test
	public void firstRunGoesThroughTheGuideToMain() throws Exception {
		SharedPreferences prefs = AppContext.getPreferences();
		server.data.addProperty("appKey", "another key"); // the server refuses the report (403)
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent next = awaitStart(splash);
		assertEquals(GuideActivity.class.getName(), started(next));
		assertTrue(splash.isFinishing());
		// The install was reported exactly once, and because the server refused it, installMac
		// stays unset so a later run reports again.
		assertEquals(1, server.received("api/appinstall").size());
		assertNull(prefs.getString("installMac", null));

		// The guide is built from the splash's own intent, so any extras the splash passed reach
		// it.
		ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class, next).setup();
		guide.get().findViewById(R.id.guide_tv_start_experience).performClick();
		assertTrue(prefs.getBoolean("open", false));
		assertEquals(MainActivity.class.getName(), started(shadowOf(guide.get()).getNextStartedActivity()));

		// the next run reports again; after the server's 200 installMac is saved and no run reports again
		server.data.addProperty("appKey", AppConstants.appKey);
		// Without an ad the splash goes straight to MainActivity, which is all awaitStart needs to
		// see started.
		server.data.remove("ad");
		awaitStart(Robolectric.buildActivity(SplashActivity.class).setup().get());
		Map<String, String> report = server.received("api/appinstall").get(1);
		// The report is signed with the MD5 of idfa followed by the app key, and mac carries the
		// same value as idfa.
		assertEquals(Md5Utils.md5(report.get("idfa") + AppConstants.appKey), report.get("sign"));
		assertEquals(report.get("idfa"), report.get("mac"));
		assertEquals("android", report.get("type"));
		assertNotNull(prefs.getString("installMac", null));
		awaitStart(Robolectric.buildActivity(SplashActivity.class).setup().get());
		// The third launch adds no report: the count stays at the two from the refused run and the
		// accepted run.
		assertEquals(2, server.received("api/appinstall").size());
	}

	@Test
	public void laterRunShowsTheServersAd() throws Exception {
		SharedPreferences prefs = laterRun();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent toAd = awaitStart(splash);
		assertEquals(AdActivity.class.getName(), started(toAd));
		// The image name comes from the server's ad, and the file is already saved in external
		// storage by the time AdActivity is started.
		assertEquals("ad_spring.png", toAd.getStringExtra("imgName"));
		assertTrue(new File(Environment.getExternalStorageDirectory(), "ad_spring.png").length() > 0);

		AdActivity ad = Robolectric.buildActivity(AdActivity.class, toAd).setup().get();
		Bitmap image = ((BitmapDrawable) ((ImageView) ad.findViewById(R.id.imv_ad)).getDrawable()).getBitmap();
		// The top-left pixel of the shown bitmap must equal the ad's configured colour, which
		// proves AdActivity displays the downloaded file.
		assertEquals(Color.parseColor(server.data.getAsJsonObject("ad").get("color").getAsString()), image.getPixel(0, 0));
		assertEquals("yes_ad", prefs.getString("open_ad", null));
		// Showing the ad records today's date in yyyyMMdd form, the same pattern used to build the
		// expected value.
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date()), prefs.getString("time_ad", null));
		// The skip control opens the ad's detail page rather than the main screen.
		ad.findViewById(R.id.tv_skip).performClick();
		Intent toDetail = shadowOf(ad).getNextStartedActivity();
		assertEquals(AdDetailActivity.class.getName(), started(toDetail));

		AdDetailActivity detail = Robolectric.buildActivity(AdDetailActivity.class, toDetail).setup().get();
		assertEquals("春季美食节", ((TextView) detail.findViewById(R.id.title_text)).getText().toString());
		assertEquals(server.baseUrl() + "hot/raiders",
				shadowOf((WebView) detail.findViewById(R.id.wv_addetail)).getLastLoadedUrl());
		// Back on the detail page leads on to MainActivity instead of returning to the ad.
		detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainActivity.class.getName(), started(shadowOf(detail).getNextStartedActivity()));

		// left alone, the ad moves on to MainActivity after 3 s
		long shown = System.nanoTime();
		AdActivity idleAd = Robolectric.buildActivity(AdActivity.class, toAd).setup().get();
		assertEquals(MainActivity.class.getName(), started(awaitStart(idleAd)));
		// The wall-clock check shows the hand-off waited at least 3 s of real time, 3000_000_000
		// ns, and not only simulated looper time.
		assertTrue(System.nanoTime() - shown >= 3000_000_000L);
	}

	@Test
	public void laterRunWithoutAWholeAdOpensMain() throws Exception {
		laterRun();
		JsonObject ad = server.data.getAsJsonObject("ad");
		server.data.remove("ad"); // the server answers an empty body
		assertEquals(MainActivity.class.getName(),
				started(awaitStart(Robolectric.buildActivity(SplashActivity.class).setup().get())));
		// Each step below repairs the previous fault and breaks one more field, so every launch
		// fails for exactly one reason and still ends on MainActivity.
		ad.remove("url");
		server.data.add("ad", ad);
		assertEquals(MainActivity.class.getName(),
				started(awaitStart(Robolectric.buildActivity(SplashActivity.class).setup().get())));
		ad.addProperty("url", "hot/raiders");
		ad.add("ad_name", new JsonObject()); // no string: the answer doesn't read as an ad
		assertEquals(MainActivity.class.getName(),
				started(awaitStart(Robolectric.buildActivity(SplashActivity.class).setup().get())));
		ad.addProperty("ad_name", "春季美食节");
		ad.addProperty("content_img", "gone/none.png"); // the image answers 404
		assertEquals(MainActivity.class.getName(),
				started(awaitStart(Robolectric.buildActivity(SplashActivity.class).setup().get())));
		// All four launches asked for the ad, so the fallback to MainActivity follows a request
		// rather than skipping it.
		assertEquals(4, server.received("api/start_add").size());
	}

	@Test
	public void laterRunWithTheServerDownOpensMainOnce() throws Exception {
		laterRun();
		// With the server stopped every request fails while the splash's own timer can also fire;
		// the loop checks that the two paths together start MainActivity only once.
		server.stop();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		int mains = 0;
		// The loop keeps draining started intents for a full 3 s, so a second start arriving after
		// the first would still be counted.
		for (long end = System.nanoTime() + 3000_000_000L; System.nanoTime() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null;) {
				assertEquals(MainActivity.class.getName(), started(next));
				mains++;
			}
		}
		assertEquals(1, mains);
	}

	@Test
	public void theWidthBucketIsSentAsType() throws Exception {
		SharedPreferences prefs = laterRun();
		server.data.remove("ad");
		// Each pair is a screen-width qualifier and the type value the splash must send for it;
		// 399dp and 400dp sit on either side of a bucket edge.
		String[][] widths = { { "w399dp", "43" }, { "w400dp", "53" }, { "w600dp", "169" } };
		for (String[] width : widths) {
			RuntimeEnvironment.setQualifiers(width[0] + "-h800dp-mdpi");
			// Removing px before each launch keeps a value saved under the previous width from
			// carrying over.
			prefs.edit().remove("px").commit();
			awaitStart(Robolectric.buildActivity(SplashActivity.class).setup().get());
			List<Map<String, String>> asked = server.received("api/start_add");
			assertEquals(width[1], asked.get(asked.size() - 1).get("type"));
		}
	}
}
