/*
 * Picks the loading indicator a pull-to-refresh view shows. An attribute int maps to a style, and
 * that style builds the matching LoadingLayout from the view's context, mode, orientation and
 * attributes.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.content.res.TypedArray;

import com.handmark.pulltorefresh.library.internal.FlipLoadingLayout;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;
import com.handmark.pulltorefresh.library.internal.RotateLoadingLayout;

public enum PullToRefreshBase$AnimationStyle
{
	ROTATE, FLIP;

	static PullToRefreshBase$AnimationStyle getDefault()
	{
		return ROTATE;
	}

	static PullToRefreshBase$AnimationStyle mapIntToValue(int i)
	{
		// Only 1 gives FLIP; any other value, including 0 or a negative, falls back to ROTATE.
		switch (i) {
		default:
			return ROTATE;
		case 1:
			return FLIP;
		}
	}
	
	LoadingLayout createLoadingLayout(Context context,
			PullToRefreshBase$Mode mode,
			PullToRefreshBase$Orientation orientation,
			TypedArray attrs)
	{
		switch (this)
		{
		case FLIP:
			return new FlipLoadingLayout(context, mode, orientation, attrs);
		case ROTATE:
		default:
			return new RotateLoadingLayout(context, mode, orientation, attrs);
		}
	}
}
