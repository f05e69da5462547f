/*
 * Handler for MineMoreActivity that shows UpdateDialog with the Dialog style when it receives
 * message 1, and ignores every other message code.
 */
package com.weldania.food;

import android.os.Handler;
import android.os.Message;

import com.weldania.food.myview.UpdateDialog;

/**
 * 检测版本更新处理类
 */
class MineMoreHandler extends Handler {
	final MineMoreActivity activity;

	MineMoreHandler(MineMoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {
		case 1:
			new UpdateDialog(activity, R.style.Dialog).show();
			break;
		default:
			break;
		}

	}
}
