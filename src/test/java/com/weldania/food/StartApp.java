/*
 * Runs the app instead of checking it. The one method starts the fixture server, then opens each
 * screen the app starts in turn, while PrintingWebView, registered through @Config for this class
 * only, logs every page load.
 */
package com.weldania.food;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.weldania.food.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import server.FoodServer;

/**
 * Starts the program (not a test; Surefire's default includes leave it out): the content server from
 * stubs/, then the app under Robolectric from the launcher intent its manifest declares, following the
 * screens it starts for 10 s. Prints each screen that opens and each URL a WebView is asked to load.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.PrintingWebView.class)
public class StartApp {

	/**
	 * Prints each URL, then calls the parent implementation, so the last-loaded URL is still
	 * recorded as in the other tests.
	 */
	@Implements(WebView.class)
	public static class PrintingWebView extends ShadowWebView {
		@Implementation
		protected void loadUrl(String url) {
			System.out.println("[web]    " + url);
			super.loadUrl(url);
		}
	}

	@Test
	public void run() throws Exception {
		FoodServer server = FoodServer.start(0);
		AppConstants.baseUrl = server.baseUrl();
		System.out.println("[server] " + server.baseUrl());
		Application app = RuntimeEnvironment.getApplication();
		// The launcher intent may be null; the loop then only waits for activities the app starts.
		Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Runs for 10 s of wall-clock time. Each pass builds the pending screen, advances the
		// looper clock 100 ms and sleeps 100 ms for server threads. It then takes the next start
		// from the application shadow, which collects starts from any activity.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end;) {
			if (next != null) {
				System.out.println("[screen] " + next.getComponent().getClassName());
				Activity screen = Robolectric.buildActivity(
						Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
				if (screen instanceof GuideActivity) { // the user taps the guide's start button
					screen.findViewById(R.id.guide_tv_start_experience).performClick();
				}
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(100);
			next = shadowOf(app).getNextStartedActivity();
		}
		server.stop();
	}
}
