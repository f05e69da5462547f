/*
 * Robolectric tests for the login screen opened through OpenAccountUIService.showLogin. The host
 * activity's recorded start intent is used to build a real OpenAccountLoginActivity. The tests
 * drive it with typed text and clicks, or feed LoginTask.onPostExecute hand-made results. Each
 * callback outcome is saved as a string in calls, so every test can compare the exact order of
 * outcomes. One test runs a local HTTP server that records each request path and answers 404, so
 * the test can count check-code image requests.
 */
package com.alibaba.sdk.android.openaccount.ui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.ResultCode;
import com.alibaba.sdk.android.model.Result;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.CheckCodeResult;
import com.alibaba.sdk.android.openaccount.model.LoginResultData;
import com.alibaba.sdk.android.openaccount.model.LoginSuccessResult;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.constant.Constant;
import com.alibaba.sdk.android.openaccount.ui.widget.CheckCodeInputBox;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBox;
import com.alibaba.sdk.android.session.Session;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.weldania.food.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class OpenAccountLoginTest {

	/**
	 * Success adds "signed in " followed by session.isLogin(); failure adds the code and message
	 * joined by a space, such as "10100 OPEN_ACCOUNT_REGISTER_CANCEL".
	 */
	private final List<String> calls = new ArrayList<String>();
	private final LoginCallback callback = new LoginCallback() {
		@Override
		public void onSuccess(Session session) {
			calls.add("signed in " + session.isLogin());
		}

		@Override
		public void onFailure(int code, String message) {
			calls.add(code + " " + message);
		}
	};

	/**
	 * Under Robolectric, showLogin's startActivity is only recorded on the host. Building the
	 * login activity from that recorded intent gives it the same extras a real start would.
	 */
	private OpenAccountLoginActivity open() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		AlibabaSDK.getService(OpenAccountUIService.class).showLogin(host, callback);
		Intent shown = shadowOf(host).getNextStartedActivity();
		return Robolectric.buildActivity(OpenAccountLoginActivity.class, shown).setup().get();
	}

	/**
	 * Sets the text inside the InputBox's EditText, just as typing would, so the screen reads it
	 * when the button is clicked.
	 */
	private static void type(Activity screen, int box, String text) {
		((InputBox) screen.findViewById(box)).getEditText().setText(text);
	}

	/**
	 * Builds a result with the given code and message and an empty data object; each case then
	 * adds only the parts it needs.
	 */
	private static Result<LoginResultData> answer(int code, String message) {
		Result<LoginResultData> result = new Result<LoginResultData>();
		result.code = code;
		result.message = message;
		result.data = new LoginResultData();
		return result;
	}

	private static void waitFor(String toast) throws InterruptedException {
		// Polls up to 500 times every 10 ms, about 5 s in all, and runs pending main-looper work
		// each time. This lets work posted back from another thread show its toast.
		for (int i = 0; i < 500 && !toast.equals(ShadowToast.getTextOfLatestToast()); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Asserting once more after the loop gives a clear failure message on timeout.
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginSendsNothingWhenEmptyOrOfflineElseAsksTheSignInServer() throws Exception {
		OpenAccountLoginActivity login = open();
		View button = login.findViewById(R.id.ali_sdk_openaccount_button_login);
		// The first click has both boxes empty and the second has only a login id; neither may
		// show a dialog or a toast.
		button.performClick();
		type(login, R.id.ali_sdk_openaccount_loginId, "user");
		button.performClick();
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(ShadowToast.getLatestToast());

		type(login, R.id.ali_sdk_openaccount_password, "secret");
		ConnectivityManager cm = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = cm.getActiveNetworkInfo();
		// With no active network the screen sees itself as offline. It must toast
		// NETWORK_NOT_AVAILABLE without showing the busy dialog.
		shadowOf(cm).setActiveNetworkInfo(null);
		button.performClick();
		assertEquals(Constant.NETWORK_NOT_AVAILABLE, ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());

		// With the network restored, the click sends a request and shows the busy dialog. In this
		// test the request ends in SYSTEM_ERROR_MSG, and the dialog must be closed by then.
		shadowOf(cm).setActiveNetworkInfo(online);
		button.performClick();
		Dialog busy = ShadowDialog.getLatestDialog();
		assertTrue(busy.isShowing());
		waitFor(Constant.SYSTEM_ERROR_MSG);
		assertFalse(busy.isShowing());
	}

	@Test
	public void aSignedInAnswerHandsTheSessionOnAndKeepsTheLoginId() {
		OpenAccountLoginActivity login = open();
		// Calls onPostExecute directly on the test thread and skips the request; a null result
		// must toast SYSTEM_ERROR_MSG.
		LoginTask task = new LoginTask(login, login, "user", "secret", null);
		task.onPostExecute(null);
		assertEquals(Constant.SYSTEM_ERROR_MSG, ShadowToast.getTextOfLatestToast());
		// Code 1 with a message toasts that message and must not call the callback at all.
		Result<LoginResultData> answer = answer(1, "账号或密码错误");
		task.onPostExecute(answer);
		assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
		assertTrue(calls.isEmpty());

		// With loginSuccessResult present, the same result counts as signed in. The callback gets
		// a session reporting logged in, and "user" becomes the first entry in the input history
		// list.
		answer.data.loginSuccessResult = new LoginSuccessResult();
		task.onPostExecute(answer);
		assertEquals(Arrays.asList("signed in true"), calls);
		ListView history = (ListView) login.findViewById(R.id.ali_sdk_openaccount_inputHistory);
		assertEquals("user", history.getAdapter().getItem(0));
		login.finish(); // closing after the login cancels nothing
		assertEquals(Arrays.asList("signed in true"), calls);
	}

	@Test
	public void checkCodeAndDoubleCheckAnswers() throws Exception {
		final List<String> asked = new CopyOnWriteArrayList<String>();
		// Binding port 0 picks a free port. Each request's path is recorded, and the server
		// answers 404 with -1, meaning no response body.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws java.io.IOException {
				asked.add(exchange.getRequestURI().getPath());
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
			}
		});
		server.start();
		try {
			OpenAccountLoginActivity login = open();
			CheckCodeInputBox box = (CheckCodeInputBox) login.findViewById(R.id.ali_sdk_openaccount_checkcode);
			assertEquals(View.GONE, box.getVisibility());
			// Stale text is set so that the test can see the check-code box being cleared.
			box.getEditText().setText("old");
			// Code 4015 with a checkCodeUrl must show the box, clear it, toast the message and
			// request the image from the local server.
			Result<LoginResultData> answer = answer(4015, "请输入验证码");
			answer.data.checkCodeResult = new CheckCodeResult();
			answer.data.checkCodeResult.checkCodeUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/code";
			new LoginTask(login, login, "user", "secret", null).onPostExecute(answer);
			assertEquals(View.VISIBLE, box.getVisibility());
			assertEquals("", box.getEditText().getText().toString());
			assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
			// A later failure (code 5, no message) on a login that carries check code "1234" must
			// toast SYSTEM_ERROR_MSG, and the test expects a second image request.
			new LoginTask(login, login, "user", "secret", "1234").onPostExecute(answer(5, null));
			waitFor(Constant.SYSTEM_ERROR_MSG);
			// The requests can arrive after the toast, so the test waits up to about 5 s for both
			// paths to be recorded.
			for (int i = 0; i < 500 && asked.size() < 2; i++) {
				Thread.sleep(10);
			}
			assertEquals(Arrays.asList("/code", "/code"), asked);

			// Code 4016 with a doubleCheckUrl opens LoginDoubleCheckWebActivity. Nothing is served
			// on port 9 because only the started intent is checked.
			answer = answer(4016, "安全验证");
			answer.data.doubleCheckUrl = "http://127.0.0.1:9/check";
			answer.data.doubleCheckToken = "t1";
			new LoginTask(login, login, "user", "secret", null).onPostExecute(answer);
			Intent check = shadowOf(login).getNextStartedActivity();
			assertEquals(LoginDoubleCheckWebActivity.class.getName(), check.getComponent().getClassName());
			// The URL gains a callback query parameter holding the URI-encoded CALLBACK_URL, and
			// title, callback and token go as separate extras.
			assertEquals("http://127.0.0.1:9/check?callback=" + Uri.encode(Constant.CALLBACK_URL), check.getStringExtra("url"));
			assertEquals("安全验证", check.getStringExtra("title"));
			assertEquals(Constant.CALLBACK_URL, check.getStringExtra("callback"));
			assertEquals("t1", check.getStringExtra("token"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void registerAndForgotPasswordGoToTheUiServiceAndClosingCancels() {
		OpenAccountLoginActivity login = open();
		// Register and forgot-password each report their own cancel code through the callback.
		// Finishing the screen then reports USER_CANCEL, and the list must show exactly that
		// order.
		login.findViewById(R.id.ali_sdk_openaccount_ac_registerUser).performClick();
		login.findViewById(R.id.ali_sdk_openaccount_ac_forgetPassword).performClick();
		login.finish();
		assertTrue(login.isFinishing());
		assertEquals(Arrays.asList("10100 OPEN_ACCOUNT_REGISTER_CANCEL", "10101 OPEN_ACCOUNT_RESET_PASSWORD_CANCEL",
				ResultCode.USER_CANCEL.code + " USER_CANCEL"), calls);
	}
}
