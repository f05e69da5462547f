/*
 * Retry handler for MineView's shared offline placeholder. It reloads the liked-items list of
 * whichever tab MineView last selected.
 */
package com.weldania.food.myview;

import android.view.View;
import android.widget.Toast;

import com.weldania.food.util.AppConstants;
import com.weldania.food.util.AppContext;
import com.weldania.food.util.NetworkUtils;

class LikeClickListener implements View.OnClickListener {
	final MineView owner;

	LikeClickListener(MineView mineView) {
		owner = mineView;
	}

	@Override
	public void onClick(View v) {
		if (NetworkUtils.isNetworkAvailable()) {
			owner.offlineLayout.setVisibility(View.GONE);
			// currentTab 1 is the strategy tab, reached through the static strategyWebView. Any
			// other value, which is 2 in practice, reloads the food view.
			if(owner.currentTab ==1){
				String url = AppConstants.baseUrl + "like/raiders"+"?uid="
						+ owner.userId;
				MineView.strategyWebView.loadUrl(url);
			}else{
				String url = AppConstants.baseUrl + "like/food"+"?uid="
						+ owner.userId;
				owner.foodWebView.loadUrl(url);
			}
		} else {
			Toast.makeText(AppContext.getContext(), "亲,没有网络哦",
					Toast.LENGTH_SHORT).show();
			owner.offlineLayout.setVisibility(View.VISIBLE);
		}
	}
}
