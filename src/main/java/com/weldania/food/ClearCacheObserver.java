/*
 * Receives the result of a package data removal request for MineMoreActivity and ignores it.
 */
package com.weldania.food;

import android.content.pm.IPackageDataObserver;

/**
 *清除缓存的回调接口
 */
class ClearCacheObserver extends IPackageDataObserver.Stub {

    final MineMoreActivity activity;

    ClearCacheObserver(MineMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemoveCompleted(final String packageName, final boolean succeeded)
    {
    }
}
