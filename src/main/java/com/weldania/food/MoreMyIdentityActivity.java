/*
 * Shows the sex and age stored in the "config" preferences, each in one row, and opens the
 * matching chooser when a row is tapped. initView inflates the layout, labels the rows, fills
 * their descriptions from the preferences, and wires the taps through chooseSexOrAge. The choosers
 * write the same "sex" and "age" keys, and onStart calls initView again, so a value picked there
 * shows up on return.
 */
package com.weldania.food;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldania.food.myview.MoreIdentityItemView;
import com.weldania.food.util.ActivityNavigator;

public class MoreMyIdentityActivity extends BaseActivity {
	private SharedPreferences sp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		this.setContentView(R.layout.activity_my_identity);
		sp = this.getSharedPreferences("config", Context.MODE_PRIVATE);
		RelativeLayout my_identity_top = (RelativeLayout) this.findViewById(R.id.more_my_identity_top);
		Button back = (Button) my_identity_top.findViewById(R.id.top_back);
		TextView top_content = (TextView) my_identity_top.findViewById(R.id.top_content);
		MoreIdentityItemView sex_item = (MoreIdentityItemView) this.findViewById(R.id.myidentity_sex);
		final MoreIdentityItemView age_item = (MoreIdentityItemView) this.findViewById(R.id.myidentity_age);
		
		TextView sex_content = (TextView) sex_item.findViewById(R.id.more_item_desc_tv);
		TextView age_content = (TextView) age_item.findViewById(R.id.more_item_desc_tv);
		
		TextView age_name = (TextView) age_item.findViewById(R.id.more_item_name_tv);//年龄mi组建里的name
		TextView sex_name = (TextView) sex_item.findViewById(R.id.more_item_name_tv);
		age_name.setText("年龄");
		sex_name.setText("性别");
		
		
		top_content.setText("我的身份");
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MoreMyIdentityActivity.this.finish();
			}
		});
		// Both keys default to null here, so a row with no saved choice shows empty text; no "90后"
		// default applies, unlike the age chooser.
		String sex = sp.getString("sex", null);
		sex_content.setText(sex);
		// ARGB value: black with alpha 0x88, so the stored value is drawn semi-transparent.
		sex_content.setTextColor(Color.parseColor("#88000000"));
		String age = sp.getString("age", null);
		age_content.setText(age);
		age_content.setTextColor(Color.parseColor("#88000000"));
		chooseSexOrAge(sex_item, IdentityChooseSexActivity.class);
		chooseSexOrAge(age_item, IdentityChooseAgeActivity.class);
	}
	
	/**
	 * Wires itemView to start the activity class cls; cls is final so the anonymous listener can
	 * capture it.
	 */
	public void chooseSexOrAge(MoreIdentityItemView itemView,final Class<?> cls){

		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityNavigator.startActivity(MoreMyIdentityActivity.this, cls);
			}
		});
	}
	/**
	 * onStart runs after onCreate, so the first launch builds the layout twice; on return from a
	 * chooser this rebuild picks up the newly committed values.
	 */
	@Override
	protected void onStart() {
		initView();
		super.onStart();
	}
}
