/* Stand-in for the open-account SDK's LoginDoubleCheckWebActivity (not served by any registry):
 * the second check the sign-in server may ask for after a password login. It shows the "title"
 * extra over the page at the "url" extra. With no sign-in server behind the page nothing ends the
 * check, so the "callback" and "token" extras go unused. */
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoginDoubleCheckWebActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(this);
		title.setText(getIntent().getStringExtra("title"));
		root.addView(title);
		WebView page = new WebView(this);
		root.addView(page);
		setContentView(root);
		page.loadUrl(getIntent().getStringExtra("url"));
	}
}
