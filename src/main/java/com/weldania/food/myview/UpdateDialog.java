/*
 * Update prompt dialog that shows the stored update notes and, on confirm, broadcasts an update
 * request whose action depends on which activity opened it. The constructor needs an Activity
 * context, and onCreate inflates the layout and wires both buttons to onClick.
 */
package com.weldania.food.myview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weldania.food.R;
import com.weldania.food.util.AppContext;

public class UpdateDialog extends Dialog implements View.OnClickListener  {

	public Activity activity;
	
	public UpdateDialog(Context context, int theme) {
		super(context, theme);
		this.activity = (Activity) context;
	}

	private TextView titleText ;
	private TextView contentText;
	private TextView confirmButton;
	private TextView cancelButton;
	
	/**
	 * Empty body, so cancellation by back key or outside touch, which goes through cancel(),
	 * leaves the dialog open. Only the two buttons dismiss it.
	 */
	@Override
	public void cancel() {
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_update_ok:
			
			System.out.println("diagog的mcontext；"+ activity);
			// The activity's toString, by default its class name plus a hash, picks the action,
			// and MainActivity is checked first. If neither name matches, an intent with no action
			// is still broadcast.
			String activityName = ""+activity;
			Intent intent = new Intent();
			if(activityName.contains("MainActivity")){
				intent.putExtra("update", "update");
				intent.setAction("com.weldania.food.update");
			}else if(activityName.contains("MineMoreActivity")){
				intent.putExtra("update", "moreactivityupdate");
				intent.setAction("com.weldania.food.moreactivityupdate");
			}
			AppContext.getContext().sendBroadcast(intent);
			dismiss();
			break;
		case R.id.tv_update_cancel:
			dismiss();
		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_update);
		// Falls back to built-in notes when check_content has not been stored.
		String content = AppContext.getPreferences().getString("check_content", "解决了部分用户的闪退问题，修复了若干bug");
		titleText = (TextView) findViewById(R.id.tv_update_title);
		contentText= (TextView) findViewById(R.id.tv_update_content);
		contentText.setText(content);
		confirmButton = (TextView) findViewById(R.id.tv_update_ok);
		cancelButton = (TextView) findViewById(R.id.tv_update_cancel);
	
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}
	
	



}
