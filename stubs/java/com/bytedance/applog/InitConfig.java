// Stand-in for ByteDance AppLog's InitConfig (the SDK is not served by the registry): the app id and
// channel that AppLog.init is given.
package com.bytedance.applog;

public class InitConfig {
    private final String aid;
    private final String channel;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() {
        return aid;
    }
}
