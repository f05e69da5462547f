/*
 * Shows the about screen: the version name from the package info appears as "美食说" + name + "版",
 * and the title bar gets a back button. The same back button gets two listeners in turn; the
 * second one set replaces the first.
 */
package com.weldania.food;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldania.food.util.AppContext;
import com.weldania.food.utils.AppInfoUtils;
import com.weldania.food.util.StatusBarUtils;

/**
 * 关于界面
 */
public class MoreAboutActivity extends BaseActivity {

	private TextView versionText;


	//初始化操作
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_about);
		TextView headerView = (TextView) this.findViewById(R.id.status_bar_view);
		StatusBarUtils.applyImmersiveStatusBar(this, headerView);
		versionText = (TextView) this.findViewById(R.id.version_text);
		String versionName = AppInfoUtils.getAppVersionName(AppContext.getContext());
		AppInfoUtils.getAppVersionCode(AppContext.getContext());
		versionText.setText("美食说"+versionName+"版");
		
		RelativeLayout titleLayout = (RelativeLayout)findViewById(R.id.about_title_layout);
		Button backButton = (Button)titleLayout.findViewById(R.id.back_btn);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MoreAboutBackListener(this));
		TextView titleTextView = (TextView)titleLayout.findViewById(R.id.title_text);
		titleTextView.setText("关于");
		// Looks up the same back_btn view as backButton, so MoreAboutFinishListener replaces
		// MoreAboutBackListener.
		Button finishButton = (Button)titleLayout.findViewById(R.id.back_btn);
		finishButton.setOnClickListener(new MoreAboutFinishListener(this));

	}


}
