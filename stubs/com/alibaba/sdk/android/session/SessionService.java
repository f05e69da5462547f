/* Stand-in for the Alibaba SDK's SessionService (not served by any registry): the session service, one of the
 * service types that OpenAccountContext holds; nothing calls any member of it. */
package com.alibaba.sdk.android.session;

public interface SessionService {
}
