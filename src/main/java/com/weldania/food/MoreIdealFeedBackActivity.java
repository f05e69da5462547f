/*
 * Gathers feedback text and contact details and posts them to the server. When both trimmed fields
 * are non-empty, onClick stores them in fields and calls submit, which sends the request through
 * sendFeedback. sendFeedback posts the contact, the content, the device type, the version code and
 * an MD5 signature to baseUrl + "feedback/index". The activity finishes as soon as the post
 * starts, and MoreIdealFeedbackCallback handles the reply.
 */
package com.weldania.food;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.weldania.food.util.AppConstants;
import com.weldania.food.util.AppContext;
import com.weldania.food.utils.AppInfoUtils;
import com.weldania.food.util.Md5Utils;
import com.weldania.food.util.StatusBarUtils;

/**
 * 意见反馈界面
 */
public class MoreIdealFeedBackActivity extends BaseActivity implements OnClickListener {


	private TextView submitText;
	private EditText contentInput;
	private EditText contactInput;

	private String content;
	private String contact;
	private String sign;


	private void initViews() {
		// Has to run before setContentView for the title bar to be removed.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_more_idealfeedback);
		TextView headerView = (TextView) this.findViewById(R.id.status_bar_view);
		StatusBarUtils.applyImmersiveStatusBar(this, headerView);
		Button backButton = (Button)this.findViewById(R.id.back_btn);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MoreIdealBackListener(this));
		TextView titleTextView = (TextView)this.findViewById(R.id.title_text);
		submitText = (TextView)this.findViewById(R.id.submit_text);
		contentInput = (EditText)this.findViewById(R.id.feed_back_content);
		contactInput = (EditText)this.findViewById(R.id.contact_input);
		submitText.setVisibility(View.VISIBLE);
		submitText.setClickable(true);
		titleTextView.setText("意见反馈");
		// Replaces the MoreIdealBackListener set a few lines earlier on the same button.
		backButton.setOnClickListener(new MoreIdealFinishListener(this));
		submitText.setOnClickListener(this);
	}

	//意见反馈
	private void sendFeedback(){
		String feedUrl = AppConstants.baseUrl + "feedback/index";
		int versionCode = AppInfoUtils.getAppVersionCode(AppContext.getContext());
		AsyncHttpClient httpClient = new AsyncHttpClient();
		RequestParams params = new RequestParams();

		//签名：联系方式加盐后做md5
		sign = Md5Utils.md5(contact+"YOUR_SIGN_SALT");
		params.put("contacts", contact);
		params.put("content", content);
		params.put("shebei", "android");
		// The version code is sent as a decimal string, e.g. 12 becomes "12".
		params.put("banben", versionCode+"");
		params.put("sign", sign);
		httpClient.post(feedUrl, params,new MoreIdealFeedbackCallback(this));

	}

	public void submit() {

		sendFeedback();  //意见反馈

	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.submit_text:
			content = contentInput.getText().toString().trim();  //用户反馈的内容
			contact = contactInput.getText().toString().trim();  //用户的联系方式
			// Both inputs are trimmed first, so text made only of whitespace counts as empty and
			// is rejected with a toast.
			if(TextUtils.isEmpty(content) || TextUtils.isEmpty(contact)){
				Toast.makeText(this, "亲，意见或联系方式不能为空哦", Toast.LENGTH_LONG).show();
				return;
			}else{
				submit();
				// Finishes right after the asynchronous post starts, without waiting for its
				// response.
				finish();
				break;
			}
		}

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}

}
