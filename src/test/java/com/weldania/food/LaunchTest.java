package com.weldania.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.weldania.food.activity.SplashActivity;
import com.weldania.food.util.AppConstants;
import com.weldania.food.util.AppContext2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void firstRunGoesThroughTheGuideToMain() {
		AppConstants.baseUrl = "http://127.0.0.1:9/";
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
