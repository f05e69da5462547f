/*
 * Task that opens a URL assembled elsewhere. runWithoutException converts the stored Uri.Builder
 * to a string and passes it to TradeHelper.openUrl with a null callback.
 */
package com.alibaba.sdk.android.trade.navigation;

import android.app.Activity;
import android.net.Uri;

import com.alibaba.sdk.android.task.AbsRunnable;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.impl.TradeHelper;

// Opens the URL held by the builder without a callback.
final class OpenUrlTask extends AbsRunnable {
  final TradeNavigator navigator;
  final Activity activity;
  final Uri.Builder uriBuilder;
  
  @Override
  public final void runWithoutException() {
    // The builder is read only here, when the task runs, so any changes made to it before then are
    // part of the opened URL.
    TradeHelper.openUrl(this.activity, (TradeProcessCallback)null, this.uriBuilder.toString());
  }

  OpenUrlTask(TradeNavigator navigator, Activity activity, Uri.Builder uriBuilder) {
    this.navigator = navigator;
    this.activity = activity;
    this.uriBuilder = uriBuilder;
  }
}
