/*
 * Search screen: the user types a keyword or taps one of eight hot-search words, and results load
 * into two WebViews shown as tabs, food and strategy. initViews builds the views, starts the
 * hot-search request and rebuilds the search history from a "#"-joined string in shared
 * preferences. doSearch puts the keyword at the front of that string, shows the results with the
 * food tab loaded, and resets per-tab "loaded" flags so the strategy tab loads only on its first
 * switch. The field current records the shown tab: 1 is food, 2 is strategy.
 */
package com.weldania.food;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.weldania.food.domain.ShareInfo;
import com.weldania.food.jsinter.JsInterface;
import com.weldania.food.util.AppConstants;
import com.weldania.food.util.AppContext;
import com.weldania.food.util.Logger;
import com.weldania.food.util.StatusBarUtils;
import com.weldania.food.util.WebLoadingHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity implements View.OnClickListener{
	private TextView backbtn;
	private TextView bn_search;
	EditText ed_search;
	private ListView lv;
	private LinearLayout searchResultLayout;
	private WebView strategy_wv,food_wv;
	private TextView strategy_btn,food_btn;
	private View strategy_view,food_view;
	private LinearLayout llloadingProgress;
	private TextView tvloadingProgress;	//进度显示的text
	private ProgressBar progressBar;
	private LinearLayout llSearchRecord;
	InputMethodManager imm;
    SharedPreferences sharedPreferences;
    private LinearLayout hotSearchHeader;
    private LinearLayout clearHistoryFooter;
	private String keyword;
	private String userid;
	/**
	 * History entries rebuilt in initViews, newest first with repeats removed; an empty list hides
	 * the history tag and the clear footer.
	 */
	List<SearchRecord> allrecords;
	//搜索历史记录的内容,以“#”为分隔
	private String recordsContent = null;
	//当前是策略还是精品的标记
	private int current = 1;
	/**
	 * The eight hot-search labels in the list header; parseHotSearch fills their text and onClick
	 * sends a tap on any of them to searchFrom.
	 */
	private TextView hotSearch1;
	private TextView hotSearch2;
	private TextView hotSearch3;
	private TextView hotSearch4;
	private TextView hotSearch5;
	private TextView hotSearch6;
	private TextView hotSearch7;
	private TextView hotSearch8;
	/**
	 * Every parsed hot-search entry, not only the eight shown; it is replaced by a new list on
	 * each parseHotSearch call.
	 */
	private List mShareInfoArr;
	//listview底部的控件，用来清空历史记录
	TextView clear_history;
	SearchHistoryAdapter sha;
	TextView historyTag;
	/**
	 * Must run after sharedPreferences is set, because it reads the user id and the saved history.
	 * Header and footer are added before setAdapter, which older ListView versions require.
	 */
	private void initViews(){	//初始化组件
		backbtn = (TextView) findViewById(R.id.backbtn);
		ed_search = (EditText) findViewById(R.id.ed_search);
		bn_search = (TextView) findViewById(R.id.bn_search);
		//再搜索历史记录页
		llSearchRecord = (LinearLayout) findViewById(R.id.ll_search_essistory_record);
		lv = (ListView) llSearchRecord.findViewById(R.id.lv_search);
		hotSearchHeader = (LinearLayout) View.inflate(AppContext.getContext(), R.layout.item_search_eassistory_record, null);
		clearHistoryFooter = (LinearLayout) View.inflate(AppContext.getContext(), R.layout.item_search_clearhistory_record, null);
		lv.addHeaderView(hotSearchHeader);
		lv.addFooterView(clearHistoryFooter);
		clear_history = (TextView) clearHistoryFooter.findViewById(R.id.clear_history);
		//热门的八个搜索关键字
		hotSearch1 = (TextView) hotSearchHeader.findViewById(R.id.tv_hot_search1);
		hotSearch2 = (TextView) hotSearchHeader.findViewById(R.id.tv_hot_search2);
		hotSearch3 = (TextView) hotSearchHeader.findViewById(R.id.tv_hot_search3);
		hotSearch4 = (TextView) hotSearchHeader.findViewById(R.id.tv_hot_search4);
		hotSearch5 = (TextView) hotSearchHeader.findViewById(R.id.tv_hot_search5);
		hotSearch6 = (TextView) hotSearchHeader.findViewById(R.id.tv_hot_search6);
		hotSearch7 = (TextView) hotSearchHeader.findViewById(R.id.tv_hot_search7);
		hotSearch8 = (TextView) hotSearchHeader.findViewById(R.id.tv_hot_search8);
		historyTag = (TextView) hotSearchHeader.findViewById(R.id.tv_hot_search);
		// Read once here; if no id is stored, string concatenation puts the text "null" into the
		// uid parameter of the search URLs.
		userid = sharedPreferences.getString("userId", null);

		//隐藏或者显示输入法方式
		imm = (InputMethodManager) ed_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flips the keyboard state so the keyboard opens as the screen appears.
		imm.toggleSoftInput(0, 0);
		 
		 //进度动画
		 llloadingProgress = (LinearLayout) findViewById(R.id.activity_search_loading_lv);
		 progressBar = (ProgressBar) llloadingProgress.findViewById(R.id.refresh_progress);
		 tvloadingProgress = (TextView) llloadingProgress.findViewById(R.id.refresh_status_textview);
		//切换策略攻略与精品美食
		 food_btn = (TextView) findViewById(R.id.tv_food_tab);
		 strategy_btn = (TextView) findViewById(R.id.tv_strategy_tab);
		 food_view = findViewById(R.id.v_food_tab);
		 strategy_view = findViewById(R.id.v_strategy_tab);
		 strategy_wv = (WebView)findViewById(R.id.wv_search_strategy);
		 food_wv = (WebView)findViewById(R.id.wv_search_food);
		 
		 searchResultLayout = (LinearLayout) findViewById(R.id.ll_search_result);
			
			strategy_wv.getSettings().setJavaScriptEnabled(true);
			food_wv.getSettings().setJavaScriptEnabled(true);
	
			// Script in either results page can call JsInterface methods under the name "yiyi".
			strategy_wv.addJavascriptInterface(new JsInterface(this), "yiyi");
			food_wv.addJavascriptInterface(new JsInterface(this), "yiyi");
			backbtn.setOnClickListener(this);	
			bn_search.setOnClickListener(this);
			hotSearch1.setOnClickListener(this);
			hotSearch2.setOnClickListener(this);
			hotSearch3.setOnClickListener(this);
			hotSearch4.setOnClickListener(this);
			hotSearch5.setOnClickListener(this);
			hotSearch6.setOnClickListener(this);
			hotSearch7.setOnClickListener(this);
			hotSearch8.setOnClickListener(this);
			lv.setOnItemClickListener(new SearchItemClickListener(this));
			clear_history.setOnClickListener(new SearchClearHistoryListener(this));

		//textview切换精品，攻略
	    strategy_btn.setOnClickListener(this);
	    food_btn.setOnClickListener(this);
	
		requestHotSearch();
	    
		allrecords = new ArrayList<SearchRecord>();
		String record = sharedPreferences.getString("records_content", null);
		if(record != null){
			//如果不为null，说明存入了搜索记录记录
			String[] records = record.split("#");
			// A record is added only when the inner loop reaches the last existing entry without a
			// match, and any match breaks out. Since doSearch puts new keywords first,
			// "tea#rice#tea" becomes [tea, rice], keeping each word at its newest position.
			for(int i = 0 ; i < records.length ; i++){
				if(records[i] != null){
					if(allrecords.size()==0){
						SearchRecord sr = new SearchRecord(this);
						sr.setContent(records[i]);
						allrecords.add(sr);
					}
					else {
						// size is taken before the loop, so only entries from earlier passes are
						// compared.
						int size = allrecords.size();
						for(int j = 0 ; j < size ; j++){
							if(!records[i].equals(allrecords.get(j).getContent())){
								if(j == size-1){
									SearchRecord sr = new SearchRecord(this);
									sr.setContent(records[i]);
									allrecords.add(sr);
								}
							}else{
								break;}
	
						}
					}
				}
			}
		}
		
		//之前记录的东西存入allrecords,初始化sha，sha作用于lv
		if(sha == null){sha = new SearchHistoryAdapter(this); }
		lv.setAdapter(sha);

		// With no history, only the hot-search part of the header stays visible.
		if (allrecords.size() == 0) {
			historyTag.setVisibility(View.GONE);
			clear_history.setVisibility(View.GONE);
		}
		
		// Results stay hidden until a search runs; the history layout is shown first.
		searchResultLayout.setVisibility(View.GONE);
			//“搜索”与键盘之间做出反应
			ed_search.setOnEditorActionListener(new SearchEditorActionListener(this)); 


		}
	    
	 
	/**
	 * The word is copied into the edit box before doSearch, because doSearch reads the keyword
	 * only from ed_search. A blank label only shows a toast.
	 */
	private void searchFrom(TextView tv){
		String search = tv.getText().toString().trim();
		if(TextUtils.isEmpty(search)){
			Toast.makeText(this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
		}else{
			ed_search.setText(search);
			doSearch();
		}
	}
	/**
	 * Loads the food page only when its flag is "0". After doSearch the flag is already "1", so
	 * switching back to this tab reuses the loaded page.
	 */
	private void showFoodTab(){
		
		food_view.setVisibility(View.VISIBLE);
		strategy_view.setVisibility(View.INVISIBLE);	
		strategy_wv.setVisibility(View.GONE);
		food_wv.setVisibility(View.VISIBLE);
		if("0".equals(this.sharedPreferences.getString("Searchfood_wv", "0")))
		{
			try {
				final ImageView iv_loading = (ImageView) 
						llloadingProgress.findViewById(R.id.iv_refresh_loading);
				WebLoadingHelper.startLoadingAnimation(iv_loading);
				WebLoadingHelper.setProgressWebChromeClient(
						food_wv, progressBar, tvloadingProgress, 
						llloadingProgress);
				WebLoadingHelper.setLoadingWebViewClient(food_wv, 
						llloadingProgress, iv_loading);
				// The keyword is URL-encoded as UTF-8, so a space is sent as "+".
				food_wv.loadUrl(AppConstants.baseUrl + "search/food?uid="+userid+"&key="+URLEncoder.encode(keyword, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Toast.makeText(this, "不支持的编码异常", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			//第一次加载food_wv
			this.sharedPreferences.edit().putString("Searchfood_wv", "1").commit();
		}
		// Animations run only when switching from the other tab; tapping the tab that is already
		// shown changes nothing visible.
		if (current != 1) {
			TranslateAnimation out_anim = (TranslateAnimation) AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.main_search_wv_left_out_anim);//right_to_left_out
			TranslateAnimation in_anim = (TranslateAnimation) AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.main_search_wv_right_in_anim);//right_to_left_in
			strategy_wv.startAnimation(in_anim);
			food_wv.startAnimation(out_anim);
		}
		current = 1;
	}

	private void showStrategyTab(){
		//相同样式进行切换
		strategy_view.setVisibility(View.VISIBLE);
		food_view.setVisibility(View.INVISIBLE);
		strategy_wv.setVisibility(View.VISIBLE);
		food_wv.setVisibility(View.GONE);

		// Loads lazily: the first switch after each search finds "0" (doSearch reset it) and
		// loads; later switches find "1" and keep the page.
		if("0".equals(this.sharedPreferences.getString("Searchstrategy_wv", "0")))
		{
			strategy_wv.setVisibility(View.VISIBLE);
			final ImageView iv_loading = (ImageView) 
					llloadingProgress.findViewById(R.id.iv_refresh_loading);
			WebLoadingHelper.startLoadingAnimation(iv_loading);
			WebLoadingHelper.setProgressWebChromeClient(
					strategy_wv, progressBar, 
					tvloadingProgress, llloadingProgress);
			WebLoadingHelper.setLoadingWebViewClient(strategy_wv, llloadingProgress, iv_loading);
			try {
				strategy_wv.loadUrl(AppConstants.baseUrl + "search/raiders?uid="+userid+"&key="+URLEncoder.encode(keyword, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Toast.makeText(this, "不支持的编码异常", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			
			//第一次加载strategy_wv
			this.sharedPreferences.edit().putString("Searchstrategy_wv", "1").commit();
		}
		if (current != 2) {
			TranslateAnimation out_anim = (TranslateAnimation) AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.left_out);
			TranslateAnimation in_anim = (TranslateAnimation) AnimationUtils.loadAnimation(AppContext.getContext(), R.anim.right_in);
			food_wv.startAnimation(in_anim);
			strategy_wv.startAnimation(out_anim);
		}
		current = 2;
	}

	
	/**
	 * The keyword is taken from ed_search, trimmed. Both loaded flags are reset before the empty
	 * check, so even an empty attempt clears them; non-empty input then records history, shows the
	 * results layout with the food tab, and loads it.
	 */
	final void doSearch() {
		//隐藏键盘
		imm.hideSoftInputFromWindow(ed_search.getWindowToken(),0);
		keyword = ed_search.getText().toString().trim();
		
		this.sharedPreferences.edit().putString("Searchfood_wv", "0").commit();
		this.sharedPreferences.edit().putString("Searchstrategy_wv", "0").commit();
		if(TextUtils.isEmpty(keyword)){
			Toast.makeText(this, "请输入关键字进行搜索", Toast.LENGTH_SHORT).show();
		}else{
			
			//把历史记录布局隐藏
			llSearchRecord.setVisibility(View.GONE);
			
			// The new keyword goes in front: with "rice#noodle" stored, searching "tea" stores
			// "tea#rice#noodle". Repeats are kept in the string and are removed only when
			// initViews reads it back.
			if(sharedPreferences.getString("records_content", null) == null){
				//在sharedPreferences里面查找"records_content"，如果为null证明没有存
				recordsContent = keyword;
			}
			else {
				recordsContent = keyword + "#" + sharedPreferences.getString("records_content", null) ;
			}
			sharedPreferences.edit().putString("records_content", recordsContent).commit();
			//搜索结果布局，并且设置搜索结果
			searchResultLayout.setVisibility(View.VISIBLE);
			//btn美食开启
		    food_view.setVisibility(View.VISIBLE);
		    strategy_view.setVisibility(View.INVISIBLE);	
		    strategy_wv.setVisibility(View.GONE);
		    food_wv.setVisibility(View.VISIBLE);
			
			try {
				//把图片设置给用户开始转动
				ImageView iv_loading = (ImageView) llloadingProgress.findViewById(R.id.iv_refresh_loading);
				WebLoadingHelper.startLoadingAnimation(iv_loading);
				WebLoadingHelper.setProgressWebChromeClient(food_wv, progressBar, tvloadingProgress, llloadingProgress);
				WebLoadingHelper.setLoadingWebViewClient(food_wv, llloadingProgress, iv_loading);
				food_wv.loadUrl(AppConstants.baseUrl + "search/food?uid="+userid+"&key="+URLEncoder.encode(keyword, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Toast.makeText(this, "不支持的编码异常", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			//加载过food_wv
			this.sharedPreferences.edit().putString("Searchfood_wv", "1").commit();
			// Set directly without animation, since the food tab was just shown.
			current = 1;
		}
	}
	   /**
     * 加载热门搜索
     */
    private void requestHotSearch(){
    	// The response goes to a SearchRequestCallback bound to this activity.
    	HttpUtils hu = new HttpUtils();
    	String url = AppConstants.baseUrl + "api/search_hot/";
    	hu.send(HttpMethod.GET, url , new SearchRequestCallback(this));
    }
    /**
     * 解析热门搜索的json数据，保存每一项并显示前八个关键字
     */
    public void parseHotSearch(String result){
    	// Keys are collected first so that each entry's index can choose a label. Every value must
    	// be an object with color, title and url; otherwise a JSONException stops parsing at that
    	// entry, and earlier labels stay set. Entries after the eighth are stored but not shown,
    	// and with fewer than eight entries the remaining labels keep their layout text.
    	try{
    		JSONObject jsonobj = new JSONObject(result);
    		Iterator it = jsonobj.keys();
    		List<String> keys = new ArrayList<String>();
    		mShareInfoArr = new ArrayList<Object>();
    		while(it.hasNext()){
    			keys.add(it.next().toString());
    		}
    		//每个属性是一条热门搜索
    		for(int i=0;i< keys.size();i++){
    			String content = keys.get(i);
    			//对每个json的结果进行属性拆解（json中有title、url、color等属性）
    			JSONObject shareinfo = jsonobj.getJSONObject(content);
    			ShareInfo sf = new ShareInfo();
    			// The color value is stored as the ShareInfo title and the display title as its
    			// content.
    			sf.setTitle(shareinfo.getString("color"));
    			sf.setContent(shareinfo.getString("title"));
    			sf.setUrl(shareinfo.getString("url"));
    			mShareInfoArr.add(sf);
    			if(i==0){
    				hotSearch1.setText(shareinfo.getString("title"));
    			}
    			else if(i==1){
    				hotSearch2.setText(shareinfo.getString("title"));
    			}
    			else if(i==2){
    				hotSearch3.setText(shareinfo.getString("title"));
    			}else if(i==3){
    				hotSearch4.setText(shareinfo.getString("title"));
    			}else if(i==4){
    				hotSearch5.setText(shareinfo.getString("title"));
    			}else if(i==5){
    				hotSearch6.setText(shareinfo.getString("title"));		
    			}else if(i==6){
    				hotSearch7.setText(shareinfo.getString("title"));
    			}
    			else if(i==7){
    				hotSearch8.setText(shareinfo.getString("title"));
    			}
    		}
    		
    	}catch(JSONException e){
    		Log.i("food", "SearchActivity中的json解析异常");
    		e.printStackTrace();
    	}
    }
 
	

	/**
	 * Dispatches by view id. The eight hot-search labels all go through searchFrom; ids not listed
	 * are ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backbtn:
			// The keyboard is hidden before finishing, so it does not remain over the previous
			// screen.
			imm.hideSoftInputFromWindow(ed_search.getWindowToken(),0);
			finish();
			break;
		case R.id.bn_search:
			//隐藏键盘
			imm.hideSoftInputFromWindow(ed_search.getWindowToken(), 0); 
			doSearch();
			break;
		case R.id.tv_strategy_tab://攻略
			 showStrategyTab();
			break;
		case R.id.tv_food_tab://美食
			 showFoodTab();
			break;
		case R.id.tv_hot_search1:
			searchFrom(hotSearch1);
            break;	
		case R.id.tv_hot_search2:
			searchFrom(hotSearch2);
            break;
            //第三个搜索热点
		case R.id.tv_hot_search3:
			searchFrom(hotSearch3);
            break;
            //第四个搜索热点
		case R.id.tv_hot_search4:
			searchFrom(hotSearch4);
            break;
            //第5个搜索热点
		case R.id.tv_hot_search5:
			searchFrom(hotSearch5);
            break;
		case R.id.tv_hot_search6:
			searchFrom(hotSearch6);
            break;
            //第七个搜索热点
		case R.id.tv_hot_search7:
			searchFrom(hotSearch7);
            break;
            //第8个搜索热点
		case R.id.tv_hot_search8:
			searchFrom(hotSearch8);
            break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, and sharedPreferences must be set
		// before initViews reads it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_search);
		//沉浸式状态栏
	        StatusBarUtils.applyImmersiveStatusBar(this,
	                (TextView) findViewById(R.id.title_bar_self));
		sharedPreferences = AppContext.getPreferences();
		initViews();
	}

	@Override
	protected void onDestroy() {
		// Both loaded flags are reset, so a new instance of this screen starts with neither tab
		// marked as loaded.
		sharedPreferences.edit().putString("Searchfood_wv", "0").commit();
		sharedPreferences.edit().putString("Searchstrategy_wv", "0").commit();
		Logger.info(" 搜索页面onDestroy()");
		super.onDestroy();
	}
	@Override
	protected void onStart() {
		// Stores "true" under "searchactivity" while the screen is started; onStop writes "false".
		sharedPreferences.edit().putString("searchactivity", "true").commit();
		super.onStart();
	}
	@Override
	protected void onStop() {
		sharedPreferences.edit().putString("searchactivity", "false").commit();
		Logger.info(" 搜索页面onStop()");
		super.onStop();
	}

}
