/*
 * Shows two sex rows, marks the one stored under "sex" in the "config" preferences, and on a tap
 * saves that row's label and closes. initView builds the top bar, sets the labels, reads the
 * stored value to place the arrow, then wires one click listener per row. Each listener marks its
 * own arrow, hides the other row's icon, stores the label, and finishes. The identity screen shows
 * the stored string when this screen closes.
 */
package com.weldania.food;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldania.food.myview.MoreIdentityItemView;

/**
 * 选择性别
 */
public class IdentityChooseSexActivity extends Activity{
	private ImageView nan_iv,nv_iv;
	private TextView nan_tv,nv_tv;
	private SharedPreferences sp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		this.setContentView(R.layout.activity_identity_choose_sex);
		RelativeLayout choose_sex_top = (RelativeLayout) this.findViewById(R.id.identity_choose_sex_top);
		Button back = (Button) choose_sex_top.findViewById(R.id.top_back);
		TextView top_content = (TextView) choose_sex_top.findViewById(R.id.top_content);
		top_content.setText("选择性别");
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				IdentityChooseSexActivity.this.finish();
			}
		});
		
		MoreIdentityItemView choose_nan = (MoreIdentityItemView) this.findViewById(R.id.identity_choose_nan);
		MoreIdentityItemView choose_nv = (MoreIdentityItemView) this.findViewById(R.id.identity_choose_nv);
		sp = IdentityChooseSexActivity.this.getSharedPreferences("config", Context.MODE_PRIVATE);

		nan_iv = (ImageView) choose_nan.findViewById(R.id.more_item_left_iv);//男
		nan_tv = (TextView) choose_nan.findViewById(R.id.more_item_name_tv);
		
		nv_iv = (ImageView) choose_nv.findViewById(R.id.more_item_left_iv);//女
		nv_tv = (TextView) choose_nv.findViewById(R.id.more_item_name_tv);
		
		nan_tv.setText("男生");
		nv_tv.setText("女生");
		
		// Final so the click listeners can capture them. The value saved is the label text, so it
		// must match what nan.equals(sex) below compares against.
		final String nan = nan_tv.getText().toString().trim();
		final String nv = nv_tv.getText().toString().trim();
		
		// No default is given, so when nothing is saved nan.equals(null) is false and the 女生 row
		// gets the arrow.
		String sex = sp.getString("sex", null);
		if(nan.equals(sex)){
			nan_iv.setImageResource(R.drawable.jiantou);
		}else{
			nv_iv.setImageResource(R.drawable.jiantou);
		}
		
		choose_nan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nan_iv.setImageResource(R.drawable.jiantou);
				// The other row's icon is hidden rather than reset, which is enough because the
				// screen finishes right after.
				nv_iv.setVisibility(View.INVISIBLE);
				if(!TextUtils.isEmpty(nan)){
					sp.edit().putString("sex", nan).commit();
				}
				finish();
			}
		});

		choose_nv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nv_iv.setImageResource(R.drawable.jiantou);
				nan_iv.setVisibility(View.INVISIBLE);
				if(!TextUtils.isEmpty(nv)){
					sp.edit().putString("sex", nv).commit();
				}
				finish();
			}
		});

	}
}
