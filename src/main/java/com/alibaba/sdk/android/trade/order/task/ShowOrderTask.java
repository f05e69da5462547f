/*
 * InitWaitTask that shows the confirm page for a list of order items. The constructor supplies an
 * OrderListRunnable and the "api_showOrder" label. doWhenException turns any thrown error into
 * message 10008, logs it under "trade" and reports it through failureCallback.
 */
package com.alibaba.sdk.android.trade.order.task;

import android.app.Activity;

import com.alibaba.sdk.android.message.Message;
import com.alibaba.sdk.android.task.InitWaitTask;
import com.alibaba.sdk.android.trace.AliSDKLogger;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.util.CommonUtils;

import java.util.List;

public final class ShowOrderTask extends InitWaitTask {
  public ShowOrderTask(Activity activity, TradeProcessCallback cb, List itemList) {
    super(activity, cb, new OrderListRunnable(itemList, cb, activity), "api_showOrder");
  }
  
  @Override
  protected final void doWhenException(Throwable ex) {
    Message m = Message.create(10008, ex.getMessage());
    AliSDKLogger.log("trade", m, ex);
    CommonUtils.onFailure(this.failureCallback, m.code, m.message);
  }
}
