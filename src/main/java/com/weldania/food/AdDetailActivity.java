/*
 * Shows an ad's page in a WebView with a loading overlay and a back button leading to
 * MainActivity. The URL and title arrive as intent extras, and the page can call into the app
 * through a JsInterface registered as "yiyi". A share-success receiver is registered on the
 * application context in onCreate and removed in onDestroy, while the WebView sits in a static
 * field so the static reportShareCount can push the stored share identifiers back into the page.
 */
package com.weldania.food;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldania.food.jsinter.JsInterface;
import com.weldania.food.util.ActivityNavigator;
import com.weldania.food.util.AppContext;
import com.weldania.food.util.Logger;
import com.weldania.food.util.StatusBarUtils;
import com.weldania.food.util.WebLoadingHelper;

// 打开广告详情页面
public class AdDetailActivity extends Activity {
    public static Handler handler = new AdDetailHandler();
    /**
     * Static so reportShareCount, which has no instance, can reach the page; it holds the view
     * from the most recent onCreate.
     */
    private static WebView webView;
    private SharedPreferences prefs;
    private AdDetailShareReceiver shareReceiver;
    private String url;
    private RelativeLayout titleBar;
    private TextView titleView;
    private String title;

    /**
     * Calls the page's ShareCount with wentype and wenid as quoted strings; a missing preference
     * is concatenated as the text null, giving 'null'.
     */
    @JavascriptInterface
    public static void reportShareCount() {
        SharedPreferences prefs = AppContext.getPreferences();
        String script = "javascript:ShareCount(" + "'" + prefs.getString("wentype", null) + "'" + "," + "'"
                + prefs.getString("wenid", null) + "'" + ")";
        webView.loadUrl(script);
        System.out.println("分享成功，给服务器传wentype，wenid");
    }

    /**
     * The page loads only when a title was supplied; without one, neither the title text nor the
     * URL is set.
     */
    private void loadContent() {
        if (title != null) {
            titleView.setText(title);

            webView.loadUrl(url);
        }

    }

    public void registerShareReceiver() {
        shareReceiver = new AdDetailShareReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.weldania.food.fenSuccess");
        // Registered on the application context, so onDestroy must unregister on that same
        // context.
        AppContext.getContext().registerReceiver(shareReceiver, filter);
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addetail);
        TextView statusBarView = (TextView) findViewById(R.id.status_bar_view);
        StatusBarUtils.applyImmersiveStatusBar(this, statusBarView);
        prefs = AppContext.getPreferences();
        Logger.info("进入到广告详情页");
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            Logger.info("AdDetail------------------:" + url);
            title = intent.getStringExtra("title");
        }
        titleBar = (RelativeLayout) findViewById(R.id.title_bar);
        titleView = (TextView) titleBar.findViewById(R.id.title_text);
        Button bt_leftOne = (Button) titleBar.findViewById(R.id.bt_left_one);
        bt_leftOne.setVisibility(View.VISIBLE);
        bt_leftOne.setOnClickListener(new AdDetailOpenMainListener(this));
        webView = (WebView) findViewById(R.id.wv_addetail);
        LinearLayout loadingAnimLayout = (LinearLayout) findViewById(R.id.include_layout_loading);
        ProgressBar pb_progressbar = (ProgressBar) loadingAnimLayout.findViewById(R.id.pb_progressbar);
        TextView tv_progress = (TextView) loadingAnimLayout.findViewById(R.id.tv_progress);
        ImageView iv_loadingAnim = (ImageView) loadingAnimLayout.findViewById(R.id.iv_loadingAnim);
        WebLoadingHelper.startLoadingAnimation(iv_loadingAnim);
        // JavaScript, the interface and both clients are set before loadContent, so the first load
        // already reports progress and can reach the interface.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsInterface(this), "yiyi");
        WebLoadingHelper.setProgressWebChromeClient(webView, pb_progressbar, tv_progress, loadingAnimLayout);
        WebLoadingHelper.setLoadingWebViewClient(webView, loadingAnimLayout, iv_loadingAnim);
        loadContent();
        registerShareReceiver();
    }

    @Override
    protected void onDestroy() {
        // 当Activity死去的时候，如果分享广播没有注销，就注销
        if (shareReceiver != null) {
            AppContext.getContext().unregisterReceiver(shareReceiver);
            shareReceiver = null;
            System.out.println("注销分享的广播。。");
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always replaces this page with MainActivity instead of returning to the previous
        // screen, and the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            ActivityNavigator.startActivityAndFinish(this, MainActivity.class);
            this.finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
