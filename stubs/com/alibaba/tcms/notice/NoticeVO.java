/* Stand-in for the TCMS push SDK's NoticeVO (not served by any registry): a notice as the push
 * receiver reads it from JSON. */
package com.alibaba.tcms.notice;

public class NoticeVO {

	public String title;
	public String action;
	public String content;
	public String iconUrl;
	public long notifyTime;
	public boolean vibrate;
	public boolean tip;
}
