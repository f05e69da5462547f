/*
 * Runnable for a single taoke order. run checks the taoke pid, converts the one OrderItem and
 * requests a confirm-page URL for a one-element list. On success it opens the URL and records the
 * taoke visit for the item id. On failure it posts a TaokeConfirmFailureRunnable as a UI task.
 */
package com.alibaba.sdk.android.trade.order.task;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.sdk.android.ResultCode;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.impl.TaokeHelper;
import com.alibaba.sdk.android.trade.impl.TradeContext;
import com.alibaba.sdk.android.trade.impl.TradeHelper;
import com.alibaba.sdk.android.trade.model.H5ConfirmPageUrlResp;
import com.alibaba.sdk.android.trade.model.InternalOrderItem;
import com.alibaba.sdk.android.trade.model.OrderItem;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.alibaba.sdk.android.util.CommonUtils;
import com.alibaba.sdk.android.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

// Opens the confirm page for a single taoke order item and records the taoke visit.
final class TaokeOrderRunnable implements Runnable {
  final TaokeParams taokeParams;
  final TradeProcessCallback callback;
  final OrderItem orderItem;
  final Activity activity;
  
  @Override
  public final void run() {
    // This check comes before conversion or any request, so a missing pid fails at once with code
    // 14, naming both parameters.
    if(this.taokeParams == null || TextUtils.isEmpty(this.taokeParams.pid)) {
      CommonUtils.onFailure(this.callback, ResultCode.create(14, new Object[]{"taokeParams, taokeParams.pid"}));
      return;
    }

    InternalOrderItem internalItem = TradeHelper.convertOrderItem(this.orderItem, this.callback);
    // A null item stops run with no request made; convertOrderItem was given the callback.
    if(internalItem == null) {
      return;
    }

    // requestConfirmPageUrl takes a list, so the single converted item is wrapped in a list with
    // capacity one.
    List items = new ArrayList(1);
    items.add(internalItem);
    H5ConfirmPageUrlResp resp = TradeHelper.requestConfirmPageUrl(items);
    if(resp.success) {
      String title = ResourceUtils.getString("com_taobao_tae_sdk_trade_title");
      TradeHelper.openUrl(this.activity, this.callback, resp.confirmPageURL);
      Long itemId = internalItem.itemId;
      // Recording happens only on success and after openUrl is called, using the converted item's
      // id rather than the raw OrderItem.
      TaokeHelper.recordTaokeItem(itemId, this.taokeParams);
    } else {
      TradeContext.executorService.postUITask(new TaokeConfirmFailureRunnable(this, resp));
    }

  }

  TaokeOrderRunnable(TaokeParams taokeParams, TradeProcessCallback callback, OrderItem orderItem, Activity activity) {
    this.taokeParams = taokeParams;
    this.callback = callback;
    this.orderItem = orderItem;
    this.activity = activity;
  }
}
