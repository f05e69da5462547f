/*
 * Builds the "me" screen from an inflated layout: a settings entry, a login area, and two tabs
 * (strategy and food), each backed by its own JavaScript-enabled WebView that shares one loading
 * indicator. Login state comes only from the "userName" key in shared preferences; the string
 * "没有登录" is the default when the key is missing and counts as logged out, as does an empty name.
 * At construction, isLogin either opens the strategy tab or shows the not-logged-in hint with both
 * WebViews hidden. Tab clicks route through onClick to showStrategy or showFood, which switch the
 * underline and colors, load the tab's URL on first use, and animate the swap. The login area
 * opens the third-party login page through the static showLogin.
 */
package com.weldania.food.myview;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.tpl.OnLoginListener;
import cn.sharesdk.tpl.ThirdPartyLogin;
import cn.sharesdk.tpl.UserInfo;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weldania.food.MineMoreActivity;
import com.weldania.food.R;
import com.weldania.food.utils.Constants;
import com.weldania.food.utils.IntentUtils;
import com.weldania.food.utils.JsInterface;
import com.weldania.food.utils.SetWebViewUtils;
import com.weldania.food.utils.UIUtils;

import java.util.HashMap;

public class MeView implements View.OnClickListener{

	private LinearLayout view;
	private TextView strategy_tv;
	private TextView food_tv;
	private WebView strategy_wv;
	private WebView food_wv;
	/**
	 * Static: every constructor call overwrites it, so all instances and their click handlers use
	 * the activity passed to the most recently built MeView.
	 */
	public static Activity mContext;
	private RelativeLayout login_rl;
	private RoundedImageView login_tou;
	private TextView login_word;
	public static String APPKEY="YOUR_APP_KEY";
	public static String APPSECRET ="YOUR_APP_SECRET";
	private SharedPreferences sp;
	private View leftxian;
	private View rightxian;
	private TextView no_login_tv;
	private TextView name_tv;
	private ImageView right_iv;
	private ImageView left_iv;

	private LinearLayout process_framlayout;

	private ProgressBar pb;
	private TextView loading_tv;
	private String userId;
	//未登录用户  叉叉  dialog
	private MyExitDialog dialog;
	private ImageView me_login_setting;
	private LinearLayout me_login_setting_ll;
	private MoreItemView me_msg;
	
	/**
	 * The layout must inflate to a LinearLayout root that holds every id looked up in initView, or
	 * the casts and later calls fail.
	 */
	public MeView(Activity context, int layout){
		mContext=context;
		view = (LinearLayout) LinearLayout.inflate(mContext, layout, null);
		initView();
	}
	
	public void initView(){
		//拿到SharedPreferences
		sp = UIUtils.getSharedPreferences();
		login_rl= (RelativeLayout) view.findViewById(R.id.me_login_rl_fu);
		//拿到头像
		login_tou = (RoundedImageView) view.findViewById(R.id.me_login_tou);
		//拿到用户名字
		login_word= (TextView) view.findViewById(R.id.me_login_word);
		//拿到顶部齿轮setting
		me_login_setting_ll= (LinearLayout) view.findViewById(R.id.me_login_setting_ll);
		// The settings entry opens MineMoreActivity whether or not a user is logged in.
		me_login_setting_ll.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				IntentUtils.startActivity(mContext, MineMoreActivity.class);
			}
		});
		
		
		//设置攻略点击
		strategy_tv= (TextView) view.findViewById(R.id.me_strategy_tv);
		//设置美食点击
		food_tv = (TextView) view.findViewById(R.id.me_food_tv);
		//拿到攻略的下划线
		leftxian = view.findViewById(R.id.me_leftxian);
		//拿到美食的下划线
		rightxian= view.findViewById(R.id.me_rightxian);
		
		//设置webView
		strategy_wv = (WebView) view.findViewById(R.id.me_strategy_wv);
		food_wv = (WebView) view.findViewById(R.id.me_food_wv);
		
		
		no_login_tv = (TextView) view.findViewById(R.id.no_login_tv);
		
		//拿到framlayout
		process_framlayout = (LinearLayout) view.findViewById(R.id.process_framlayout);
		//拿到loading中的pb
		pb = (ProgressBar) process_framlayout.findViewById(R.id.view_pb);
		//拿到loading中的loading_tv
		loading_tv = (TextView) process_framlayout.findViewById(R.id.loading_tv);
		
		
		//支持javascript
		strategy_wv.getSettings().setJavaScriptEnabled(true);
		food_wv.getSettings().setJavaScriptEnabled(true);
		//给网页提供名为yiyi的JS接口
		strategy_wv.addJavascriptInterface(new JsInterface(mContext), "yiyi");
		food_wv.addJavascriptInterface(new JsInterface(mContext), "yiyi");
		
		//设置点击监听
		strategy_tv.setOnClickListener(this);
		food_tv.setOnClickListener(this);
		login_rl.setOnClickListener(this);
		// isLogin runs last because it touches the WebViews, the hint text and the underlines,
		// which all have to be found first.
		isLogin();
		// showStrategy and showFood read the id from preferences themselves, so they don't depend
		// on this assignment having run before isLogin.
		userId = sp.getString("userId", null);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.me_login_rl_fu:
				String userNameSP = sp.getString("userName", "没有登录");
				//如果没有登录
				if("没有登录".equals(userNameSP)||userNameSP==null){
					showLogin("YOUR_APP_KEY","YOUR_APP_SECRET",mContext);
				}
			break;
		case R.id.me_strategy_tv:
			showStrategy();
			break;
		case R.id.me_food_tv:
			showFood();
			break;
		}
	}


	//点击显示食物界面的方法
	private void showFood() {
		String userName = sp.getString("userName", "没有登录");
		String userId = sp.getString("userId", null); 
		rightxian.setVisibility(View.VISIBLE);
		leftxian.setVisibility(View.INVISIBLE);
		//变化字体的颜色
		food_tv.setTextColor(Color.parseColor("#f54b67"));
		strategy_tv.setTextColor(Color.parseColor("#595959"));
		// Same login test as isLogin and showStrategy: a name counts as logged in only if it
		// differs from the default and is not empty.
		if((!"没有登录".equals(userName))&&(!userName.isEmpty())){
			no_login_tv.setVisibility(View.GONE);
			//第一次进去
			String mefood_wv = sp.getString("mefood_wv", "0");
			if("0".equals(mefood_wv)){
				food_wv.setVisibility(View.VISIBLE);
				//监听事件
				SetWebViewUtils.setWebChromeClient(food_wv, pb, loading_tv);
				//监听事件
				SetWebViewUtils.setWebViewClient(food_wv, process_framlayout);
				//加载food_wv里面的链接
				food_wv.loadUrl(Constants.SERVER_URL+"like/food?uid="+userId);
				//隐藏strategy_wv
				strategy_wv.setVisibility(View.GONE);
				sp.edit().putString("mefood_wv", "1").commit();
			}
			//动画转换nextout,nextin
			TranslateAnimation nextin = (TranslateAnimation) AnimationUtils.loadAnimation(UIUtils.getContext(), R.drawable.trans_pre_in);
			TranslateAnimation nextout = (TranslateAnimation) AnimationUtils.loadAnimation(UIUtils.getContext(), R.drawable.trans_pre_out);
			strategy_wv.startAnimation(nextout);
			food_wv.startAnimation(nextin);
			//显示food
			food_wv.setVisibility(View.VISIBLE);
			//隐藏strategy_wv
			strategy_wv.setVisibility(View.GONE);
		}else{
			
			System.out.println("没有登陆");
			//如果没有登录,那么就显示未登录提示,隐藏2个webview
			no_login_tv.setVisibility(View.VISIBLE);
			food_wv.setVisibility(View.GONE);
			strategy_wv.setVisibility(View.GONE);
		}
	}

	/**
	 * Public because isLogin opens this tab on construction when a user is logged in.
	 */
	public void showStrategy() {
		leftxian.setVisibility(View.VISIBLE);
		rightxian.setVisibility(View.INVISIBLE);
		//拿到用户的唯一标识
		String userId = sp.getString("userId", null); 
		String userName = sp.getString("userName", "没有登录");
		
		//设置字体颜色变化
		strategy_tv.setTextColor(Color.parseColor("#f54b67"));
		food_tv.setTextColor(Color.parseColor("#595959"));
		//显示strategy.这里要注意防止空值,不然有可能导致崩溃.
		if((!"没有登录".equals(userName))&&(!userName.isEmpty())){
			System.out.println("---userName--:"+userName);
			System.out.println("已经登陆了");
			//隐藏未登录提示
			no_login_tv.setVisibility(View.GONE);
			//第一次进去
			String mestrategy_wv = sp.getString("mestrategy_wv", "0");
			if("0".equals(mestrategy_wv)){
				//显示
				strategy_wv.setVisibility(View.VISIBLE);
				//监听事件
				SetWebViewUtils.setWebChromeClient(strategy_wv, pb, loading_tv);
				//监听事件
				SetWebViewUtils.setWebViewClient(strategy_wv, process_framlayout);
				//加载strategy_wv里面的链接
				strategy_wv.loadUrl(Constants.SERVER_URL+"like/raiders?uid="+userId);
				//隐藏food_wv
				food_wv.setVisibility(View.GONE);
				sp.edit().putString("mestrategy_wv", "1").commit();
			}
			
			//动画转换nextin,nextout
			TranslateAnimation nextin = (TranslateAnimation) AnimationUtils.loadAnimation(UIUtils.getContext(), R.drawable.trans_next_in);
			TranslateAnimation nextout = (TranslateAnimation) AnimationUtils.loadAnimation(UIUtils.getContext(), R.drawable.trans_next_out);
			food_wv.startAnimation(nextout);
			strategy_wv.startAnimation(nextin);
			//显示strategy
			strategy_wv.setVisibility(View.VISIBLE);
			//隐藏food
			food_wv.setVisibility(View.GONE);
		}else{
			System.out.println("没有登陆");
			//如果没有登录,那么就显示未登录提示,隐藏2个webview
			no_login_tv.setVisibility(View.VISIBLE);
			food_wv.setVisibility(View.GONE);
			strategy_wv.setVisibility(View.GONE);
		}
	}

	/**
	 * Static and independent of any MeView instance: it uses only the credentials and activity
	 * passed in, and both listener callbacks return true.
	 */
	public static void showLogin(String appkey,String  appSecret,Activity mcontext) {
		ThirdPartyLogin tpl = new ThirdPartyLogin();
		// 设置凭证
		tpl.setSMSSDKAppkey(appkey,appSecret,mcontext);
 
		tpl.setOnLoginListener(new OnLoginListener() {
			@Override
			public boolean onSignin(String platform, HashMap<String, Object> res) {
				return true;
			}
 
			@Override
			public boolean onSignUp(UserInfo info) {
				return true;
			}
		});
 
		// 打开登录页面
		tpl.show(UIUtils.getContext());
	}

	public View getRootView() {
		return view;
	}
	
	
	
	//判断有没有登录
	public void isLogin() {
		String userName = sp.getString("userName", "没有登录");
		System.out.println("----userName----:"+userName);
		//如果登录了
		if((!"没有登录".equals(userName))&&(!userName.isEmpty())){
			showStrategy();
		}else{
			no_login_tv.setVisibility(View.VISIBLE);
			food_wv.setVisibility(View.GONE);
			strategy_wv.setVisibility(View.GONE);
		}
	}

	/**
	 * setGone and setVisible change only the root view's visibility; the WebViews and tab state
	 * stay as they were.
	 */
	public void setGone() {
		view.setVisibility(View.GONE);
		
	}


	public void setVisible() {
		view.setVisibility(View.VISIBLE);
	}
}
