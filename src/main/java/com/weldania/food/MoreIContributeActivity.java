/*
 * "我要投稿" screen: loads its layout, titles the shared top bar, and makes its back button close the
 * activity. No other views are wired.
 */
package com.weldania.food;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MoreIContributeActivity extends BaseActivity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		this.setContentView(R.layout.activity_more_contribute);
		RelativeLayout contribute_top = (RelativeLayout) this.findViewById(R.id.more_contribute_top);
		Button back = (Button) contribute_top.findViewById(R.id.top_back);
		TextView top_content = (TextView) contribute_top.findViewById(R.id.top_content);
		top_content.setText("我要投稿");
		// Back only finishes this activity, returning to whatever screen started it.
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				MoreIContributeActivity.this.finish();
			}
		});
		
	}
	

}
