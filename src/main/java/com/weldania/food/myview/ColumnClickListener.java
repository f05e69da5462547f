/*
 * Retries the column page when a ColumnView's offline placeholder is tapped, using that view's
 * package-private web view, offline layout and userId fields.
 */
package com.weldania.food.myview;

import android.view.View;
import android.widget.Toast;

import com.weldania.food.util.AppConstants;
import com.weldania.food.util.AppContext;
import com.weldania.food.util.NetworkUtils;

class ColumnClickListener implements View.OnClickListener {
	final ColumnView owner;

	ColumnClickListener(ColumnView columnView) {
		owner = columnView;
	}

	@Override
	public void onClick(View v) {
		// The network is checked at click time; when it is down, a toast is shown and the
		// placeholder stays visible.
		if (NetworkUtils.isNetworkAvailable()) {
			owner.offlineLayout.setVisibility(View.GONE);
			String url = AppConstants.baseUrl + "column/index"+"?uid="
					+ owner.userId;
			owner.webView.loadUrl(url);
		} else {
			Toast.makeText(AppContext.getContext(), "亲,没有网络哦",
					Toast.LENGTH_SHORT).show();
			owner.offlineLayout.setVisibility(View.VISIBLE);
		}
	}

}
