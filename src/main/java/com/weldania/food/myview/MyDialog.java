/*
 * Shows the first step of a sex-then-age picker as a dialog that can't be cancelled. Tapping boy
 * or girl stores "sex" in the "config" preferences, shows a toast, opens MyAgeDialog and dismisses
 * this dialog. MyAgeDialog's back button builds a new MyDialog, so the two dialogs hand control
 * back and forth until an age is picked.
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
import android.widget.TextView;
import android.widget.Toast;

import com.weldania.food.R;

public class MyDialog extends Dialog implements View.OnClickListener {

	private TextView boy;
	private TextView girl;
	public Activity mcontext;
	private SharedPreferences sp;

	public MyDialog(Context context, int theme) {
		super(context, theme);
		// The context must be an Activity, since it is stored and passed on to MyAgeDialog.
		mcontext = (Activity) context;
	}

	protected MyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		mcontext = (Activity) context;
	}

	public MyDialog(Context context) {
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
		setContentView(R.layout.dialog_sex);
		boy= (TextView) findViewById(R.id.gender_boy);
		girl= (TextView) findViewById(R.id.gender_girl);
		sp = mcontext.getSharedPreferences("config", Context.MODE_PRIVATE);
		boy.setOnClickListener(this);
		girl.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gender_boy:
			//记录性别
			sp.edit().putString("sex", "男生").commit();
			Toast.makeText(mcontext, "对话框男孩", Toast.LENGTH_SHORT).show();
			// The age dialog is shown before this one is dismissed, so one of the two is always on
			// screen.
			showAgeDialog();
			//dialog消失
			dismiss();
			break;
		case R.id.gender_girl:
			//记录性别
			sp.edit().putString("sex", "女生").commit();
			Toast.makeText(mcontext, "女孩", Toast.LENGTH_SHORT).show();
			showAgeDialog();
			//dialog消失
			dismiss();
			break;
		}
	}

	//用来弹出选择年龄对话框
	private MyAgeDialog dialog;
	private void showAgeDialog() {
		 dialog = new MyAgeDialog(mcontext, R.style.MyDialog);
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
