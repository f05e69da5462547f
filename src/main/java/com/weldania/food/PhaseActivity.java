/*
 * Opens a detail page in a MyWebView with JavaScript turned on. It loads the URL passed in the
 * intent extra "url", and a toast is shown instead when that extra is missing. The title bar shows
 * a back button that uses PhaseBackListener.
 */
package com.weldania.food;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldania.food.jsinter.JsInterface;
import com.weldania.food.myview.MyWebView;
import com.weldania.food.util.ToastUtils;

public class PhaseActivity extends BaseActivity{

    @Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    System.out.println("PhaseActivity...");
	    setContentView(R.layout.activity_phase);
	    
        RelativeLayout titleLayout = (RelativeLayout)findViewById(R.id.mTitleView);
        TextView titleTextView = (TextView)titleLayout.findViewById(R.id.title_text);
        titleTextView.setText("宝贝详情");
        Button backButton = (Button)titleLayout.findViewById(R.id.back_btn);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new PhaseBackListener(this));
       
        MyWebView webView = (MyWebView)findViewById(R.id.detail_webview);
        
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        
        // Scripts in the loaded page can call JsInterface through the global object named "yiyi",
        // which works only because JavaScript was turned on just above.
        webView.addJavascriptInterface(new JsInterface(this), "yiyi");
        String urlString = getIntent().getStringExtra("url");
        // getStringExtra returns null when the extra is missing; the web view then stays empty and
        // only the toast appears.
        if (urlString != null) {
            webView.loadUrl(urlString);
        } else {
            ToastUtils.showToast(this,"网络地址url错误");
        }
        
    }
}
