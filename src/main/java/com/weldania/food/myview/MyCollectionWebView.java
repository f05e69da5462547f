/*
 * WebView subclass that keeps every link inside itself and turns on JavaScript, DOM storage,
 * databases, app cache, file access and geolocation, with storage in app-private directories. The
 * back key steps back through page history before falling through to the default handling. On
 * construction, initHeader inflates the activity_me layout and measures two of its parts. On
 * upward drags, onTouchEvent sets a negative top padding on one of those parts, while normal
 * scrolling still reaches the WebView.
 */
package com.weldania.food.myview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldania.food.R;
import com.weldania.food.utils.UIUtils;

public class MyCollectionWebView extends WebView{

	public Activity mactivity;
	private View mCustomHeaderView;
	private View mHeaderView;
	private int downY=-1;
	private int diffY;
	private TextView banshow_tv;
	private TextView loading_tv;
	private RelativeLayout rl;
	private RelativeLayout web_and_load;
	private ProgressBar mProgressbar;
	private int mPullDownHeaderViewHeight;
	private View mPullDownHeaderView;
	public MyCollectionWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Every constructor casts the context to Activity, so building this view with a
		// non-Activity context throws.
		mactivity = (Activity) context;
		initView();
	}

	public MyCollectionWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mactivity = (Activity) context;
		initView();
	}

	public MyCollectionWebView(Context context) {
		super(context);
		mactivity = (Activity) context;
		initView();
	}

	public void initView() {
		 //默认webView打开没有系统浏览器,这里做监听,让其留在webView里面,而不用那个系统浏览器打开了
		 setWebViewClient(new WebViewClient() {
			 
		        @Override  
		        public boolean shouldOverrideUrlLoading(WebView view, String url) {  
		            // Loading the URL here and returning true keeps navigation in this view
		            // instead of handing it to another app.
		            view.loadUrl(url);  
		            return true;  
		        }  
		    });
		 //支持javascript
		 this.getSettings().setJavaScriptEnabled(true); 

         //设置支持缓存
         getSettings().setAppCacheEnabled(true);
         
         //设置缓存的路径database
         getSettings().setDomStorageEnabled(true); 
         getSettings().setDatabaseEnabled(true);
         // getDir creates the folder if needed and returns an app-private directory (named with an
         // "app_" prefix), which is also reused as the geolocation database path.
         String dbPath = UIUtils.getContext().getDir("database" , Context.MODE_PRIVATE).getPath();
         getSettings().setDatabasePath(dbPath);
         System.out.println("webView缓存dbPath："+dbPath);
         
         //设置缓存的路径cache
         getSettings().setAppCacheEnabled(true); 
         String appCacheDir =UIUtils.getContext().getDir("cache", Context.MODE_PRIVATE).getPath();
         System.out.println("webView缓存appCaceDir："+appCacheDir);
         getSettings().setAppCachePath(appCacheDir);
         getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
         // The second setCacheMode call replaces the first, so LOAD_DEFAULT is the mode in effect.
         getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
         //设置最大缓存为20M
         getSettings().setAppCacheMaxSize(1024 * 1024 * 20);
         // 设置是否允许访问文件数据
         getSettings().setAllowFileAccess(true);
         //禁止初始化时,自动获取焦点
         getSettings().setNeedInitialFocus(false);
         //如果设置了多窗口,那么我们可以调用WebChromeClient的OnCreateWindow()来对每个窗口进行管理
         // 支持多窗口切换的
         getSettings().setSupportMultipleWindows(true);
         //设置地理定位允许
         getSettings().setGeolocationEnabled(true);
         //保存地理位置信息
         getSettings().setGeolocationDatabasePath(dbPath);
         
         
		 // Has to run during construction, because onTouchEvent uses rl and would fail with it
		 // unset.
		 initHeader();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the previous page while there is history; otherwise the key falls through
		// to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && canGoBack()) {
			goBack();
			System.out.println("走了Web的back");
            return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	private void initHeader() {
		// A separate copy of activity_me is inflated here; rl and web_and_load belong to that
		// copy, not to this WebView's own children.
		mHeaderView = View.inflate(getContext(), R.layout.activity_me, null);
		rl = (RelativeLayout) mHeaderView.findViewById(R.id.me_login_rl);
		web_and_load = (RelativeLayout) mHeaderView.findViewById(R.id.me_web_and_load);
		// measure(0, 0) passes UNSPECIFIED specs for width and height, so the measured heights are
		// each layout's natural size, which is only logged.
		rl.measure(0, 0);
		web_and_load.measure(0, 0);
		int rlHeight = rl.getMeasuredHeight();
		System.out.println("登录用户名相对布局的高度: "+rlHeight);
		int web_and_loadHeight = web_and_load.getMeasuredHeight();
		System.out.println("webview的高度: "+web_and_loadHeight);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {  
        switch (ev.getAction()) {
	case MotionEvent.ACTION_DOWN:
		// Records where the drag starts; downY stays -1 until the first ACTION_DOWN arrives.
		downY = (int) ev.getY();
		break;
	case MotionEvent.ACTION_MOVE:
		int moveY = (int) ev.getY();
		
		// For a press at y=300 moved to y=250, diffY is -50 and rl gets a top padding of -50;
		// downward moves leave the padding unchanged.
		diffY = moveY - downY;
		if (diffY < 0) {
			//向上滑动时设置相对布局的padding值
			rl.setPadding(0, diffY, 0, 0);
		}
		break;
	
		}
        // Always handed on to WebView, so scrolling and taps still work after the padding change.
        return super.onTouchEvent(ev);
    }
}
