/*
 * Settings-list row that inflates its item layout, with icon, title, arrow and extra text, into
 * itself from each constructor.
 */
package com.weldania.food.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldania.food.R;
import com.weldania.food.util.AppContext;

public class MoreItemView extends RelativeLayout{
	private View contentView ;
	public MoreItemView(Context context) {
		super(context);
		initView();
	}
	public MoreItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	public MoreItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}
	/**
	 * View.inflate with this as root attaches the layout and returns this, so contentView is the
	 * row itself and the lookups below search its new children. Calling initView again adds a
	 * second copy.
	 */
	public void initView() {
		// 根据MoreItemView对应的xml文件来查找相应的控件
	    contentView = View.inflate(AppContext.getContext(), R.layout.view_item_more, this);
		ImageView ivMoreItemsIcon = (ImageView) contentView.findViewById(R.id.item_icon);
		TextView tvMoreItemTitle = (TextView) contentView.findViewById(R.id.item_title);
		ImageView ivMoreItemArrow = (ImageView) contentView.findViewById(R.id.item_arrow);
		TextView tvMoreItemVersion = (TextView) contentView.findViewById(R.id.item_extra);
	}

}
