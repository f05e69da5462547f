package com.weldania.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.weldania.food.activity.SplashActivity;
import com.weldania.food.util.AppConstants;
import com.weldania.food.util.AppContext2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import server.FoodServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	private FoodServer server;

	@Before
	public void startServer() {
		server = FoodServer.start(0);
		AppConstants.baseUrl = server.baseUrl();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void firstRunGoesThroughTheGuideToMain() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class, next).setup();
		guide.get().findViewById(R.id.guide_tv_start_experience).performClick();
		assertTrue(AppContext2.getPreferences().getBoolean("open", false));
		assertEquals(MainActivity.class.getName(),
				shadowOf(guide.get()).getNextStartedActivity().getComponent().getClassName());
	}
}
