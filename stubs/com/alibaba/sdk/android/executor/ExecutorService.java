/* Stand-in for the Alibaba SDK's ExecutorService (not served by any registry): postUITask runs a
 * task on the main thread. AlibabaSDK.asyncInit puts one into OpenAccountContext. */
package com.alibaba.sdk.android.executor;

public interface ExecutorService {

	void postUITask(Runnable task);
}
