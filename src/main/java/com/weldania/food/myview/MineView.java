/*
 * Builds the personal page: a header with avatar and name, and strategy and food tabs, each backed
 * by a WebView that loads the user's liked items. Login state comes only from the userName and
 * userId preference keys. With no userName, both web views are hidden, a prompt shows, and tapping
 * the header opens the third-party login screen. The tab methods set currentTab for the retry
 * listener and load each web view only once, guarded by a preference flag. The constructor must
 * inflate root before initView runs.
 */
package com.weldania.food.myview;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.tpl.ThirdPartyLogin;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldania.food.R;
import com.weldania.food.util.AppConstants;
import com.weldania.food.util.AppContext;
import com.weldania.food.util.NetworkUtils;
import com.weldania.food.util.WebLoadingHelper;
import com.weldania.food.jsinter.JsInterface;

public class MineView implements View.OnClickListener {

	public static String smsAppKey = "YOUR_SMS_APP_KEY"; //"此处填写您的开发者帐号";
	public static String smsAppSecret = "YOUR_SMS_APP_SECRET"; //"此处填写您的开发者密码";
	private int lastTab = 0;
	private RoundedImageView avatar;
	private TextView nameText;
	private LinearLayout settingsButton;
	private RelativeLayout headerLayout;
	private TextView strategyTab;
	private TextView foodTab;
	private View strategyPanel;
	private View foodPanel;
	private SharedPreferences prefs;
	/**
	 * Static, so every new MineView overwrites it, and MineMoreClickListener starts activities
	 * from whichever Activity was stored last.
	 */
	public static Activity activity;
	/**
	 * Static and reassigned in initView, so LikeClickListener reaches the strategy view of the
	 * most recently built MineView.
	 */
	static WebView strategyWebView;
	WebView foodWebView;
	private TextView loginPrompt;
	LinearLayout offlineLayout;
	private LinearLayout loadingLayout;
	private ProgressBar progressBar;
	private TextView loadingText;
	
	public MineView(Activity activity, int layoutResID) {
		
		MineView.activity = activity;
		root = (LinearLayout) View.inflate(activity, layoutResID, null);
		initView();
	}

	/**
	 * Creates a new ThirdPartyLogin on each call, passes it the SMS key pair and a LoginListener,
	 * and shows it on the application context. It touches no MineView state.
	 */
	public static void login(String smsAppKey, String smsAppSecret){
		//快速自定义第三方登录界面
		ThirdPartyLogin tpl = new ThirdPartyLogin();
		
		//设置短信应用信息，并将短信验证模块集成到自己应用中
		tpl.setSMSSDKAppkey(smsAppKey, smsAppSecret);
		
		//设置第三方登录回调，与第三方登录交互
		tpl.setOnLoginListener(new LoginListener());
		//显示第三方
		tpl.show(AppContext.getContext());
	}

	/**
	 * Selects the food tab: it swaps panel visibility, sets currentTab to 2 and recolors both
	 * labels. It then either shows the logged-out state or makes sure the food web view is
	 * visible.
	 */
	private void showFoodTab() {
		String userName = prefs.getString("userName", null);
		String userId = prefs.getString("userId", null);
		foodPanel.setVisibility(View.VISIBLE);
		strategyPanel.setVisibility(View.INVISIBLE);
		currentTab = 2;
		foodTab.setTextColor(Color.parseColor("#f54b67"));
		strategyTab.setTextColor(Color.parseColor("#595959"));
		if (userName == null) {
			nameText.setText("点击登录");
			System.out.println("没有登陆");
			loadingLayout.setVisibility(View.GONE);
			loginPrompt.setVisibility(View.VISIBLE);
			//未登录的时候,隐藏两个fragement
			foodWebView.setVisibility(View.GONE);
			strategyWebView.setVisibility(View.GONE);
		} else {
			// First-load guard. The default 0 means the food list has not been requested, so the
			// overlay is wired and the URL is loaded. Writing 1 makes later tab switches only
			// toggle visibility. The flag is set even when offline, in which case loading happens
			// through the placeholder's retry.
			if("0".equals(prefs.getString("mefood_wv", "0"))){
				foodWebView.setVisibility(View.VISIBLE);
				//loading动图
				ImageView loadingImage = (ImageView) loadingLayout.findViewById(R.id.progress);
				WebLoadingHelper.startLoadingAnimation(loadingImage);
				//webChromeClient内容：progressBar,loadingText特效
				WebLoadingHelper.setProgressWebChromeClient(foodWebView,progressBar,loadingText,loadingLayout);
				//webViewClient内容：加载动画特效
				WebLoadingHelper.setLoadingWebViewClient(foodWebView,loadingLayout,loadingImage);
				
				if (NetworkUtils.isNetworkAvailable()) {
					offlineLayout.setVisibility(View.GONE);
					String url = AppConstants.baseUrl + "like/food"+"?uid="+userId;
					foodWebView.loadUrl(url);
				}else{
					offlineLayout.setVisibility(View.VISIBLE);
				}
				strategyWebView.setVisibility(View.GONE);
			
				prefs.edit().putString("mefood_wv", "1").commit();
			}
			
			TranslateAnimation slideIn = (TranslateAnimation) AnimationUtils.loadAnimation(
					AppContext.getContext(), R.anim.slide_left_in);
			TranslateAnimation slideOut= (TranslateAnimation) AnimationUtils.loadAnimation(
					AppContext.getContext(), R.anim.slide_left_out);
			// Runs on every logged-in call, so switching tabs always shows the food view and hides
			// the strategy view, whatever the guard says.
			foodWebView.setVisibility(View.VISIBLE);
			strategyWebView.setVisibility(View.GONE);
		}
	}

	/**
	 * Looks up the children of root, configures both web views the same way and registers the
	 * click handlers before refreshLoginState, because that call may immediately show and load the
	 * strategy tab.
	 */
	public void initView() {
		//获取程序级别的参数xml
		prefs = AppContext.getPreferences();
		
		headerLayout = (RelativeLayout) root.findViewById(R.id.layout_me_title);
		avatar = (RoundedImageView) root.findViewById(R.id.iv_mef_header);
		nameText = (TextView) root.findViewById(R.id.tv_me_header_name);
		settingsButton = (LinearLayout) root.findViewById(R.id.layout_mef_title_right);
		settingsButton.setOnClickListener(new MineMoreClickListener(this));
		strategyTab = (TextView) root.findViewById(R.id.tv_me_strategy);
		foodTab = (TextView) root.findViewById(R.id.tv_me_food);
		strategyPanel = root.findViewById(R.id.layout_me_panel_strategy);
		foodPanel = root.findViewById(R.id.layout_me_panel_food);
		
		strategyWebView = (WebView) root.findViewById(R.id.wv_me_raiders);//攻略webView
		foodWebView = (WebView) root.findViewById(R.id.wv_me_food);//美食webView
		loginPrompt = (TextView) root.findViewById(R.id.tv_me_login_prompt);//提示登陆文字
		offlineLayout = (LinearLayout) root.findViewById(R.id.layout_list_view_fail);
		// Both tabs share this one placeholder, and its retry listener picks the web view from
		// currentTab.
		offlineLayout.setOnClickListener(new LikeClickListener(this));
		loadingLayout = (LinearLayout) root.findViewById(R.id.layout_web_view_loading);
		progressBar = (ProgressBar) loadingLayout.findViewById(R.id.loading_progress);
		loadingText = (TextView) loadingLayout.findViewById(R.id.loading_text);
		
		//设置以下权限，点击后可以在跳转的webView中跳转网页
		strategyWebView.getSettings().setJavaScriptEnabled(true);
		foodWebView.getSettings().setJavaScriptEnabled(true);
		strategyWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		foodWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		strategyWebView.addJavascriptInterface(new JsInterface(activity), "yiyi");
		foodWebView.addJavascriptInterface(new JsInterface(activity), "yiyi");
		
		
		
		strategyTab.setOnClickListener(this);
		foodTab.setOnClickListener(this);
		headerLayout.setOnClickListener(this);
		// Runs before the userId field below is assigned. The tab methods read userId from
		// preferences themselves, while LikeClickListener uses the field.
		refreshLoginState();//判断是否登录成功
		userId = prefs.getString("userId", null);
	}

	/**
	 * Starts at 1 to match the strategy tab, which is the tab refreshLoginState shows first.
	 */
	int currentTab = 1;
	String userId;
	/**
	 * Mirror of showFoodTab for the strategy tab. currentTab becomes 1, the strategy view is
	 * loaded once under its own flag, then it is shown and the food view is hidden.
	 */
	public void showStrategyTab() {
		strategyPanel.setVisibility(View.VISIBLE);
		foodPanel.setVisibility(View.INVISIBLE);
		String userId = prefs.getString("userId", null);
		String userName = prefs.getString("userName", null);
		currentTab = 1;
		strategyTab.setTextColor(Color.parseColor("#f54b67"));
		foodTab.setTextColor(Color.parseColor("#595959"));
		if (userName == null) {
			nameText.setText("点击登录");
			System.out.println("没有登陆");
			loadingLayout.setVisibility(View.GONE);
			loginPrompt.setVisibility(View.VISIBLE);
			//未登录的时候,隐藏两个fragement
			foodWebView.setVisibility(View.GONE);
			strategyWebView.setVisibility(View.GONE);
		}else {
			System.out.println("---userName--:"+userName);
			System.out.println("已经登陆了");
			
			// Same first-load guard as the food tab but with a separate key, so each tab loads
			// once independently. Both keys read as 0 until they are written.
			if("0".equals(prefs.getString("mestrategy_wv", "0"))){
				strategyWebView.setVisibility(View.VISIBLE);
				//loading动图
				ImageView loadingImage = (ImageView) loadingLayout.findViewById(R.id.progress);
				WebLoadingHelper.startLoadingAnimation(loadingImage);
				//webChromeClient内容：progressBar,loadingText特效
				WebLoadingHelper.setProgressWebChromeClient(strategyWebView,progressBar,loadingText,loadingLayout);
				//webViewClient内容：加载动画特效
				WebLoadingHelper.setLoadingWebViewClient(strategyWebView,loadingLayout,loadingImage);
				
				if (NetworkUtils.isNetworkAvailable()) {
					offlineLayout.setVisibility(View.GONE);
					String url = AppConstants.baseUrl +"like/raiders"+"?uid="+userId;
					strategyWebView.loadUrl(url);
				}else{
					offlineLayout.setVisibility(View.VISIBLE);
				}
				prefs.edit().putString("mestrategy_wv", "1").commit();
			}
			
			TranslateAnimation slideIn = (TranslateAnimation) AnimationUtils.loadAnimation(
					AppContext.getContext(), R.anim.slide_right_in);
			TranslateAnimation slideOut= (TranslateAnimation) AnimationUtils.loadAnimation(
					AppContext.getContext(), R.anim.slide_right_out);
			strategyWebView.setVisibility(View.VISIBLE);
			foodWebView.setVisibility(View.GONE);
		}
	}

	public View getRootView() {
		return root;
	}

	private LinearLayout root;

	/**
	 * With a userName stored it delegates to showStrategyTab, so every refresh lands on the
	 * strategy tab. When logged out it shows the prompt and hides both web views, but leaves the
	 * loading overlay untouched.
	 */
	public void refreshLoginState() {
		// 刷新登录状态,第一次和重新返回后刷新
		String userName = prefs.getString("userName", null);
		System.out.println("----userName----:"+userName);
		if (userName == null) {
			nameText.setText("点击登录");
			loginPrompt.setVisibility(View.VISIBLE);
			//未登陆的时候,隐藏两个fragement
			foodWebView.setVisibility(View.GONE);
			strategyWebView.setVisibility(View.GONE);
		} else {
			showStrategyTab();
		}
	}

	public void show() {
		root.setVisibility(View.VISIBLE);
	}

	/**
	 * Header taps open login only while no userName is stored. Tab taps switch tabs and load a tab
	 * only on its first logged-in visit.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_me_title:
			if (prefs.getString("userName", null) == null) {
				// Stores 1 under input and commits it synchronously before the login screen is
				// shown.
				prefs.edit().putString("input","1").commit();
				login("YOUR_SMS_APP_KEY", "YOUR_SMS_APP_SECRET");
			}
			break;
		case R.id.tv_me_strategy:
			showStrategyTab();
			break;
		case R.id.tv_me_food:
			showFoodTab();
			break;

		default:
			break;
		}
	}

}
