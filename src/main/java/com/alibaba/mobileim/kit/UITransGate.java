/*
 * Opens another app's item detail page or a web page through intents and reports whether a launch
 * went through. The item path first tries a custom-scheme URL for one specific package, then a
 * generic detail action carrying the item id, and returns false only when both launches fail. The
 * web path tries the action and flags stored by setAction and setFlag, then a fixed web view
 * action, then a plain ACTION_VIEW. The stored action and flag are static, so each setter call
 * affects every later ToWebview call.
 */
package com.alibaba.mobileim.kit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.mobileim.channel.util.WxLog;

/**
 * UI跳转相关函数
 */
public class UITransGate {
	
	/**
	 * An empty value makes ToWebview skip the configured path.
	 */
	private static String sAction = "";
	
	private static int sFlag = 0;
	/**
	 * 跳到商品详情<br>
	 * 在有商品详情的App上，可以通过此方法跳转到商品详情页面
	 * 
	 * @param context
	 * @param pkgName
	 *            目标App包名
	 * @param key
	 *            商品id
	 * @return 是否跳转成功
	 */
	public static boolean ToGoodsInfo(Context context, String pkgName, String key) {

		boolean result = true;

		// pkgName may be null; it only selects the first attempt.
		if (context == null || TextUtils.isEmpty(key)) {
			return false;
		}
		
		
		if(null != pkgName && pkgName.equals("com.tmall.wireless")){
			String itemProductionUrl = "tmall://mobile.tmall.com/page/itemDetail?itemId=" + key;
			// The item URL is inserted unescaped into the JSON-like query.
			String url = "tmall://tmallclient/?{\"action\":\"internal:url=" + itemProductionUrl + "\"}";
	    	Intent intent = new Intent();   
	    	intent.setAction(Intent.ACTION_VIEW); 

	    	try{
	            Uri uri = Uri.parse(url);
	            intent.setData(uri);
	            context.startActivity(intent);
	            return result;
	    	}catch(ActivityNotFoundException ae){
	    		ae.printStackTrace();
	    	}catch(java.lang.SecurityException se){
	    		se.printStackTrace();
	    	}
		}
		 // Reached when the package does not match, or when the scheme launch threw one of the
		 // caught exceptions.
		 Intent intent = new Intent();
		 intent.setAction("action_start_tb_detail");
		 intent.putExtra("caller", "wangxin");
		 intent.putExtra("item_id", key); // 商品id

		 try {
				context.startActivity(intent);
				return result;
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			} catch (java.lang.SecurityException se) {
				se.printStackTrace();
			}
		 result = false;
		 return result;
	}

	/**
	 * 跳到网页<br>
	 * 
	 * @param context
	 * @param url
	 *            
	 * @return 是否跳转成功
	 */
	public static boolean ToWebview(Context context, String url) {
		if (!TextUtils.isEmpty(sAction)) {
			try {
				Intent intent = new Intent(sAction);
				intent.setFlags(sFlag);
				intent.putExtra("url", url);
				context.startActivity(intent);
				return true;
			} catch (ActivityNotFoundException e) {
				WxLog.w("ToWebview", e);
			}
		}
		try {
			Intent intent = new Intent("COM_TAOBAO_TAE_SDK_TRADE_WEB_VIEW_ACTION");
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("url", url);
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			WxLog.w("ToWebview", e);
			// This last attempt is not wrapped in a try, so its exceptions reach the caller.
			Uri uri = Uri.parse(url);  
		    Intent intent = new Intent(Intent.ACTION_VIEW, uri);  
			context.startActivity(intent);
		}
		// Any run that does not throw returns true.
		return true;
	}
    
	public static void setAction(String action) {
		sAction = action;
	}
	
	public static void setFlag(int f) {
		sFlag = f;
	}
}
