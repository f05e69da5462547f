/*
 * Shows the update notes as a dialog that can't be cancelled and, on confirm, asks the host screen
 * to start an update by broadcast. The notes come from the "check_content" preference, with
 * built-in text as the fallback. Which broadcast goes out depends on the host activity's class
 * name, so the same dialog serves both MainActivity and MineMoreActivity.
 */
package com.weldania.food.myview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weldania.food.R;
import com.weldania.food.utils.UIUtils;

public class MyCheckUpdateDialog extends Dialog implements View.OnClickListener {

	private TextView check_cancell;
	private TextView check_update;
	public Activity mcontext;
	private TextView check_content;
	private static final int CHECKUPDATE=1;
	private TextView check_title;

	public MyCheckUpdateDialog(Context context, int theme) {
		super(context, theme);
		// The context must be an Activity; any other context makes this cast throw
		// ClassCastException.
		mcontext = (Activity) context;
	}

	protected MyCheckUpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		mcontext = (Activity) context;
	}

	public MyCheckUpdateDialog(Context context)  {
		super(context);
		mcontext = (Activity) context;
	}

	//不允许取消对话框
	@Override
	public void cancel() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_check_version);
		
		// Used only when no "check_content" value has been stored.
		String defValue="解决了部分用户的闪退问题，修复了若干bug";
		//拿到更新内容
		 String sp_check_content = UIUtils.getSharedPreferences().getString("check_content", defValue);
		//拿到控件
		 check_title = (TextView) findViewById(R.id.check_title);
		 check_content = (TextView) findViewById(R.id.check_content);
		check_content.setText(sp_check_content);
		check_update = (TextView) findViewById(R.id.check_update);
		check_cancell = (TextView) findViewById(R.id.check_cancell);
		//设置监听
		check_update.setOnClickListener(this);
		check_cancell.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.check_update:
			//发送广播
			System.out.println("diagog的mcontext；"+mcontext);
			// Relies on the host's toString, which for an Activity normally begins with its class
			// name; for example "com.weldania.food.MainActivity@1a2b" contains "MainActivity" and
			// picks the first branch.
			String activityName = mcontext+"";
			Intent intent = new Intent();
			if(activityName.contains("MainActivity")){
				intent.putExtra("update", "update");
				intent.setAction("com.weldania.food.update");
				
			}else if(activityName.contains("MineMoreActivity")){
				intent.putExtra("update", "moreactivityupdate");
				intent.setAction("com.weldania.food.moreactivityupdate");
			}
			// Sent through the application context; for a host that matches neither name, the
			// intent goes out with no action and no extra.
			UIUtils.getContext().sendBroadcast(intent);
			dismiss();
			break;
		case R.id.check_cancell:
			dismiss();
			break;
		}
	}

	//拿到新建的布局View
	public View getRootView() {
		// Each call inflates a new, separate copy of the layout, not the content view set in
		// onCreate, so it has no text or listeners set.
		return View.inflate(mcontext, R.layout.dialog_check_version, null);
	}
	
	
}
