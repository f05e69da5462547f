/*
 * Shows the second step of a sex-then-age picker as a dialog that can't be cancelled. Picking one
 * of three age buttons writes "age" into the "config" preferences, starts MainActivity, dismisses
 * the dialog and finishes the host activity. The back button instead reopens the sex picker
 * (MyDialog) and dismisses this dialog, so the two dialogs can be cycled without ever leaving the
 * host.
 */
package com.weldania.food.myview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.weldania.food.MainActivity;
import com.weldania.food.R;
import com.weldania.food.util.ActivityNavigator;

public class MyAgeDialog extends Dialog implements View.OnClickListener {

	private Button back;
	private TextView hou95;
	/**
	 * Must be an Activity, because age picks call finish() on it.
	 */
	public Activity mcontext;
	private TextView hou90;
	private TextView hou80;
	private SharedPreferences sp;

	public MyAgeDialog(Activity context, int theme) {
		super(context, theme);
		mcontext = context;
	}

	protected MyAgeDialog(Activity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		mcontext = context;
	}

	public MyAgeDialog(Activity context) {
		super(context);
		mcontext = context;
	}

	//不允许取消对话框
	@Override
	public void cancel() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_age);
		back= (Button) findViewById(R.id.age_btn_back);
		hou95= (TextView) findViewById(R.id.age_tv_95hou);
		hou90= (TextView) findViewById(R.id.age_tv_90hou);
		hou80= (TextView) findViewById(R.id.age_tv_80hou);
		
		back.setOnClickListener(this);
		hou95.setOnClickListener(this);
		hou90.setOnClickListener(this);
		hou80.setOnClickListener(this);
		// Preferences are fetched in onCreate, which runs on the first show(), so onClick always
		// finds sp set.
		sp = mcontext.getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The sex dialog is shown before this one is dismissed, so the host never has zero dialogs
		// on screen.
		case R.id.age_btn_back:
			//弹出选择性别框
			showSexDialog();
			//dialog消失
			dismiss();
			break;
		case R.id.age_tv_95hou:
			//记录年龄
			sp.edit().putString("age", "95后").commit();
			ActivityNavigator.startActivity(mcontext, MainActivity.class);
			//dialog消失
			dismiss();
			//destory自己
			mcontext.finish();
			break;
		case R.id.age_tv_90hou:
			//记录年龄
			sp.edit().putString("age", "90后").commit();
			ActivityNavigator.startActivity(mcontext, MainActivity.class);
			//dialog消失
			dismiss();
			//destory自己
			mcontext.finish();
			
			break;
		case R.id.age_tv_80hou:
			//记录年龄
			sp.edit().putString("age", "80后").commit();
			ActivityNavigator.startActivity(mcontext, MainActivity.class);
			//dialog消失
			dismiss();
			//destory自己
			mcontext.finish();
			break;
		}
	}

	//用来回到上一个性别对话框
	private void showSexDialog() {
	     // The local starts null on every call, so each back press builds a new MyDialog; the
	     // window is placed at the top-left, and the position and size are written to its
	     // attributes object before show().
	     MyDialog dialog = null ;
	     if(dialog==null){
	    	 dialog = new MyDialog(mcontext, R.style.MyDialog);
	     }
	     Window dialogWindow = dialog.getWindow();
	     WindowManager.LayoutParams lp = dialogWindow.getAttributes();
	     dialogWindow.setGravity(Gravity.LEFT | Gravity.TOP);
	     lp.x = 100; // 新位置X坐标
	     lp.y = 200; // 新位置Y坐标
	     lp.width = 200; // 窗口的宽度
	     lp.height = 200; // 窗口的高度
	     dialog.show();
	}
}
