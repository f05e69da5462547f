/*
 * Starts and stops the open-account plugin. start builds a CredentialManager that keeps its data
 * under open-account store keys, then registers OpenAccountService, CredentialService and
 * SessionService with the app context. After that it copies service references into
 * OpenAccountContext, which the rest of this code reads. stop removes only the OpenAccountService
 * registration.
 */
package com.alibaba.sdk.android.openaccount.impl;

import com.alibaba.sdk.android.app.AppContext;
import com.alibaba.sdk.android.executor.ExecutorService;
import com.alibaba.sdk.android.openaccount.OpenAccountService;
import com.alibaba.sdk.android.plugin.PluginContext;
import com.alibaba.sdk.android.plugin.PluginLifecycleAdapter;
import com.alibaba.sdk.android.plugin.config.PluginConfigurations;
import com.alibaba.sdk.android.registry.ServiceRegistration;
import com.alibaba.sdk.android.rpc.RpcService;
import com.alibaba.sdk.android.session.CredentialService;
import com.alibaba.sdk.android.session.SessionService;
import com.alibaba.sdk.android.session.impl.CredentialManager;
import com.alibaba.sdk.android.session.impl.CredentialManagerPolicy;
import com.alibaba.sdk.android.session.impl.SessionServiceImpl;
import com.alibaba.sdk.android.ut.UserTrackerService;

import java.util.Collections;
import java.util.Map;

public class OpenAccountLifecycleAdapter implements PluginLifecycleAdapter {
    /**
     * Property map used both when registering and when looking up the credential and session
     * services, so a lookup with this filter finds the open-account instances.
     */
    public static final Map OPEN_ACCOUNT_SCOPE_FILTER = Collections.singletonMap("scope", "OpenAccount");
    public static final String SEED_KEY = "openaccount_seed_key";
    /**
     * Handle from registering OpenAccountService, kept so that stop can unregister it.
     */
    private ServiceRegistration serviceRegistration;

    @Override
    public void start(AppContext appContext, PluginContext pluginContext) {
        PluginConfigurations pluginConfigurations = pluginContext.getPluginConfigurations();
        CredentialManagerPolicy policy = new CredentialManagerPolicy();
        policy.isUpdateUTUser = false;
        policy.isUpdateWebCookie = false;
        policy.internalSessionStoreKey = "openaccount_internal_session";
        policy.refreshTokenStoreKey = "openaccount_refresh_token";
        policy.seedKey = SEED_KEY;
        policy.filterProperties = OPEN_ACCOUNT_SCOPE_FILTER;
        // Falls back to 10000 when the plugin configuration has no sidForceRefreshInterval entry.
        policy.sidForceRefreshInterval = pluginConfigurations.getLongValue("sidForceRefreshInterval", 10000L);
        CredentialManager manager = new CredentialManager(policy);
        // The manager is initialised before it is registered or wrapped in SessionServiceImpl.
        manager.init();
        Map isvScope = Collections.singletonMap("$isv_scope$", "true");
        // Only this registration is stored, so it is the only one stop removes; the handles from
        // the next two calls are discarded.
        this.serviceRegistration = appContext.registerService(new Class[]{OpenAccountService.class}, new OpenAccountServiceImpl(), isvScope);
        appContext.registerService(new Class[]{CredentialService.class}, manager, OPEN_ACCOUNT_SCOPE_FILTER);
        appContext.registerService(new Class[]{SessionService.class}, new SessionServiceImpl(manager), OPEN_ACCOUNT_SCOPE_FILTER);
        OpenAccountContext.appContext = appContext;
        OpenAccountContext.userTrackerService = (UserTrackerService) appContext.getService(UserTrackerService.class, null);
        OpenAccountContext.rpcService = (RpcService) appContext.getService(RpcService.class, null);
        OpenAccountContext.executorService = (ExecutorService) appContext.getService(ExecutorService.class, null);
        // These lookups run after the registrations above, so the scoped filter can match the
        // services just registered.
        OpenAccountContext.credentialService = (CredentialService) appContext.getService(CredentialService.class, OPEN_ACCOUNT_SCOPE_FILTER);
        OpenAccountContext.sessionService = (SessionService) appContext.getService(SessionService.class, OPEN_ACCOUNT_SCOPE_FILTER);
    }

    @Override
    public void stop(AppContext appContext, PluginContext pluginContext) {
        // The null check and reset make a second stop, or a stop without a start, do nothing.
        if (this.serviceRegistration != null) {
            appContext.unregisterService(this.serviceRegistration);
            this.serviceRegistration = null;
        }
    }
}
