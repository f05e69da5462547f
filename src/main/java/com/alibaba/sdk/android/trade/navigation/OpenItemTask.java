/*
 * Task that opens the page of one item. runWithoutException fills TradeContext.ITEM_URL with the
 * numeric item id and passes the resulting string to TradeHelper.openUrl, along with the activity
 * and callback stored at construction.
 */
package com.alibaba.sdk.android.trade.navigation;

import android.app.Activity;

import com.alibaba.sdk.android.task.AbsRunnable;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.impl.TradeContext;
import com.alibaba.sdk.android.trade.impl.TradeHelper;

// Opens the page of the item with the given id.
final class OpenItemTask extends AbsRunnable {
  final TradeNavigator navigator;
  final Activity activity;
  final long itemId;
  final TradeProcessCallback callback;
  
  @Override
  public final void runWithoutException() {
    // The id is boxed into a Long inside an Object array so String.format can substitute it into
    // the URL template.
    TradeHelper.openUrl(this.activity, this.callback, String.format(TradeContext.ITEM_URL, new Object[]{Long.valueOf(this.itemId)}));
  }

  OpenItemTask(TradeNavigator navigator, Activity activity, TradeProcessCallback callback, long itemId) {
    super();
    this.navigator = navigator;
    this.activity = activity;
    this.callback = callback;
    this.itemId = itemId;
  }
}
