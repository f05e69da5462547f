/*
 * Shows a four-page full-screen image guide in a ViewPager. Tapping the start button records that
 * the guide has been seen, then opens MainActivity and closes the guide.
 */
package com.weldania.food;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.weldania.food.util.ActivityNavigator;
import com.weldania.food.util.AppContext;

import java.util.ArrayList;
import java.util.List;

/** 引导页 */
public class GuideActivity extends BaseActivity implements View.OnClickListener {

	List<ImageView> pages = new ArrayList<ImageView>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		int[] images = { R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3, R.drawable.guide_4 };
		for (int image : images) {
			ImageView imageView = new ImageView(this);
			// FIT_XY stretches every guide image to fill its page and ignores the image's aspect
			// ratio.
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setImageResource(image);
			pages.add(imageView);
		}
		ViewPager viewPager = (ViewPager) findViewById(R.id.guide_vp);
		viewPager.setAdapter(new GuidePagerAdapter(this));
		findViewById(R.id.guide_tv_start_experience).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// 引导页看过以后,下次启动不再进入引导页
		AppContext.getPreferences().edit().putBoolean("open", true).commit();
		// The guide is finished as MainActivity starts, so pressing Back does not return to it.
		ActivityNavigator.startActivityAndFinish(this, MainActivity.class);
	}
}
