/*
 * Displays a content page in a WebView, showing a retry layout instead when there is no network.
 * onCreate registers the share-success receiver, reads url, title, wentype and tui from the
 * intent, wires the title bar and loading overlay, then calls updateView to load or show retry.
 * The WebView and preferences are static so the static reportShareCount can act without an
 * instance, and the back key picks MainActivity or a plain finish depending on whether "tui" was
 * supplied.
 */
package com.weldania.food;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.weldania.food.util.NetworkUtils;
import com.weldania.food.util.StatusBarUtils;
import com.weldania.food.util.WebLoadingHelper;

public class DetailActivity extends BaseActivity {
    /**
     * Shared by all instances; startTimeout posts its delayed message here.
     */
    public static Handler handler = new DetailHandler();
    /**
     * Static and package-visible, pointing at the view from the latest onCreate.
     */
    static WebView webView;
    private static SharedPreferences prefs;
    private RelativeLayout titleBar;
    private TextView titleView;
    private String title;
    private String wentype;
    private DetailRefreshReceiver shareReceiver;
    String url;
    String tui;
    LinearLayout retryLayout;

    /**
     * 在分享成功以后，给服务器传回是wentype，wenid
     */
    @JavascriptInterface
    public static void reportShareCount() {
        // A missing key is concatenated as the text null, so the page receives 'null' rather than
        // an empty argument.
        prefs = AppContext.getPreferences();
        String url = "javascript:ShareCount(" + "'" + prefs.getString("wentype", null) + "'" + "," + "'"
                + prefs.getString("wenid", null) + "'" + ")";
        webView.loadUrl(url);
        System.out.println("分享成功，给服务器传wentype，wenid");
    }

    private LinearLayout progressLayout;
    private ProgressBar progressBar;
    private TextView progressText;

    /**
     * 延迟6秒向handler发送what为0的消息
     */
    public static void startTimeout() {
        Message msg = Message.obtain();
        msg.what = 0;
        // The delay is in milliseconds, and each call queues a separate message, so two calls give
        // two timeouts.
        handler.sendMessageDelayed(msg, 6000);
    }

    private void updateView() {
        if (title != null) {
            titleView.setText(title);
        }
        // Network is checked only here; when offline the retry layout is shown and loadUrl is not
        // called, leaving the WebView empty.
        if (NetworkUtils.isNetworkAvailable()) {
            retryLayout.setVisibility(View.GONE);
            webView.loadUrl(url);
        } else {
            retryLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 注册分享完成的广播
     */
    public void registerShareReceiver() {
        shareReceiver = new DetailRefreshReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.weldania.food.fenSuccess");
        // Registered on the activity's own context, matching unregisterReceiver in onDestroy; this
        // happens before the intent extras are read.
        registerReceiver(shareReceiver, filter);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info("Detail onCreate1");
        setContentView(R.layout.activity_detail);
        TextView statusBarView = (TextView) findViewById(R.id.status_bar_view);
        StatusBarUtils.applyImmersiveStatusBar(this, statusBarView);
        prefs = AppContext.getPreferences();
        // 注册广播
        registerShareReceiver();
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            System.out.println("Detail--------------------------:" + url);
            Logger.info("Detail:" + url);
            title = intent.getStringExtra("title");
            wentype = intent.getStringExtra("wentype");
            tui = intent.getStringExtra("tui");
        }

        retryLayout = (LinearLayout) findViewById(R.id.include_layout_retry);
        retryLayout.setOnClickListener(new DetailRetryListener(this));
        titleBar = (RelativeLayout) findViewById(R.id.title_bar);
        titleView = (TextView) titleBar.findViewById(R.id.title_text);
        Button bt_leftOne = (Button) titleBar.findViewById(R.id.bt_left_one);
        bt_leftOne.setVisibility(View.VISIBLE);
        bt_leftOne.setOnClickListener(new DetailBackListener(this));

        webView = (WebView) findViewById(R.id.wv_addetail);
        progressLayout = (LinearLayout) findViewById(R.id.include_layout_loading);
        progressBar = (ProgressBar) progressLayout.findViewById(R.id.pb_progressbar);
        progressText = (TextView) progressLayout.findViewById(R.id.tv_progress);
        ImageView loadingImageView = (ImageView) progressLayout.findViewById(R.id.iv_loadingAnim);
        // 启动"正在加载"动画
        WebLoadingHelper.startLoadingAnimation(loadingImageView);
        // 设置并加入js接口
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsInterface(this), "yiyi");
        // The interface and clients are attached before updateView calls loadUrl, so the first
        // load already drives the progress overlay.
        WebLoadingHelper.setProgressWebChromeClient(webView, progressBar, progressText, progressLayout);
        WebLoadingHelper.setLoadingWebViewClient(webView, progressLayout, loadingImageView);
        updateView();
        Logger.info("Detail onCreate2");
    }


    @Override
    protected void onDestroy() {
        // 页面走了的时候，注销广播
        if (shareReceiver != null) {
            unregisterReceiver(shareReceiver);
            shareReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // "MineMoreBack" is reset to "0" on every back press, whichever branch follows.
            AppContext.getPreferences().edit().putString("MineMoreBack", "0").commit();
            // A non-null "tui" extra sends the user to MainActivity; without it the activity just
            // finishes and the previous screen returns. Back is consumed in both cases.
            if(tui !=null){
                ActivityNavigator.startActivityAndFinish(this, MainActivity.class);
            }else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The lifecycle callbacks below only log each transition.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.info("Detail onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.info("Detail onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger.info("Detail onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.info("Detail onStop");
    }

}
