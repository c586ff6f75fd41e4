/*
 * Base for the ad wrappers. Subclass constructors check the static `测试广告` switch (set to 0 by
 * `Sera.init`) and, when it is 1, replace their id with one of the fixed unit ids below. `Log`
 * writes only while `AD_LOG` is true.
 */
package com.cyririx.lib.ad;

import android.util.Log;

public class AD {
    public static int 测试广告;
    public static boolean AD_LOG = true;

    public final String 横幅广告 = "ca-app-pub-3940256099942544/6300978111";
    public final String 插页式广告 = "ca-app-pub-3940256099942544/1033173712";
    public final String 插页式视频广告 = "ca-app-pub-3940256099942544/8691691433";
    public final String 激励视频广告 = "ca-app-pub-3940256099942544/5224354917";
    public final String 原生高级广告 = "ca-app-pub-3940256099942544/2247696110";
    public final String 原生高级视频广告 = "ca-app-pub-3940256099942544/1044960115";
    public final String 开屏广告 = "ca-app-pub-3940256099942544/3419835294";

    protected void Log(String text) {
        if (AD_LOG) Log.e("zzs", text);
    }
}
