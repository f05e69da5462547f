/* Stand-in for the open-account SDK's LoginSuccessResult (not served by any registry): the
 * sign-in server's data on a successful login, handed to CredentialService.refreshWhenLogin;
 * nothing reads a member of it. */
package com.alibaba.sdk.android.openaccount.model;

public class LoginSuccessResult {
}
