/*
 * An ImageView subclass whose three constructors each keep the given Context and then call
 * initView, which is empty, so it currently draws exactly like a plain ImageView.
 */
package com.weldania.food.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MyImageView extends ImageView {
	private Context mcontext;

	public MyImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mcontext=context;
		initView();
		
	}

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mcontext=context;
		initView();
		
	}

	public MyImageView(Context context) {
		super(context);
		mcontext=context;
		initView();
		
	}
	
	/**
	 * Runs at the end of every constructor, after the superclass has finished its setup.
	 */
	public void initView(){
		
	}
	
}
