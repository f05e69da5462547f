/*
 * Shows three age rows, marks the one stored under "age" in the "config" preferences, and on a tap
 * saves that row's label and closes. initView builds the top bar and the rows, reads the stored
 * age, places the arrow, then calls bindAgeItem once per row. The label text set on each row is
 * the exact string that is stored and later compared, so a label and its stored value must stay
 * identical. The identity screen shows the saved value when this screen closes.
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
 * 选择年龄
 */
public class IdentityChooseAgeActivity extends Activity{
	/**
	 * Arrow icons and labels of the 80后, 90后 and 95后 rows; the icons are handed to bindAgeItem so
	 * each click can mark one row and hide the other two.
	 */
	private ImageView hou80_iv,hou90_iv,hou95_iv;
	private TextView hou80_tv,hou90_tv,hou95_tv;
	private SharedPreferences sp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		this.setContentView(R.layout.activity_identity_choose_age);
		RelativeLayout choose_age_top = (RelativeLayout) this.findViewById(R.id.identity_choose_age_top);
		Button back = (Button) choose_age_top.findViewById(R.id.top_back);
		TextView top_content = (TextView) choose_age_top.findViewById(R.id.top_content);
		top_content.setText("选择年龄");
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				IdentityChooseAgeActivity.this.finish();
			}
		});
		
		MoreIdentityItemView hou80item = (MoreIdentityItemView) this.findViewById(R.id.identity_choose_hou80);
		MoreIdentityItemView hou90item = (MoreIdentityItemView) this.findViewById(R.id.identity_choose_hou90);
		MoreIdentityItemView hou95item = (MoreIdentityItemView) this.findViewById(R.id.identity_choose_hou95);
		sp = IdentityChooseAgeActivity.this.getSharedPreferences("config", Context.MODE_PRIVATE);

		hou80_iv = (ImageView) hou80item.findViewById(R.id.more_item_left_iv);//80后
		hou80_tv = (TextView) hou80item.findViewById(R.id.more_item_name_tv);
		
		hou90_iv = (ImageView) hou90item.findViewById(R.id.more_item_left_iv);//90后
		hou90_tv = (TextView) hou90item.findViewById(R.id.more_item_name_tv);
		
		hou95_iv = (ImageView) hou95item.findViewById(R.id.more_item_left_iv);//95后
		hou95_tv = (TextView) hou95item.findViewById(R.id.more_item_name_tv);
		
		hou80_tv.setText("80后");
		hou90_tv.setText("90后");
		hou95_tv.setText("95后");
		
		// The labels are read back, trimmed, to be the values stored and matched, so changing a
		// setText above also changes what gets saved.
		String hou80 = hou80_tv.getText().toString().trim();
		String hou90 = hou90_tv.getText().toString().trim();
		String hou95 = hou95_tv.getText().toString().trim();
		
		
		// With nothing stored the default "90后" marks the middle row; any stored value that
		// matches neither 80后 nor 90后 lands in the else branch and marks 95后.
		String age = sp.getString("age", "90后");
		if(age.equals(hou80)){
			hou80_iv.setImageResource(R.drawable.jiantou);
		}else if(age.equals(hou90)){
			hou90_iv.setImageResource(R.drawable.jiantou);
		}else{
			hou95_iv.setImageResource(R.drawable.jiantou);
		}
		
		// Argument order is the row, its own icon, then the two icons to hide; swapping them would
		// hide the wrong arrows.
		bindAgeItem(hou80item, hou80_iv,hou90_iv, hou95_iv,hou80);
		bindAgeItem(hou90item,hou90_iv, hou80_iv,hou95_iv,hou90);
		bindAgeItem(hou95item,hou95_iv, hou90_iv,hou80_iv,hou95);
	}
	
	/**
	 * Tapping itemView marks its arrow, hides the other two icons, saves ageText under "age"
	 * and closes the screen. An empty label is not saved, but the screen still closes.
	 */
	public void bindAgeItem(final MoreIdentityItemView itemView,final ImageView chosenIcon, final ImageView otherIcon1,final ImageView otherIcon2,final String ageText){

		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				chosenIcon.setImageResource(R.drawable.jiantou);
				otherIcon1.setVisibility(View.INVISIBLE);
				otherIcon2.setVisibility(View.INVISIBLE);
				if(!TextUtils.isEmpty(ageText)){
					// commit writes before finish runs, so the identity screen's onStart reads the
					// new value when it rebuilds.
					sp.edit().putString("age", ageText).commit();
				}
				finish();
			}
		});
		
	}
	
}
