/*
 * Routes pushed commands and account events from the network service to registered channel
 * binders. A static map keyed by message collection type holds the binders that may handle each
 * type. defaultJoin2MsgCollection fills it by appId, leaveFromMsgCollection and cleanStrategy
 * empty it, and isChannelSupport reads it. dispatchCommand looks up the binders for a message's
 * host type and picks one to carry the reminder: the server-chosen appId first, then local rules
 * that use the hot flag set by updateRecentChannel. It then calls doAction on every matching
 * binder. The login, logout and update methods instead walk the caller's binder map and notify
 * each binder whose account matches.
 */
package com.alibaba.mobileim.channel.service;

import android.os.RemoteException;

import com.alibaba.mobileim.channel.IMChannel;
import com.alibaba.mobileim.channel.constant.WXConstant;
import com.alibaba.mobileim.channel.constant.WXType.MsgCollectionType;
import com.alibaba.mobileim.channel.service.InetIO.WxBinder;
import com.alibaba.mobileim.channel.util.AccountUtils;
import com.alibaba.mobileim.channel.util.WxLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelStrategy {

   
    /**
     * IMChannel分发策略，按消息音圈类型保存可处理该类消息的IMChannel列表。
     */
    private static Map sCollections = new ConcurrentHashMap(5);
    
    static final String TAG = "ChannelStrategy";

    /**
     * 按appId把IMChannel加入默认的消息类型音圈
     * @param binder
     */
    static synchronized void defaultJoin2MsgCollection(WxBinder binder) {
        // The appId decides which collection types a binder joins. For example, appId 3 joins
        // WW_P2P, PAMSG_P2P and WX_OTHER, and joins WX_P2P only when isWxService() is false. So
        // inside the wx service, WX_P2P messages are never routed to an appId 3 binder.
        switch (binder.getAppId()) {
        case 1:
        case 2:
        case 31:
        case 32:
        case 33:
            join2MsgCollection(binder, MsgCollectionType.Biz_WW_P2P.getValue());
            join2MsgCollection(binder, MsgCollectionType.Biz_WX_P2P.getValue());
            join2MsgCollection(binder, MsgCollectionType.Biz_PAMSG_P2P.getValue());
            join2MsgCollection(binder, MsgCollectionType.Biz_WX_OTHER.getValue());
            break;
        case 3:
            join2MsgCollection(binder, MsgCollectionType.Biz_WW_P2P.getValue());
            join2MsgCollection(binder, MsgCollectionType.Biz_PAMSG_P2P.getValue());
            join2MsgCollection(binder, MsgCollectionType.Biz_WX_OTHER.getValue());
            if (!InetIOService.isWxService()) {
                join2MsgCollection(binder, MsgCollectionType.Biz_WX_P2P.getValue());
            }
            break;
        case 8:
            join2MsgCollection(binder, MsgCollectionType.Biz_WW_P2P.getValue());
            if (!InetIOService.isWxService()) {
                join2MsgCollection(binder, MsgCollectionType.Biz_WX_P2P.getValue());
            }
            break;
        // 其他appId加入旺旺P2P音圈
        default:
            // APPID_OPENIM also joins WX_OTHER; every other appId that reaches the default branch
            // joins only WW_P2P.
            if (WXConstant.APPID.APPID_OPENIM == binder.getAppId()) {
                join2MsgCollection(binder, MsgCollectionType.Biz_WW_P2P.getValue());
                join2MsgCollection(binder, MsgCollectionType.Biz_WX_OTHER.getValue());
            } else {
                join2MsgCollection(binder, MsgCollectionType.Biz_WW_P2P.getValue());
            }
            break;
        }
    }

    /**
     * 加入音圈
     * @param binder
     * @param collectionType
     */
    private static synchronized void join2MsgCollection(WxBinder binder, int collectionType) {
        // The list for a type is created lazily on first join. The get with an int autoboxes to
        // the same Integer key that put stores.
        List binders = (List) sCollections.get(collectionType);

        if (binders == null) {
            binders = new ArrayList(5);
            sCollections.put(collectionType, binders);
        }

        // contains uses equals, so a binder appears at most once per list and a repeated
        // defaultJoin2MsgCollection call adds nothing.
        if (!binders.contains(binder)) {
            binders.add(binder);
        }
    }

    /**
     * Removes the binder from every type's list but keeps the lists in the map, even when they
     * become empty. After this, isChannelSupport returns false for that binder.
     */
    static synchronized void leaveFromMsgCollection(WxBinder binder) {
        Collection supported = sCollections.values();
        if (null == binder) {
            return;
        }

        for (Iterator it = supported.iterator(); it.hasNext();) {

            List binders = (List) it.next();
            if (binders != null) {
                binders.remove(binder);
            }
        }
    }

    /**
     * After clearing, dispatchCommand returns early for every host until binders join again.
     */
    static synchronized void cleanStrategy() {
        sCollections.clear();
    }

    /**
     * 更新热点IMChannel的信息
     * @param binders
     * @param msgType
     * @param appId
     * @param cmd 消息音圈类型
     */
    static void updateRecentChannel(Map binders, int msgType, int appId, int cmd) {
        List tempList = null;
        if (cmd == 0) {
            return;
        }

        tempList = (List) sCollections.get(cmd);
        if (tempList == null) {
            return;
        }

        WxBinder hotBinder = null;
        Iterator it = tempList.iterator();
        while (it.hasNext()) {
            WxBinder binder = (WxBinder) it.next();
            if (binder.getAppId() == appId) {
                hotBinder = binder;
                break;
            }
        }

        if (hotBinder == null) {
            return;
        }

        cleanRecentChannel(tempList, cmd);        
        hotBinder.setHot(cmd, true);
        WxLog.d(TAG, "appId:"+hotBinder.getAppId()+"  bizId:"+cmd+" is setHot.");

    }

    /**
     * 选取合适的IMChannel进行消息提醒并分发消息。
     * 优先选择服务器指定appId的IMChannel,其次选择最近一次收到此类消息的热点IMChannel,
     * 否则按默认顺序选取。
     * @param push
     * @param binders
     * @param accountId
     * @param cmd
     * @param data
     * @param msgType
     * @param host 消息音圈类型
     * @param msgUUID
     * @param appId 服务器指定负责提醒的appId
     */
    static void dispatchCommand(InetPush push, Map binders, String accountId, int cmd, byte[] data, int msgType, int host,
            long msgUUID, int appId) {
        List supportedWX = null;
        // 踢连接,群发
        if (cmd == android.R.id.hint) {
            Collection appAccs = binders.values();

            for (Iterator it = appAccs.iterator(); it.hasNext();) {
                WxBinder binder = (WxBinder) it.next();
                push.forceDisconnect(binder.getChannelListener(), data, binder.getAppId());
            }

            return;
        }
        // host is the collection key. With no list for it, the message reaches no binder.
        supportedWX = (List) sCollections.get(host);

        if (supportedWX == null)
            return;

        WxBinder act = null;
        // When the server names an appId, the first binder in the host list with the same account
        // and that appId becomes the reminder target. isChannelSupport checks membership in the
        // same list being iterated.
        if (appId > 0) {
            for (Iterator it = supportedWX.iterator(); it.hasNext();) {
                WxBinder binder = (WxBinder) it.next();
                boolean isSupported = isChannelSupport(binder, msgType, cmd, host);
                WxLog.d(TAG, binder.getAppId() + " " + cmd + " is supported? " + isSupported);
                
                if (AccountUtils.equalAccount(binder.getLaccount(), accountId) && isSupported
                        && (binder.getAppId() == appId)) {
                    act = binder;
                    WxLog.i(TAG, "服务器选择" + binder.getAppId() + "负责提醒,uuid:" + msgUUID);
                    break;
                }
            }
        }

        // 服务器未指定appId时由本地策略选择提醒的IMChannel
        if (InetIOService.isWxService() && appId <= 0) {
            WxBinder hotBinder = null;
            WxBinder dingdongBinder = null;
            WxBinder taoBinder = null;
            WxBinder tmallBinder = null;

            // ////////////////重新选取提醒的IMChannel//////////////////////////////////
            Iterator it = supportedWX.iterator();
            // The loop records the last matching binder seen for appIds 2, 3 and 8. It stops at
            // the first matching binder that is hot for this host, since a hot binder outranks all
            // of them.
            while (it.hasNext()) {
                WxBinder binder = (WxBinder) it.next();
                boolean isSupported = isChannelSupport(binder, msgType, cmd, host);
                WxLog.d(TAG, binder.getAppId() + " " + cmd + " is supported? " + isSupported);
                
                if (AccountUtils.equalAccount(binder.getLaccount(), accountId) && isSupported) {
                    if (binder.getAppId() == 2) {
                        dingdongBinder = binder;
                    }
                    if (binder.getAppId() == 3) {
                        taoBinder = binder;
                    }
                    if (binder.getAppId() == 8) {
                        tmallBinder = binder;
                    }
                    if (binder.isHot(host)) {
                        WxLog.i(TAG, "本地策略选择热点"+binder.getAppId()+"负责提醒,uuid:" + msgUUID);
                        hotBinder = binder;
                        break;
                    }
                }
            }
            // ////////////////默认优先选择热点IMChannel提醒//////////////////////////////////
            if (act == null) {
                if (hotBinder != null) {
                    // 选择最后一次消息提醒的IMChannel
                    act = hotBinder;
                } else if (dingdongBinder != null) {
                    act = dingdongBinder;
                    WxLog.i(TAG, "本地策略选择旺信作为提醒");
                } else if (taoBinder != null) {
                    act = taoBinder;
                    WxLog.i(TAG, "本地策略选择淘宝作为提醒");
                } else if (tmallBinder != null) {
                    act = tmallBinder;
                    WxLog.i(TAG, "本地策略选择天猫作为提醒");
                } else {
                    // 选择第一个支持的IMChannel提醒
                    Iterator tempIt = supportedWX.iterator();
                    while (tempIt.hasNext()) {
                        WxBinder binder = (WxBinder) tempIt.next();
                        boolean isSupported = isChannelSupport(binder, msgType, cmd, host);
                        if (AccountUtils.equalAccount(binder.getLaccount(), accountId) && isSupported) {
                            act = binder;
                            WxLog.i(TAG, "本地策略选择第一个支持此消息的appId负责提醒");
                            break;
                        }
                    }
                    // Only in this branch does a message with no matching binder end the method,
                    // so doAction is not called for anyone.
                    if (act == null) {
                        WxLog.w(TAG, "收到一个无任何app可以处理的消息, 不派发不提醒");
                        return;
                    }
                }
            }
        }
            // ////////////////执行提醒IMChannel操作//////////////////////////////////

        Iterator it = supportedWX.iterator();
        while (it.hasNext()) {
            WxBinder binder = (WxBinder) it.next();

            boolean isSupported = isChannelSupport(binder, msgType, cmd, host);

            if (AccountUtils.equalAccount(binder.getLaccount(), accountId) && isSupported) {
                boolean recentApp = false;
                if (act != null && act.equals(binder))
                    recentApp = true;

                WxLog.d(TAG, "doAction :" + binder);
                push.doAction(binder.getChannelListener(), binder.getAppId(), host, cmd, data, msgUUID,
                        recentApp);
            }
        }
    }

    /**
     * 清除列表中所有IMChannel的热点标记,返回最后一个被清除的热点IMChannel
     */
    private static WxBinder cleanRecentChannel(List tempList, int cmd) {
        WxBinder currWxBinder = null;
        Iterator iterator = tempList.iterator();
        while (iterator.hasNext()) {
            WxBinder binder = (WxBinder) iterator.next();
            // Only the flag for this collection type is cleared; a binder's hot flags for other
            // types stay as they are.
            if (binder.isHot(cmd)) {
                binder.setHot(cmd, false);
                currWxBinder = binder;
            }
        }
        return currWxBinder;
    }

    /**
     *检查离线消息是否需要提醒
     *
     * @param originOffMsg 原始离线消息串
     * @param appId appID
     * @param host
     * @param isAnnosMsg
     * @return
     */
    static boolean ifDingdongOfOfflineMsg(byte originOffMsg[], int appId, int host, boolean isAnnosMsg) {
        // The result depends only on appId and host. It is true for appId 2, for APPID_OPENIM, and
        // for appId 3 when host is PAMSG_P2P. For example, appId 3 with host WW_P2P gives false.
        if (appId == 2) {
            return true;
        }

        if (appId == WXConstant.APPID.APPID_OPENIM) {
            return true;
        }
        if (appId == 3 && host == MsgCollectionType.Biz_PAMSG_P2P.getValue()) {
            return true;
        }
        return false;
    }

    /**
     * Walks the caller's binder map, not sCollections, and calls onUpdateData for each binder
     * whose account matches userid. A RemoteException is logged per binder so the remaining
     * binders are still notified. Other exceptions end the loop.
     */
    static void dispatchUpdateData(Map binders, String userid, String app, String domain, String data) {

        Collection appAccs = binders.values();

        for (Iterator it = appAccs.iterator(); it.hasNext();) {
            WxBinder binder = (WxBinder) it.next();
            try {
                if (AccountUtils.equalAccount(binder.getLaccount(), userid)) {
                    WxLog.d(TAG, binder.getLaccount() + " is updateData.");
                    binder.getChannelListener().onUpdateData(userid, app, domain, data);
                }
            } catch (RemoteException e) {
                WxLog.e("WxException", e.getMessage(), e);
            }
        }
    }

    /**
     * Fixed appIds return true. 66 and 17 return true only when this process's own IMChannel appId
     * is APPID_OPENIM, so appId 17 in any other process gives false.
     */
    public static boolean isBiz_WW_P2P(int appId) {
        switch (appId) {
        case 0:
        case 1:
        case 2:
        case 9:
        case 4:
        case 6:
        case 7:
        case 11:
            return true;
        default:
            if ((appId == 66 || appId == 17)
                    && IMChannel.getAppId() == WXConstant.APPID.APPID_OPENIM) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same per-binder pattern as dispatchUpdateData. Of the login values, only those up to
     * longlogo are passed to loginSuccess.
     */
    static void dispatchLoginSuccess(Map binders, String userid, String sessionID, String[] friends, String nickName, String userHeader, String longno,
            String taoid, String appDomain, long longlogo, String datacenterName, String errorInfo) {

        Collection appAccs = binders.values();

        for (Iterator it = appAccs.iterator(); it.hasNext();) {
            WxBinder binder = (WxBinder) it.next();
            try {
                if (AccountUtils.equalAccount(binder.getLaccount(), userid)) {
                    WxLog.d(TAG, binder.getLaccount() + " is login successfully.");
                    binder.getChannelListener().loginSuccess(userid, sessionID, friends, nickName, userHeader,
                            longno, taoid, appDomain, longlogo);
                }
            } catch (RemoteException e) {
                WxLog.e("WxException", e.getMessage(), e);
            }
        }
    }

    /**
     * Every binder of the account receives loginFail, whatever its own appId; the appId argument
     * is only forwarded and logged.
     */
    static void dispatchLoginFail(Map binders, String userid, int appId, String domain, String code, String errorInfo) {
        Collection appAccs = binders.values();

        for (Iterator it = appAccs.iterator(); it.hasNext();) {
            WxBinder binder = (WxBinder) it.next();
            try {
                if (AccountUtils.equalAccount(binder.getLaccount(), userid)) {
                    WxLog.d(TAG, binder.getLaccount() + " is login failed:"+appId+" "+domain);
                    binder.getChannelListener().loginFail(userid, appId, domain, code, errorInfo);
                }
            } catch (RemoteException e) {
                WxLog.e("WxException", e.getMessage(), e);
            }
        }
    }

    /**
     * Logs out every binder of the account. A RemoteException from one binder does not stop the
     * others.
     */
    static void dispatchLogout(Map binders, String userid) {

        Collection appAccs = binders.values();

        for (Iterator it = appAccs.iterator(); it.hasNext();) {
            WxBinder binder = (WxBinder) it.next();
            try {
                if (AccountUtils.equalAccount(binder.getLaccount(), userid)) {
                    WxLog.d(TAG, binder.getLaccount() + " logout.");
                    binder.getChannelListener().logout();
                }
            } catch (RemoteException e) {
                WxLog.e("WxException", e.getMessage(), e);
            }
        }

    }

    /**
     * Narrows the logout to binders that match both the account and the appId. Several binders
     * matching both would each receive logout.
     */
    static void dispatchLogoutToAppId(Map binders, String userid, int appId) {

        Collection appAccs = binders.values();

        for (Iterator it = appAccs.iterator(); it.hasNext();) {
            WxBinder binder = (WxBinder) it.next();
            try {
                if (AccountUtils.equalAccount(binder.getLaccount(), userid) && binder.getAppId() == appId) {
                    WxLog.d(TAG, binder.getLaccount() + " logout.");
                    binder.getChannelListener().logout();
                }
            } catch (RemoteException e) {
                WxLog.e("WxException", e.getMessage(), e);
            }
        }

    }

    /**
     * Notifies every binder of the account that reconnection succeeded, logging a RemoteException
     * per binder.
     */
    static void dispatchReconnLoginSuccess(Map binders, String accountId) {
        Collection appAccs = binders.values();

        for (Iterator it = appAccs.iterator(); it.hasNext();) {
            WxBinder binder = (WxBinder) it.next();
            try {
                if (AccountUtils.equalAccount(binder.getLaccount(), accountId)) {
                    WxLog.d(TAG, binder.getLaccount() + " is reloginSuccess.");
                    binder.getChannelListener().reconnLoginSuccess();
                }
            } catch (RemoteException e) {
                WxLog.e("WxException", e.getMessage(), e);
            }
        }

    }

    /**
     * Tells every binder of the account that a login is in progress, with the same per-binder
     * error handling.
     */
    static void dispatchDoLogining(Map binders, String accountId) {
        Collection appAccs = binders.values();

        for (Iterator it = appAccs.iterator(); it.hasNext();) {
            WxBinder binder = (WxBinder) it.next();
            try {
                if (AccountUtils.equalAccount(binder.getLaccount(), accountId)) {
                    WxLog.d(TAG, binder.getLaccount() + " is logining.");
                    binder.getChannelListener().doLogining();
                }
            } catch (RemoteException e) {
                WxLog.e("WxException", e.getMessage(), e);
            }
        }
    }

    public static boolean isBiz_WX_P2P(int key) {
        // True only for keys 8 and 20.
        return key == 8 || key == 20;
    }

    /**
     * 某个IMChannel能否可以处理某条消息
     * @param binder
     * @param msgType
     * @param cmd
     * @param host 消息音圈类型
     * @return
     */
    private static boolean isChannelSupport(WxBinder binder, int msgType, int cmd, int host) {
        // The result depends only on whether the binder is in the host type's list; msgType and
        // cmd do not change it.
        List binders = (List) sCollections.get(host);
        return binders != null && binders.contains(binder);
    }

}
