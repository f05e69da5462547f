/*
 * Sets share content per platform before the share SDK posts it. It first turns on silent mode of
 * the activity's share menu, then replaces text and title for Weibo, QQ and QZone, WeChat, and
 * WeChat Moments. Other platforms keep the parameters they already carry.
 */
package com.weldania.food;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 按平台设置分享内容
 */
public class ShareContentCallback implements ShareContentCustomizeCallback {
    final MineMoreActivity activity;

    public ShareContentCallback(MineMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        // Set on every call, whichever platform was chosen.
        activity.shareMenu.setSilent(true);
        //新浪微博
        if (SinaWeibo.NAME.equals(platform.getName())) {
            paramsToShare.setText("偶遇生活的美好,从邂逅良品美食开始.味知道,将味觉的喜悦,与你同享  http://www.tastyapp.example  @味知道");
            paramsToShare.setTitle("味知道");
        }
        //qq和qq空间
        if (QZone.NAME.equals(platform.getName()) || QQ.NAME.equals(platform.getName())) {
            paramsToShare.setText("精品美食推荐类APP——吃货必备，与良品美食不期而遇。");
            paramsToShare.setTitle("味知道");
        }
        //微信
        if (Wechat.NAME.equals(platform.getName())) {
            paramsToShare.setText("发现一个精品美食APP，推荐各种精选食品，保你百吃不厌。");
            paramsToShare.setTitle("推荐你下载味知道");
        }
        //微信朋友圈
        if (WechatMoments.NAME.equals(platform.getName())) {
            paramsToShare.setText("推荐爱网购好吃食品的小伙伴们安装味知道APP，各种精选美食，极致诱惑哦~");
            paramsToShare.setTitle("推荐爱网购好吃食品的小伙伴们安装味知道APP，各种精选美食，极致诱惑哦~");
        }
    }
}
