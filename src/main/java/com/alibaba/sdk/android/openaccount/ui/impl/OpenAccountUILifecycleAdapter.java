/*
 * Plugin lifecycle hook that, on start, publishes an AccountCallbacks instance as the
 * OpenAccountUIService and fills the static OpenAccountUIContext with the app context and the
 * security guard service; on stop it withdraws that registration.
 */
package com.alibaba.sdk.android.openaccount.ui.impl;

import com.alibaba.sdk.android.app.AppContext;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.plugin.PluginContext;
import com.alibaba.sdk.android.plugin.PluginLifecycleAdapter;
import com.alibaba.sdk.android.registry.ServiceRegistration;
import com.alibaba.sdk.android.security.SecurityGuardService;

import java.util.Collections;
import java.util.Map;

public class OpenAccountUILifecycleAdapter implements PluginLifecycleAdapter {
	
	private ServiceRegistration serviceRegistration;

	@Override
	public void start(AppContext appContext, PluginContext pluginContext) {
		Map<String, String> properties = Collections.singletonMap("$isv_scope$", "true");
		// The registration handle is kept so that stop can unregister exactly this service.
		serviceRegistration = appContext.registerService(new Class<?>[] {OpenAccountUIService.class}, new AccountCallbacks(), properties);
		OpenAccountUIContext.appContext = appContext;
		OpenAccountUIContext.securityGuardService = (SecurityGuardService) appContext.getService(SecurityGuardService.class, null);
	}

	@Override
	public void stop(AppContext appContext, PluginContext pluginContext) {
		// Guards against stop running when start never completed the registration.
		if (serviceRegistration != null) {
			appContext.unregisterService(serviceRegistration);
		}
	}

}
