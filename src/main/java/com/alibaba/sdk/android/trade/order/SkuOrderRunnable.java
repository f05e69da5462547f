package com.alibaba.sdk.android.trade.order;

import android.app.Activity;

import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TaokeParams;

import java.util.Map;

// Opens the SKU order page once the SDK has finished initialising.
final class SkuOrderRunnable implements Runnable {
	/**
	 * Every field is set once in the constructor. run(), which fires after initialisation, passes
	 * all but orderService and skuId on to the launcher.
	 */
	final OrderServiceImpl orderService;
	final Activity activity;
	final TradeProcessCallback callback;
	final String skuId;
	final TaokeParams taokeParams;
	final Map params;
	final String openItemId;
	final boolean tvItemDetail;

	@Override
	public final void run() {
		// The static launcher does all validation and reports any failure to callback.
		SkuOrderLauncher.showSkuOrder(this.activity, this.callback, this.openItemId, this.params, this.taokeParams, this.tvItemDetail);
	}

	SkuOrderRunnable(OrderServiceImpl orderService, Activity activity, TradeProcessCallback callback, String skuId, String openItemId, Map params, TaokeParams taokeParams, boolean tvItemDetail) {
		this.orderService = orderService;
		this.activity = activity;
		this.callback = callback;
		this.skuId = skuId;
		this.openItemId = openItemId;
		this.params = params;
		this.taokeParams = taokeParams;
		this.tvItemDetail = tvItemDetail;
	}
}
