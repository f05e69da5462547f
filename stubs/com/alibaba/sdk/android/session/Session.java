/* Stand-in for the Alibaba SDK's sign-in session (not served by any registry): the app only asks
 * LoginService.getSession() whether someone is signed in. */
package com.alibaba.sdk.android.session;

public interface Session {

	boolean isLogin();
}
