/* Stand-in for the Alibaba SDK's UserTrackerService (not served by any registry): the user-tracking service, one of the
 * service types that OpenAccountContext holds; nothing calls any member of it. */
package com.alibaba.sdk.android.ut;

public interface UserTrackerService {
}
