/*
 * Holds one update offer from the server: version code, download address and change description.
 */
package com.weldania.food;

/**
 * app升级信息的JavaBean模型
 */
class UpdateInfo {

    final MineMoreActivity activity;

    UpdateInfo(MineMoreActivity activity) {
        this.activity = activity;
    }

    // 升级app的版本号
    int versionCode;

    // 升级app的下载url地址
    String downloadUrl;

    // 服务器端提供的描述字段标识本次更新的功能
    String desc;

}
