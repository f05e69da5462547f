/*
 * Pager adapter that shows GuideActivity.pages, a list of ready-made ImageViews with one per page,
 * so the page count is simply the list size.
 */
package com.weldania.food;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class GuidePagerAdapter extends PagerAdapter {

	  final GuideActivity activity;

	  GuidePagerAdapter(GuideActivity activity) {
	   this.activity = activity;
	  }

	 

	  @Override
	  public void destroyItem(ViewGroup container, int position, Object object) {

	 

	   container.removeView((View) object);
	  }

	 

	  @Override
	  public int getCount() {
	   return activity.pages.size();
	  }

	 

	  @Override
	  public Object instantiateItem(ViewGroup container, int position) {

	 

	   // The view itself is returned as the page key, so isViewFromObject compares by identity and
	   // destroyItem casts the key back to a View. An ImageView that already has a parent would
	   // make addView throw.
	   ImageView imageView = activity.pages.get(position);
	   container.addView(imageView);

	 

	   return imageView;
	  }

	 

	  @Override
	  public boolean isViewFromObject(View view, Object object) {
	   return view == object;
	  }

	 

	 }
