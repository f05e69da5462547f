/*
 * Settings-list row that inflates its identity item layout into itself from every constructor, so
 * it works both from code and from XML.
 */
package com.weldania.food.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.weldania.food.R;
import com.weldania.food.util.AppContext;

public class MoreIdentityItemView extends RelativeLayout{

	public MoreIdentityItemView(Context context) {
		super(context);
		initView();
	}
	public MoreIdentityItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	public MoreIdentityItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}
	private void initView() {
		// Inflates with the application context from AppContext, not the context passed to the
		// constructor.
		View.inflate(AppContext.getContext(), R.layout.view_item_more_identity, this);
	}

}
