/*
 * Confirms logout in a dialog with two actions. The exit action calls exitLogin on the host
 * activity, which must be a MainActivity, and then dismisses. The cancel action only dismisses.
 * cancel() is not overridden here, unlike in the picker dialogs, so the usual Dialog back-key and
 * outside-touch handling applies.
 */
package com.weldania.food.myview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.weldania.food.MainActivity;
import com.weldania.food.R;

public class MyExitDialog extends Dialog implements View.OnClickListener{
	private TextView cancel_tv;
	public Activity mcontext;
	private TextView exit_login;
	private MyAgeDialog dialog;
	private SharedPreferences sp;
	private String userId;
	private String sign;
	private WebView dialog_wv;
	private String url;
	private WebView web1;
	private WebView web2;
	
	/**
	 * The context must be an Activity or this cast throws; the exit action needs it to be a
	 * MainActivity as well.
	 */
	public MyExitDialog(Context context, int theme) {
		super(context, theme);
		mcontext = (Activity) context;
	}

	protected MyExitDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		mcontext = (Activity) context;
	}

	public MyExitDialog(Context context) {
		super(context);
		mcontext = (Activity) context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_exitlogin);
		exit_login= (TextView) findViewById(R.id.exit_login_tv);
		cancel_tv= (TextView) findViewById(R.id.exit_login_cancel_tv);
		
		dialog_wv = (WebView) findViewById(R.id.dialog_wv);
		
		exit_login.setOnClickListener(this);
		cancel_tv.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.exit_login_tv:
			//退出登录
			MainActivity mainActivity = (MainActivity) mcontext;
			mainActivity.exitLogin();
			//dialog消失
			dismiss();
			break;
		case R.id.exit_login_cancel_tv:
			//关闭dialog
			dismiss();
			break;
		}
	}
	
}
