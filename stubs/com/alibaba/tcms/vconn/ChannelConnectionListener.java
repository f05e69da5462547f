/* Stand-in for the TCMS push SDK's ChannelConnectionListener (not served by any registry): told
 * when its push channel connects or fails to. */
package com.alibaba.tcms.vconn;

public interface ChannelConnectionListener {

	void channelConnectSuccess();

	void channelConnectFails();
}
