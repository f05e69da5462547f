/* Stand-in for ShareSDK's third-party sign-in listener (not served by any registry): what
 * ThirdPartyLogin would call after a sign-in; the stand-in ThirdPartyLogin never signs anyone in,
 * so it never calls these. */
package cn.sharesdk.tpl;

import java.util.HashMap;

public interface OnLoginListener {

	boolean onSignin(String platform, HashMap<String, Object> res);

	boolean onSignUp(UserInfo info);
}
