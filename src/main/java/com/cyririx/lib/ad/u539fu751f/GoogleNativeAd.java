/*
 * Loads one native ad through a Google Mobile Ads AdLoader and reports progress to an
 * `AdStatusCallBack` as one of four codes. `loadAD` builds the loader, reports `LOAD_START`, then
 * sends the request; AdColony and AppLovin extras travel with it. Later the loader either delivers
 * an ad (`LOAD_SUCCESS`) or fails (`LOAD_FAIL`). The latest ad is held in `广告` so that `destroy`
 * can release it.
 */
package com.cyririx.lib.ad.u539fu751f;

import android.content.Context;
import android.os.Bundle;

import com.applovin.mediation.AppLovinExtras;
import com.applovin.mediation.ApplovinAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.jirbo.adcolony.AdColonyAdapter;
import com.cyririx.lib.ad.AD;

import com.jirbo.adcolony.AdColonyBundleBuilder;

public class GoogleNativeAd extends AD {

    private AdLoader adLoader;
    private NativeAd 广告;
    private String id;
    private Context context;

    public GoogleNativeAd(Context context, String id) {
        this.context = context;
        this.id = id;
        // When `测试广告` is 1, the id passed in is ignored and `原生高级视频广告` is used instead.
        if (测试广告 == 1) this.id = 原生高级视频广告;
    }

    private AdRequest getRequest() {
        // These static settings are applied before AdColonyBundleBuilder.build(), so the built bundle
        // carries them.
        AdColonyBundleBuilder.setShowPrePopup(true);
        AdColonyBundleBuilder.setShowPostPopup(true);

        Bundle extras = new AppLovinExtras.Builder().setMuteAudio(true).build();
        // The request carries one extras bundle per mediation adapter; the AppLovin one asks for
        // muted audio.
        return new AdRequest.Builder().addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build())
                .addNetworkExtrasBundle(ApplovinAdapter.class, extras)
                .build();
    }

    public void destroy() {
        try {
            // Nothing is cleared when no ad is held, including the loader reference.
            if (广告 != null) {
                adLoader = null;
                广告.destroy();
                广告 = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ///1加载开始 2成功 3加载失败 4异常
    public static final int LOAD_START = 1;
    public static final int LOAD_SUCCESS = 2;
    public static final int LOAD_FAIL = 3;
    public static final int LOAD_EXCEPTION = 4;

    protected void loadAD(AdStatusCallBack callBack) {
        Log("加载谷歌原生广告");
        try {
            adLoader = new AdLoader.Builder(context, id)
                    .forNativeAd(ad -> {
                        // A newly delivered ad destroys and replaces the previous one, so at most
                        // one is held.
                        if (广告 != null) 广告.destroy();
                        广告 = ad;
                        // Success is reported only once the loader is no longer loading; otherwise
                        // the ad is stored in `广告` but no callback is made.
                        if (!adLoader.isLoading()) {
                            Log("加载谷歌原生广告");
                            callBack.加载状态(ad, LOAD_SUCCESS);
                        }
                    })
                    .withAdListener(new AdListener() {

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Logging is wrapped so that an exception while building the message
                            // cannot stop the `LOAD_FAIL` callback.
                            try {
                                Log("加载谷歌原生广告   失败\n" + loadAdError.getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            callBack.加载状态(null, LOAD_FAIL);
                        }

                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder()
                                    .setStartMuted(false)
                                    .build())
                            .build())
                    .build();
            // `LOAD_START` is sent before the request, so callers see it before any success or
            // failure.
            callBack.加载状态(null, LOAD_START);
            adLoader.loadAd(getRequest());
        } catch (Exception e) {
            e.printStackTrace();
            Log("加载谷歌原生广告   出错\n" + e.toString());
            // If the builder throws, this is the only code the caller gets. If `loadAd` throws,
            // `LOAD_START` has already been sent.
            callBack.加载状态(null, LOAD_EXCEPTION);
        }

    }

    /**
     * The ad argument is non-null only with `LOAD_SUCCESS`; every other code passes null.
     */
    public interface AdStatusCallBack {
        void 加载状态(NativeAd ad, int 状态码);
    }
}
