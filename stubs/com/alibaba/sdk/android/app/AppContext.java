/* Stand-in for the Alibaba SDK's AppContext (not served by any registry): the SDK's application context, one of the
 * service types that OpenAccountContext holds; nothing calls any member of it. */
package com.alibaba.sdk.android.app;

public interface AppContext {
}
