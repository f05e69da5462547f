/*
 * Entry points for showing order pages. The four SKU methods go through startWhenInitialized,
 * which wraps their arguments in a SkuOrderRunnable and passes it, with an api label, to
 * CommonUtils.startInitWaitTask. The two taoke variants first reject a null taokeParams, an empty
 * pid or an empty openItemId with result code 14. showOrder and showTaokeOrder instead create and
 * execute their own tasks.
 */
package com.alibaba.sdk.android.trade.order;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.sdk.android.ResultCode;
import com.alibaba.sdk.android.trade.OrderService;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.OrderItem;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.alibaba.sdk.android.trade.order.task.ShowOrderTask;
import com.alibaba.sdk.android.trade.order.task.ShowTaokeOrderTask;
import com.alibaba.sdk.android.util.CommonUtils;

import java.util.List;
import java.util.Map;

public final class OrderServiceImpl implements OrderService {
	@Override
	public final void showOrderWithSKU(Activity activity, TradeProcessCallback cb, String skuId, String openItemId, Map extraParams) {
		startWhenInitialized(activity, cb, skuId, openItemId, extraParams, null, "api_showOrderWithSKU", false);
	}

	@Override
	public final void showTvOrderWithSKU(Activity activity, TradeProcessCallback cb, String skuId, String openItemId, Map extraParams) {
		// This is the same flow as showOrderWithSKU except that tvItemDetail is true, which makes
		// the launcher use the "tvsku" fragment instead of "sku".
		startWhenInitialized(activity, cb, skuId, openItemId, extraParams, null, "api_showTvOrderWithSKU", true);
	}

	@Override
	public final void showTaoKeOrderWithSKU(Activity activity, TradeProcessCallback cb, String skuId, String openItemId, Map extraParams, TaokeParams taokeParams) {
		if (taokeParams != null && !TextUtils.isEmpty(taokeParams.pid) && !TextUtils.isEmpty(openItemId)) {
			startWhenInitialized(activity, cb, skuId, openItemId, extraParams, taokeParams, "api_showTaokeOrderWithSKU", false);
		} else {
			// The code 14 result carries the names of the checked parameters as its message
			// argument, and nothing is scheduled.
			CommonUtils.onFailure(cb, ResultCode.create(14, new Object[]{"openItemId, taokeParams, taokeParams.pid"}));
		}
	}

	@Override
	public final void showTaoKeTvOrderWithSKU(Activity activity, TradeProcessCallback cb, String skuId, String openItemId, Map extraParams, TaokeParams taokeParams) {
		if (taokeParams != null && !TextUtils.isEmpty(taokeParams.pid) && !TextUtils.isEmpty(openItemId)) {
			startWhenInitialized(activity, cb, skuId, openItemId, extraParams, taokeParams, "api_showTaokeTvOrderWithSKU", true);
		} else {
			CommonUtils.onFailure(cb, ResultCode.create(14, new Object[]{"taokeParams,taokeParams.pid,openItemId"}));
		}
	}

	private void startWhenInitialized(Activity activity, TradeProcessCallback cb, String skuId, String openItemId, Map params, TaokeParams taokeParams, String methodName, boolean tvItemDetail) {
		// methodName is only the label handed to startInitWaitTask; the runnable decides which
		// page opens.
		CommonUtils.startInitWaitTask(activity, cb, new SkuOrderRunnable(this, activity, cb, skuId, openItemId, params, taokeParams, tvItemDetail), methodName);
	}

	@Override
	public final void showOrder(Activity activity, TradeProcessCallback cb, List itemList) {
		// The task is given its activity, callback and items up front, so execute needs no
		// arguments.
		new ShowOrderTask(activity, cb, itemList)
			.execute(new Void[0]);
	}

	@Override
	public final void showTaokeOrder(Activity activity, TradeProcessCallback cb, OrderItem item, TaokeParams taokeParams) {
		new ShowTaokeOrderTask(activity, cb, item, taokeParams)
			.execute(new Void[0]);
	}
}
