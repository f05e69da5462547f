/*
 * Reports an APK download's progress and result to MineMoreActivity. Progress goes to its
 * percentage display, and both failure and success cancel notification 0. Success then launches
 * the system installer on the file given at construction.
 */
package com.weldania.food;

import android.content.Intent;
import android.net.Uri;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.weldania.food.util.ToastUtils;

import java.io.File;

/**
 * 文件下载的回调接口,只处理下载失败,下载成功,或者下载进度
 */
class ApkDownloadCallback extends RequestCallBack {

    final MineMoreActivity activity;

    private final File apkFile;

    ApkDownloadCallback(MineMoreActivity activity, File apkFile) {
        this.activity = activity;
        this.apkFile = apkFile;
    }

    @Override
    public void onFailure(HttpException e, String msg) {
        ToastUtils.showToast(activity, "下载失败");
        if (activity.notificationManager != null) activity.notificationManager.cancel(0);
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        // 设置进度条的显示,计算百分比
        String percent = String.valueOf((int) (((float) current / total) * 100));
        // The float division comes before scaling, so the result is not cut to 0 by integer
        // division; the percentage is then truncated, so 512 of 2048 bytes gives 0.25 * 100 =
        // "25%".
        activity.showDownloadProgress(percent + "%");
        super.onLoading(total, current, isUploading);
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        ToastUtils.showToast(activity, "下载成功");
        // 取消下载通知
        activity.notificationManager.cancel(0);
        // 一旦下载完毕,安装apk
        Intent intent = new Intent();
        // A VIEW action on the file URI with the package-archive MIME type asks the system to
        // install the downloaded APK.
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        // 指定apk文件的绝对路径
        intent.setDataAndType(Uri.fromFile(apkFile),
                "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
