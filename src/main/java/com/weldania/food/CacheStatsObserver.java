/*
 * Receives package statistics and copies the cache size into MineMoreActivity's cacheSize field,
 * without looking at the succeeded flag.
 */
package com.weldania.food;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

/**
 * 得到缓存大小的回调接口
 */
class CacheStatsObserver extends IPackageStatsObserver.Stub {

    final MineMoreActivity activity;

    CacheStatsObserver(MineMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
        activity.cacheSize = stats.cacheSize;
    }

}
