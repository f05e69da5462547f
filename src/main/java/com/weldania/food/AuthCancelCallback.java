/*
 * Handles the result of a logout request for MineMoreActivity. Failure only shows a toast; success
 * shows a toast, hides the logout text and closes the activity.
 */
package com.weldania.food;

import android.view.View;
import android.widget.Toast;

import com.alibaba.sdk.android.login.callback.LogoutCallback;

/**
 * 定义取消授权的回调接口：AuthCancelCallback
 */
class AuthCancelCallback implements LogoutCallback {
    final MineMoreActivity activity;

    AuthCancelCallback(MineMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        Toast.makeText(activity, "取消授权失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        Toast.makeText(activity, "取消授权成功", Toast.LENGTH_SHORT).show();
        activity.logoutText.setVisibility(View.GONE);
        activity.finish();
    }
}
