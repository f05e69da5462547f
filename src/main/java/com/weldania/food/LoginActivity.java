/*
 * Login screen: a top bar with a back button and three login options. All three option views share
 * this activity as their click listener, and onClick tells them apart by view id. Each option only
 * shows a short toast naming its target login page.
 */
package com.weldania.food;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		RelativeLayout topBar = (RelativeLayout) this.findViewById(R.id.login_top);
		TextView content = (TextView) topBar.findViewById(R.id.top_content);
		content.setText("登录");
		Button back = (Button) topBar.findViewById(R.id.top_back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoginActivity.this.finish();
			}
		});
		ImageView iv = (ImageView) this.findViewById(R.id.login_tou_iv);
		TextView tv = (TextView) this.findViewById(R.id.login_state_tv);
		TextView sinaLoginView = (TextView) this.findViewById(R.id.login_xingla_tv);
		TextView qqLoginView = (TextView) this.findViewById(R.id.login_qq_tv);
		TextView weixinLoginView = (TextView) this.findViewById(R.id.login_weixin_tv);

		// One listener for all three views; the switch in onClick needs each of these ids to have
		// its own case.
		sinaLoginView.setOnClickListener(this);
		qqLoginView.setOnClickListener(this);
		weixinLoginView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_xingla_tv:
			Toast.makeText(LoginActivity.this, "跳到新浪登录页面", Toast.LENGTH_SHORT).show();
			break;
		case R.id.login_qq_tv:
			Toast.makeText(LoginActivity.this, "跳到QQ登录页面", Toast.LENGTH_SHORT).show();
			break;
		case R.id.login_weixin_tv:
			Toast.makeText(LoginActivity.this, "跳到微信登录页面", Toast.LENGTH_SHORT).show();
			break;

		// Clicks from any other view fall through with no effect.
		default:
			break;
		}
		
	}
}
