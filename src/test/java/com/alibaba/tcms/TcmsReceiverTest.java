/*
 * Robolectric tests for the TCMS push broadcast receiver. Broadcasts with the action
 * com.alibaba.tcms.TCMSRECEIVER carry a type in xpush_type and a payload in xpush_data. The tests
 * check which listener is told, what it is told, and which preferences and activities change.
 * Listeners registered before each test save every event as a string in heard, so assertions
 * compare exact sequences.
 */
package com.alibaba.tcms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.alibaba.tcms.vconn.AppInstallListener;
import com.alibaba.tcms.vconn.ChannelConnectionListener;
import com.alibaba.tcms.vconn.VConnListenerManager;
import com.alibaba.wxlib.store.PersistManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class TcmsReceiverTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * A CopyOnWriteArrayList lets listeners append from any thread while the test reads or waits
	 * on the list.
	 */
	private final List<String> heard = new CopyOnWriteArrayList<String>();

	@Before
	public void listen() {
		TCMListenerManager.getInstance().setTcmListener(new PushListener() {
			@Override
			public void onClientIdUpdate(String clientId) {
				heard.add("client id " + clientId);
			}

			@Override
			public void onServiceStatus(boolean enabled) {
				heard.add("service " + enabled);
			}

			@Override
			public void onCustomPushData(Context context, String data) {
				heard.add("custom " + data);
			}
		});
		PushTypeMessageListenerManager.getInstance().setPushTypeMessageListener(new PushTypeMessageListener() {
			@Override
			public void processPushMessage(Context context, int showType, String data) {
				heard.add("notice " + showType + " " + data);
			}
		});
	}

	private void push(String type, String data) {
		// Broadcasts from the application, then runs pending main-looper work, so delivery is
		// finished before the next line.
		app.sendBroadcast(new Intent("com.alibaba.tcms.TCMSRECEIVER").putExtra("xpush_type", type).putExtra("xpush_data", data));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String clientId() {
		// The receiver keeps the client id in default shared preferences under push_client_id_key;
		// null means nothing was ever saved.
		return PreferenceManager.getDefaultSharedPreferences(app).getString("push_client_id_key", null);
	}

	@Test
	public void noticeCustomDataAndUrlMessages() throws Exception {
		// A notice with type "1" and data "hello" must reach processPushMessage as showType 1 with
		// data hello. The test waits up to about 5 s because it may arrive later.
		push("NOTICE_TYPE", "{\"ack\":\"1\",\"type\":\"1\",\"data\":\"hello\",\"eventid\":\"e1\"}");
		for (int i = 0; i < 500 && heard.isEmpty(); i++) {
			Thread.sleep(10);
		}
		// DATA_TYPE passes its payload unchanged to onCustomPushData.
		push("DATA_TYPE", "{\"k\":1}");
		assertEquals(Arrays.asList("notice 1 hello", "custom {\"k\":1}"), heard);

		// URL_VIEW_TYPE must start ACTION_VIEW on the address with FLAG_ACTIVITY_NEW_TASK, which
		// is required when starting from an application context.
		push("URL_VIEW_TYPE", "http://127.0.0.1:9/page");
		Intent view = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://127.0.0.1:9/page"), view.getData());
		assertTrue((view.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void clientIdDeviceIdAndServiceStatus() {
		// CLIENTID_UPDATE both saves "c1" and tells onClientIdUpdate.
		push("com.alibaba.tcms.CLIENTID_UPDATE", "c1");
		assertEquals("c1", clientId());
		PersistManager.getInstance().putString(app, "push_device_id_key_v1", "d1");
		// DEVICE_INVALID must set both the saved client id and the device id in the wxlib_store
		// file to empty strings rather than remove them.
		push("com.alibaba.tcms.DEVICE_INVALID", null);
		assertEquals("", clientId());
		assertEquals("", app.getSharedPreferences("wxlib_store", 0).getString("push_device_id_key_v1", null));
		// DISABLE and then ENABLE reach onServiceStatus as false and then true.
		push("com.alibaba.tcms.status.DISABLE", null);
		push("com.alibaba.tcms.status.ENABLE", null);
		assertEquals(Arrays.asList("client id c1", "service false", "service true"), heard);
	}

	@Test
	public void channelAndInstallEventsReachTheirListeners() {
		// Two channel listeners are registered under the keys a and b.
		for (final String key : new String[] { "a", "b" }) {
			VConnListenerManager.getInstance().getTcmConnectedListeners().put(key, new ChannelConnectionListener() {
				@Override
				public void channelConnectSuccess() {
					heard.add(key + " connected");
				}

				@Override
				public void channelConnectFails() {
					heard.add(key + " failed");
				}
			});
		}
		VConnListenerManager.getInstance().getAppInstallListeners().add(new AppInstallListener() {
			@Override
			public void removeApp(Context context, String packageName) {
				heard.add("removed " + packageName);
			}

			@Override
			public void replaceApp(Context context, String packageName) {
				heard.add("replaced " + packageName);
			}
		});
		Intent connected = new Intent("com.alibaba.tcms.TCMSRECEIVER").putExtra("xpush_type", "com.alibaba.tcms.channel.CONNECTIONED");
		// A connection for key b must reach only b, while a failure for key ALL must reach every
		// channel listener.
		app.sendBroadcast(connected.putExtra("push_channel_key", "b"));
		Intent failed = new Intent("com.alibaba.tcms.TCMSRECEIVER").putExtra("xpush_type", "com.alibaba.tcms.channel.CONNECTIONFAILS");
		app.sendBroadcast(failed.putExtra("push_channel_key", "ALL"));
		shadowOf(Looper.getMainLooper()).idle();
		// Robolectric joins a receiver's filters and drops their data scheme, so no package: broadcast
		// reaches it; they are handed to it as the system does.
		TCMSBroadcastReceiver receiver = new TCMSBroadcastReceiver();
		// FULLY_REMOVED must reach removeApp and REPLACED must reach replaceApp, each with the
		// package name taken from the package: URI.
		receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.gone")));
		receiver.onReceive(app, new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.example.new")));
		// The order of the first three channel events depends on the listener map, so they are
		// sorted before comparing; the install events keep their call order.
		heard.subList(0, 3).sort(null);
		assertEquals(Arrays.asList("a failed", "b connected", "b failed", "removed com.example.gone", "replaced com.example.new"), heard);
	}

	@Test
	public void emptyActionTypeOrDataEndsWithoutEffect() {
		// An intent with no action, a null type, and an empty payload for each type must all be
		// ignored: no listener call, no started activity and no saved client id.
		new TCMSBroadcastReceiver().onReceive(app, new Intent());
		push(null, "c1");
		for (String type : new String[] { "NOTICE_TYPE", "DATA_TYPE", "URL_VIEW_TYPE", "com.alibaba.tcms.CLIENTID_UPDATE" }) {
			push(type, "");
		}
		assertTrue(heard.isEmpty());
		assertNull(shadowOf(app).getNextStartedActivity());
		assertNull(clientId());
	}
}
