/* Stand-in for the open-account SDK's CheckCodeResult (not served by any registry): where the
 * sign-in server's check-code picture is, when it asks for a check code. */
package com.alibaba.sdk.android.openaccount.model;

public class CheckCodeResult {

	public String checkCodeUrl;
}
