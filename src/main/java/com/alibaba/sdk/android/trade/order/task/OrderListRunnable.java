/*
 * Runnable for a multi-item order. run converts the caller's items with
 * TradeHelper.convertOrderItems and requests a confirm-page URL for them. It then either opens
 * that URL or posts a ConfirmFailureRunnable, carrying this runnable and the response, as a UI
 * task.
 */
package com.alibaba.sdk.android.trade.order.task;

import android.app.Activity;

import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.impl.TradeContext;
import com.alibaba.sdk.android.trade.impl.TradeHelper;
import com.alibaba.sdk.android.trade.model.H5ConfirmPageUrlResp;
import com.alibaba.sdk.android.util.ResourceUtils;

import java.util.List;

// Converts the order items, requests the confirm page and opens it.
final class OrderListRunnable implements Runnable {
  final List itemList;
  final TradeProcessCallback callback;
  final Activity activity;
  
  @Override
  public final void run() {
    List internalItems = TradeHelper.convertOrderItems(this.itemList, this.callback);
    // A null list ends run here, with no request made and no further callback call from this
    // method.
    if(internalItems != null) {
      H5ConfirmPageUrlResp resp = TradeHelper.requestConfirmPageUrl(internalItems);
      if(resp.success) {
        String title = ResourceUtils.getString("com_taobao_tae_sdk_trade_title");
        TradeHelper.openUrl(this.activity, this.callback, resp.confirmPageURL);
      } else {
        // Failure handling is posted through executorService.postUITask rather than done inline.
        TradeContext.executorService.postUITask(new ConfirmFailureRunnable(this, resp));
      }
    }

  }

  OrderListRunnable(List itemList, TradeProcessCallback callback, Activity activity) {
    this.itemList = itemList;
    this.callback = callback;
    this.activity = activity;
  }
}
