/*
 * Static holders for the services the open-account code reads. OpenAccountLifecycleAdapter.start
 * sets every field, so each one stays null until that method has run.
 */
package com.alibaba.sdk.android.openaccount.impl;

import com.alibaba.sdk.android.app.AppContext;
import com.alibaba.sdk.android.executor.ExecutorService;
import com.alibaba.sdk.android.rpc.RpcService;
import com.alibaba.sdk.android.session.CredentialService;
import com.alibaba.sdk.android.session.SessionService;
import com.alibaba.sdk.android.ut.UserTrackerService;

public class OpenAccountContext {

    public static AppContext appContext;

    public static CredentialService credentialService;

    public static SessionService sessionService;


    public static RpcService rpcService;

    public static UserTrackerService userTrackerService;

    public static ExecutorService executorService;
}
