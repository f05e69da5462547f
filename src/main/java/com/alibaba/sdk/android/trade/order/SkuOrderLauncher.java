/*
 * Builds the SKU purchase URL for an item and opens it. showSkuOrder validates its input and
 * resolves the open item id to a numeric id through TradeContext.itemService. It fills
 * TradeContext.SKU_ORDER_URL with that id and the encoded extra params, then adds buy markers and
 * a fragment. Finally it records taoke data and opens the URL through TradeHelper.
 */
package com.alibaba.sdk.android.trade.order;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.sdk.android.ResultCode;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.impl.TaokeHelper;
import com.alibaba.sdk.android.trade.impl.TradeContext;
import com.alibaba.sdk.android.trade.impl.TradeHelper;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.alibaba.sdk.android.util.CommonUtils;
import com.alibaba.sdk.android.util.HttpHelper;

import java.util.Map;

public final class SkuOrderLauncher {
    public static final SkuOrderLauncher INSTANCE = new SkuOrderLauncher();

    private SkuOrderLauncher() {
    }

    // Builds the SKU purchase page URL for the item and opens it.
    public static void showSkuOrder(Activity activity, TradeProcessCallback cb, String openItemId, Map
        params, TaokeParams taokeParams, boolean tvItemDetail) {
        // A null taokeParams is accepted, but a non-null one must carry a pid. For example, null
        // taokeParams with openItemId "abc" passes this check, while taokeParams with an empty pid
        // fails with code 14.
        if ((taokeParams == null || !TextUtils.isEmpty(taokeParams.pid)) && !TextUtils.isEmpty(openItemId)) {
            String url = null;
            Long itemId = TradeContext.itemService.analyzeItemId(openItemId);
            if (itemId != null) {
                // When params is null, the second placeholder is filled with an empty string.
                String encodeParam = params != null ? HttpHelper.encodeRequest(params) : "";
                String fragment = "sku";
                if (tvItemDetail) {
                    // tvItemDetail turns the fragment "sku" into "tvsku".
                    fragment = "tv" + fragment;
                }
                Uri.Builder builder = Uri.parse(String.format(TradeContext.SKU_ORDER_URL, new Object[]{
                    itemId,
                    encodeParam
                })).buildUpon();
                builder.appendQueryParameter("action_tae", "buy").appendQueryParameter("from_tae", "true");
                builder.fragment(fragment);
                url = builder.build().toString();
            }

            // url stays null only when analyzeItemId returned null, and that case reports code 651
            // instead of opening anything.
            if (url == null) {
                CommonUtils.onFailure(cb, ResultCode.create(651, new Object[0]));
                return;
            }

            Long tradeItemId = TradeContext.itemService.analyzeItemId(openItemId);
            if (tradeItemId != null) {
                // recordTaoke receives the final URL and the taokeParams, which may be null.
                TaokeHelper.INSTANCE.recordTaoke(tradeItemId, url, taokeParams);
            }
            TradeHelper.INSTANCE.openUrl(activity, cb, url);
        } else {
            CommonUtils.onFailure(cb, ResultCode.create(14, new Object[] {"taokeParams, taokeParams.pid, openItemId"}));
        }
    }
}
