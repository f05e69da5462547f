/*
 * Shows the static message-settings layout and adds no behaviour of its own.
 */
package com.weldania.food;

import android.os.Bundle;

/**
 * 接收消息设置界面
 */
public class MoreReceiveMessagesActivity extends BaseActivity {

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_receivemessages_set);
		
	}
	
}
