/* Stand-in for the Alibaba SDK's RpcService (not served by any registry): the RPC service, one of the
 * service types that OpenAccountContext holds; nothing calls any member of it. */
package com.alibaba.sdk.android.rpc;

public interface RpcService {
}
