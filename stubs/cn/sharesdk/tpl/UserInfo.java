/* Stand-in for ShareSDK's third-party sign-in UserInfo (not served by any registry): the app's
 * OnLoginListener only names the type and reads nothing from it, so it has no members. */
package cn.sharesdk.tpl;

public class UserInfo {
}
