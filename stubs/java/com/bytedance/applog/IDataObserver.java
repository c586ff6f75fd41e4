// Stand-in for ByteDance AppLog's IDataObserver (the SDK is not served by the registry): told the
// ids AppLog holds for this install once it has them.
package com.bytedance.applog;

public interface IDataObserver {
    void onIdLoaded(String did, String iid, String ssid);
}
