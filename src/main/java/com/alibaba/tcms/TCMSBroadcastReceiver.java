/*
 * Receives push-channel broadcasts and routes them first by intent action, then by message type.
 * For the TCMS receiver action, XPushManager extracts the payload, type and message id from the
 * intent. Each type branch then reports an event through EventTrackManager, rewrites stored ids,
 * or forwards the message to listeners fetched from TCMListenerManager,
 * PushTypeMessageListenerManager or VConnListenerManager. Package removal and replacement
 * broadcasts are reduced to a package name and passed to every registered AppInstallListener. The
 * protected notify and process methods are the hooks the router calls, so a subclass can override
 * them to change delivery.
 */
package com.alibaba.tcms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.tcms.notice.NoticeVO;
import com.alibaba.tcms.track.EventTrackManager;
import com.alibaba.tcms.utils.PushLog;
import com.alibaba.tcms.utils.SDKUtils;
import com.alibaba.tcms.vconn.AppInstallListener;
import com.alibaba.tcms.vconn.ChannelConnectionListener;
import com.alibaba.tcms.vconn.VConnListenerManager;
import com.alibaba.wxlib.store.PersistManager;

import java.util.Collection;
import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息推送的外部调用时通过广播的形式。
 * 其他的app可以通过调用接收类，并处理
 * 
 */
public class TCMSBroadcastReceiver extends BroadcastReceiver {

	protected final static String TAG = TCMSBroadcastReceiver.class.getSimpleName();
	
	@Override
	public void onReceive(final Context context,final Intent intent) {

		String action = intent.getAction();
		// An intent without an action is ignored before any lookup or logging happens.
		if(TextUtils.isEmpty(action)){
			return;
		}
		// appkey is looked up once per broadcast and passed with every event report below.
		String appkey = SDKUtils.getAppMeta(context, "appkey");
		// properties is shared by the branches that attach the package name, and each of them
		// clears it before filling it.
		Properties properties = new Properties();
		//处理接收XPushmanager广播的消息
		if (action.equals("com.alibaba.tcms.TCMSRECEIVER")) {
			String data = XPushManager.getInstance().getMessage(intent);
			String type = XPushManager.getInstance().getMessageType(intent);
			long msgId = XPushManager.getInstance().getMessageId(intent);
			// Without a type the message cannot be routed, so it is dropped after a log line.
			if(TextUtils.isEmpty(type)) {
				PushLog.i(TAG, "receive type is empty!");
				return;
			}
			//通知（notice）
			if(type.equals("NOTICE_TYPE")){
				PushLog.d(TAG,"begin---NOTICE_TYPE---data:"+data);
				if(TextUtils.isEmpty(data)) {
					PushLog.i(TAG,"data is empty!");
					return;
				}
				// Optional fields keep these defaults when their keys are absent. A missing "type"
				// key makes getInt throw, and the whole notice is dropped.
				int showType = -1;
				String content = null;
				Integer ack = null;
				String eventid = null;
				try{
					/**
					 * data格式如下：
					 * {"ack":"1", "type":"1", "data":"{\"title\":\"收到一条推送消息\",\"content\":\"这里是第一条消息内容\",\"icon\":0}", "eventid":"1423636259351507590002"}
					 */
					JSONObject jObj = new JSONObject(data);
					showType = jObj.getInt("type");
					if(jObj.has("data")){
						content = jObj.getString("data");
					}
					if(jObj.has("ack")){
						// getInt also accepts a numeric string, so the sample's "ack":"1" yields
						// 1.
						ack = jObj.getInt("ack");
					}
					if(jObj.has("eventid")){
						eventid = jObj.getString("eventid");
					}
				}catch(JSONException e){
					PushLog.e(TAG, e);
					return;
				}
				//事件上报
				properties.clear();
				properties.setProperty("appname", context.getPackageName());
				// The receipt event is reported on the receiving thread before display. The
				// acknowledgement flag is true only when ack is present and positive: ack 1 gives
				// true, while ack 0 or a missing ack gives false.
				EventTrackManager.getEventTrack().commitEvent("3", null, ""+msgId, eventid, null, properties, (null != ack && ack.intValue()>0), appkey);

				// These final copies let the anonymous Runnable capture the locals.
				final int showTypeFinal = showType;
				final String contentFinal = content;
				final String eventidFinal = eventid;
				final Integer ackFinal = ack;
				final String appkeyFinal = appkey;
				final long msgIdFinal = msgId;
				// Display and the second report run on a new thread, so onReceive, which Android
				// calls on the main thread, returns without waiting for listener work.
				new Thread(
						new Runnable() {
							
							@Override
							public void run() {
								//通知栏显示和自定义消息处理
								processPushTypeMessage(context, showTypeFinal, contentFinal);
								boolean isAck = (null !=ackFinal && ackFinal>0)?true:false;
								// The second report repeats the ack test and passes "A" only when
								// the notice is acknowledged, otherwise null.
								EventTrackManager.getEventTrack().commitEvent("5", null, ""+msgIdFinal, eventidFinal, isAck?"A":null, null, isAck, appkeyFinal);
							}
						}
						).start();
				
			}
			//透传（data）
			else if(type.equals("DATA_TYPE")){
				PushLog.d(TAG,"begin---DATA_TYPE---data:"+data);
				if(TextUtils.isEmpty(data)) {
					PushLog.i(TAG,"data is empty!");
					return;
				}
				// Unlike notices, the event id and ack come from intent extras rather than from
				// the JSON payload. A missing ack extra defaults to 0, which means no
				// acknowledgement.
				String eventId = intent.getStringExtra("xpush_event_id");
				int ack = intent.getIntExtra("xpush_ack", 0);
				//事件上报
				properties.clear();
				properties.setProperty("appname", context.getPackageName());
				EventTrackManager.getEventTrack().commitEvent("4", null, ""+msgId, eventId, null, properties, (ack>0), appkey);
				// The raw payload string is handed unchanged to the push listener.
				processPushData(context,data);
			}
			//网址（view）
			else if(type.equals("URL_VIEW_TYPE")){
				PushLog.d(TAG,"begin---URL_VIEW_TYPE---data:"+data);
				if(TextUtils.isEmpty(data)) {
					PushLog.i(TAG,"data is empty!");
					return;
				}
				String eventId = intent.getStringExtra("xpush_event_id");
				int ack = intent.getIntExtra("xpush_ack", 0);
				//事件上报
				EventTrackManager.getEventTrack().commitEvent("4", null, ""+msgId, eventId, null, null, (ack>0), appkey);
				// The payload itself is parsed as the URI to view.
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
				// A receiver's context is not an Activity, so starting an activity from it needs
				// FLAG_ACTIVITY_NEW_TASK.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			}
			//通知消除类型（clear）
			else if(type.equals("XPUSH_NOTICE_CLEAR")){
				PushLog.d(TAG,"begin---XPUSH_NOTICE_CLEAR");
				String appNameOfSDK = intent.getStringExtra("xpush_app_name");
				// The clear event is reported only when the broadcast names this app's own
				// package. A missing or different name returns silently.
				if(TextUtils.isEmpty(appNameOfSDK)) {
					return;
				}
				if(!context.getPackageName().equals(appNameOfSDK)){
					//如果appkey对应的appname和当前appname不相同，不响应该清楚通知
					return;
				}
				String eventId = intent.getStringExtra("xpush_event_id");
				int ack = intent.getIntExtra("xpush_ack", 0);
				EventTrackManager.getEventTrack().commitEvent("18", null, ""+msgId, eventId, null, null, (ack>0), appkey);
			}
			//通道服务被禁用状态（disable）
			else if(type.equals("com.alibaba.tcms.status.DISABLE")){
				PushLog.d(TAG,"begin---com.alibaba.tcms.status.DISABLE");
				notifyServiceDisable();
			}
			//通道服务被恢复状态(enable)
			else if(type.equals("com.alibaba.tcms.status.ENABLE")){
				PushLog.d(TAG,"begin---com.alibaba.tcms.status.ENABLE");
				notifyServiceEnable();
			}
			//通道连接成功(channel)
			else if(type.equals("com.alibaba.tcms.channel.CONNECTIONED")){
				String channelKey = intent.getStringExtra("push_channel_key");
				PushLog.d(TAG,"begin---com.alibaba.tcms.channel.CONNECTIONED---with channel key:"+channelKey);
				if(!TextUtils.isEmpty(channelKey)){
					// The channel key "ALL" notifies every registered listener, skipping null
					// entries. Any other key notifies only the listener registered under it, and
					// an unknown key does nothing.
					Map<String,ChannelConnectionListener> connectedListeners = VConnListenerManager.getInstance().getTcmConnectedListeners();
					if("ALL".equals(channelKey)){
						Collection<ChannelConnectionListener> listenerList = connectedListeners.values();
						if(null != listenerList && !listenerList.isEmpty()){
							for(ChannelConnectionListener listener:listenerList){
								if(null != listener){
									listener.channelConnectSuccess();
								}
							}
						}
					}else{
						ChannelConnectionListener listener = connectedListeners.get(channelKey);
						if(null != listener){
							listener.channelConnectSuccess();
						}
					}
				}
			}
			//通道连接失败(channel)
			else if(type.equals("com.alibaba.tcms.channel.CONNECTIONFAILS")){
				String channelKey = intent.getStringExtra("push_channel_key");
				PushLog.d(TAG,"begin---com.alibaba.tcms.channel.CONNECTIONFAILS---with channel key:"+channelKey);
				if(!TextUtils.isEmpty(channelKey)){
					// Same routing as the connected branch, but it calls channelConnectFails.
					Map<String,ChannelConnectionListener> connectedListeners = VConnListenerManager.getInstance().getTcmConnectedListeners();
					if("ALL".equals(channelKey)){
						Collection<ChannelConnectionListener> listenerList = connectedListeners.values();
						if(null != listenerList && !listenerList.isEmpty()){
							for(ChannelConnectionListener listener:listenerList){
								if(null != listener){
									listener.channelConnectFails();
								}
							}
						}
					}else{
						ChannelConnectionListener listener = connectedListeners.get(channelKey);
						if(null != listener){
							listener.channelConnectFails();
						}
					}
				}
			}
			//device id失效（device）
			else if(type.equals("com.alibaba.tcms.DEVICE_INVALID")){
				PushLog.d(TAG,"begin---com.alibaba.tcms.DEVICE_INVALID");
				//删除SDK内部记录的ClientId和DeviceId
				PersistManager.getInstance().putString(context.getApplicationContext(), "push_device_id_key_v1","");
				SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("push_client_id_key", "");
                //原子提交
                editor.commit();
				// commit writes synchronously, so the blanked client id is already stored when the
				// hook runs.
				notifyDeviceIdInvalid();
			}
			/**
			 * ClientId改变的事件
			 */
			else if(type.equals("com.alibaba.tcms.CLIENTID_UPDATE")){
				// For this type the payload is the new client id itself.
				PushLog.d(TAG,"begin---com.alibaba.tcms.CLIENTID_UPDATE---clientID:"+data);
				if(TextUtils.isEmpty(data)) {
					PushLog.i(TAG,"data is empty!");
					return;
				}
				SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("push_client_id_key", data);
                //原子提交
                editor.commit();
                // Reported with the acknowledgement flag fixed to true and with no event id.
                EventTrackManager.getEventTrack().commitEvent("19", null, ""+msgId, null, null, null, true, appkey);
				// The hook writes the same id again and informs the listener only if one is
				// registered.
				notifyClientIdUpdate(context,data);
			}
			//日志监控
			else if(type.equals("com.alibaba.mobileim.LOGMONITOR")){
				// A missing level defaults to 0. tag and msg may be null and are passed on as they
				// are.
				int level = intent.getIntExtra("level", 0);
				String tag = intent.getStringExtra("tag");
				String msg = intent.getStringExtra("msg");
				LogMonitorManager.getInstance().pushLog(level, tag, msg);
			}
		} else if (action.equals(Intent.ACTION_PACKAGE_FULLY_REMOVED)) {
			// getDataString gives a URI such as "package:com.example.app", and stripping the
			// prefix leaves "com.example.app", which is what listeners receive.
			String appName = intent.getDataString();
			PushLog.i(TAG, "remove app:" + appName);
			if (TextUtils.isEmpty(appName)) {
				return;
			}
			appName = appName.replace("package:", "");
			// A data string holding only the prefix becomes empty and is dropped here.
			if (TextUtils.isEmpty(appName)) {
				return;
			}
			Collection<AppInstallListener> listenerList = VConnListenerManager
					.getInstance().getAppInstallListeners();
			if (null != listenerList && !listenerList.isEmpty()) {
				for (AppInstallListener listener : listenerList) {
					listener.removeApp(context,appName);
				}
			}
		}else if (action.equals(Intent.ACTION_PACKAGE_REPLACED)) {
			String appName = intent.getDataString();
			PushLog.i(TAG, "replaced app:" + appName);
			if (TextUtils.isEmpty(appName)) {
				return;
			}
			// Same prefix stripping as for removal, then each AppInstallListener is told through
			// replaceApp.
			appName = appName.replace("package:", "");
			Collection<AppInstallListener> listenerList = VConnListenerManager
					.getInstance().getAppInstallListeners();
			if (null != listenerList && !listenerList.isEmpty()) {
				for (AppInstallListener listener : listenerList) {
					listener.replaceApp(context,appName);
				}
			}
		}
	}
	
	/**
	 * 通知Client ID变化
	 * @param context
	 * @param clientId
	 */
	protected void notifyClientIdUpdate(Context context,String clientId) {
		// Nothing is stored or delivered when no listener is registered or the id is empty.
		// Otherwise the id is written to the default preferences before onClientIdUpdate is
		// called.
		PushListener listener = TCMListenerManager.getInstance().getTcmListener();
		if(null != listener && !TextUtils.isEmpty(clientId)) {
			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("push_client_id_key", clientId);
            //原子提交
            editor.commit();
			listener.onClientIdUpdate(clientId);
		}
		
	}

	/**
	 * 通知device id失效
	 */
	protected void notifyDeviceIdInvalid() {
	}
	
	/**
	 * 通知当前走通道
	 */
	protected void notifyServiceDisable(){
		PushLog.d(TAG,"notifyServiceDisable------");
		// onServiceStatus(false) reports the disabled state. With no listener registered, only a
		// log line is written.
		PushListener listener = TCMListenerManager.getInstance().getTcmListener();
		if(null != listener) {
			listener.onServiceStatus(false);
		}else {
			PushLog.d(TAG,"notifyServiceDisable listener is empty");
		}
	}
	
	/**
	 * 通知走服务端通道
	 */
	protected void notifyServiceEnable(){
		PushLog.d(TAG,"notifyServiceEnable------");
		// listener is final so the background thread below can use it.
		final PushListener listener = TCMListenerManager.getInstance().getTcmListener();
		if(null != listener) {
			listener.onServiceStatus(true);
			//将之前保存的ClientID传给客户端
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					TCMResult result = XPushManager.getInstance().getClientId();
					if(result.isSuccess()){
						// The success data is cast to String, so a successful result must carry a
						// String here.
						String clientId = (String) result.getData();
						if(!TextUtils.isEmpty(clientId)) {
							listener.onClientIdUpdate(clientId);
						}
					}
				}
			}).start();
			
		}else {
			PushLog.d(TAG,"notifyServiceDisable listener is empty");
		}
	}
	
	/**
	 * 处理push过来的数据
	 */
	protected void processPushData(Context context, String data){
		Log.i(TAG, "begin---onCustomPushData---");
		PushListener listener = TCMListenerManager.getInstance().getTcmListener();
		// Without a listener the payload is only logged as missing, not queued.
		if(null != listener){
			listener.onCustomPushData(context, data);
		}else{
			Log.i(TAG, "push listener is empty. pls check!");
		}
	}
	
	/**
	 * 触发系统通知栏消息显示和自定义消息处理
	 * @param context
	 * @param showType
	 * @param data
	 */
	protected void processPushTypeMessage(Context context, int showType, String data) {
		// Notice display is delegated entirely. With no listener registered, the notice is dropped
		// without a log line.
		PushTypeMessageListener pushTypeMessageListener = PushTypeMessageListenerManager.getInstance().getPushTypeMessageListener();
		if(null != pushTypeMessageListener) {
			pushTypeMessageListener.processPushMessage(context, showType, data);
		}
	}
	
	/**
	 * Parses notice content JSON into a NoticeVO. "content" is required, so a missing content key
	 * or malformed JSON returns null. Other keys leave NoticeVO's own defaults when they are
	 * absent.
	 */
	final NoticeVO convert2Obj(String content){
		
		try{
			/**
			 * content如下：
			 * {"title":"0", "action":"0", "content":"xxxxxxxxxx", "icon":"xxx", "notifyTime":1231214234234, "vibrate":1, "tong":1}
			 */
			NoticeVO vo = null;
			JSONObject jObj = new JSONObject(content);
			vo = new NoticeVO();
			vo.content = jObj.getString("content");
			if(jObj.has("title")){
				vo.title = jObj.getString("title");
			}
			if(jObj.has("action")){
				vo.action = jObj.getString("action");
			}
			if(jObj.has("icon")){
				vo.iconUrl = jObj.getString("icon");
			}
			if(jObj.has("notifyTime")){
				vo.notifyTime = jObj.getLong("notifyTime");
			}
			if(jObj.has("vibrate")){
				// vibrate and tong are integer flags: any non-zero value, such as 1, gives true,
				// and 0 gives false. tong is stored in the tip field.
				vo.vibrate = jObj.getInt("vibrate")!=0;
			}
			if(jObj.has("tong")){
				vo.tip = jObj.getInt("tong")!=0;
			}
			return vo;
		}catch(JSONException e){
			return null;
		}
	}
}
