/*
 * Retry handler for RaidersView's offline placeholder. It reloads the hot strategy page into the
 * static RaidersView.webView using the owner's userId.
 */
package com.weldania.food.myview;

import android.view.View;
import android.widget.Toast;

import com.weldania.food.util.AppConstants;
import com.weldania.food.util.AppContext;
import com.weldania.food.util.NetworkUtils;

class RaidersClickListener implements View.OnClickListener {
	final RaidersView owner;

	RaidersClickListener(RaidersView raidersView) {
		owner = raidersView;
	}

	@Override
	public void onClick(View v) {

		// When offline, the placeholder stays visible and a short toast is shown instead of
		// loading.
		if (NetworkUtils.isNetworkAvailable()) {
			owner.offlineLayout.setVisibility(View.GONE);
			String url = AppConstants.baseUrl + "hot/raiders"+"?uid="
					+ owner.userId;
			RaidersView.webView.loadUrl(url);
		} else {
			owner.offlineLayout.setVisibility(View.VISIBLE);
			Toast.makeText(AppContext.getContext(), "亲,没有网络哦",
					Toast.LENGTH_SHORT).show();
		}

	}

}
