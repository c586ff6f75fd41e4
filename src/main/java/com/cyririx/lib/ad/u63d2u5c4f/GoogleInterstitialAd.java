/*
 * Loads and shows a full-screen interstitial through the Google Mobile Ads SDK, and reports
 * progress as integer codes to two caller-supplied callbacks. loadAD starts a load and keeps the
 * loaded ad in the shared ad field. It attaches a content callback to that ad, then either shows
 * it at once or leaves it for a later showAD call. The content callback reads showCallBack, which
 * only showAD sets, so a show started by loadAD(true) before any showAD call reports nothing. The
 * stored ad is dropped when it is dismissed or fails to show, so a later showAD needs a new loadAD
 * first.
 */
package com.cyririx.lib.ad.u63d2u5c4f;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.applovin.mediation.AppLovinExtras;
import com.applovin.mediation.ApplovinAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jirbo.adcolony.AdColonyAdapter;
import com.cyririx.lib.ad.AD;
import com.vungle.mediation.VungleInterstitialAdapter;
import com.vungle.mediation.VungleExtrasBuilder;

import com.jirbo.adcolony.AdColonyBundleBuilder;

/**
 * 谷歌插屏广告
 */
public class GoogleInterstitialAd extends AD {

    /**
     * Codes passed to AdShowCallBack.展示状态. A failed show reports LOAD_EXCEPTION, and showAD with
     * nothing loaded reports NO_LOAD, both from the load codes below.
     */
    public static final int OPEN = 1;
    public static final int REWARD = 2;
    public static final int CLOSE = 3;

    /**
     * Codes passed to AdLoadCallBack.加载状态: LOAD_START comes first, then LOAD_SUCCESS or LOAD_FAIL.
     * LOAD_EXCEPTION follows LOAD_START when starting the load throws.
     */
    public static final int LOAD_START = 1;
    public static final int LOAD_SUCCESS = 2;
    public static final int LOAD_FAIL = 3;
    public static final int LOAD_EXCEPTION = 4;
    public static final int NO_LOAD = 4;

    private String id;
    private Activity activity;
    /**
     * Holds the loaded ad. It is null before any load, while a load is pending, and after the ad
     * was dismissed or failed to show.
     */
    private InterstitialAd ad;

    /**
     * Set only by showAD and null until then, which is why every content callback checks it before
     * use.
     */
    private AdShowCallBack showCallBack;

    protected GoogleInterstitialAd(Activity ac, String id) {
        this.activity = ac;
        this.id = id;

        // When 测试广告 equals 1, the given id is replaced by the fixed unit id below for every load.
        if (测试广告 == 1) {
            this.id = "ca-app-pub-3940256099942544/8691691433";
        }
    }

    /**
     * Builds a new request for each load, with extras for the AdColony, Vungle and AppLovin
     * mediation adapters, each bundle keyed by its adapter class.
     */
    private AdRequest getAdRequest() {
        // The AdColony builder is configured through static setters, so these must run before
        // AdColonyBundleBuilder.build() is called in the request below.
        AdColonyBundleBuilder.setShowPrePopup(true);
        AdColonyBundleBuilder.setShowPostPopup(true);
        // Vungle network extras
        Bundle vungle = new VungleExtrasBuilder(null)
                .setAdOrientation(0)
                .setStartMuted(false)
                .setUserId("userId")
                .build();

        Bundle applovin = new AppLovinExtras.Builder()
                .setMuteAudio(true)
                .build();

        return new AdRequest.Builder()
                .addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build())
                .addNetworkExtrasBundle(VungleInterstitialAdapter.class, vungle)
                .addNetworkExtrasBundle(ApplovinAdapter.class, applovin)
                .build();
    }

    /**
     * Only drops the reference to the stored ad. A load still in flight can set the field again
     * when it completes.
     */
    protected void destroy() {
        if (ad != null) {
            ad = null;
        }
    }

    protected void loadAD(boolean 展示, AdLoadCallBack loadCallBack) {
        Log("加载谷歌插屏广告  " + (展示 ? "展示" : "预加载"));

        try {
            loadCallBack.加载状态(LOAD_START);
            // Clearing the old ad before loading makes showAD report NO_LOAD while this load is
            // pending, instead of showing the previous ad.
            ad = null;
            InterstitialAd.load(activity, id, getAdRequest(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    try {
                        Log("加载谷歌插屏广告   失败\n" + loadAdError.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The log call above is wrapped in its own try, so an error while logging
                    // cannot stop LOAD_FAIL from being reported.
                    loadCallBack.加载状态(LOAD_FAIL);
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    ad = interstitialAd;

                    // Attached before any show, so the open, dismiss and failure events of this ad
                    // reach showCallBack.
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // Clears the field only if it still holds this ad, so a newer ad
                            // loaded in the meantime is kept.
                            if (ad == interstitialAd) ad = null;
                            try {
                                if (showCallBack != null)
                                    showCallBack.展示状态(CLOSE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                            try {
                                if (showCallBack != null)
                                    showCallBack.展示状态(OPEN);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            // A show failure drops this ad the same way as a dismissal, and is
                            // reported to showCallBack as LOAD_EXCEPTION.
                            if (ad == interstitialAd) ad = null;
                            try {
                                Log("展示谷歌插屏广告   出错\n" + adError.getMessage());
                                if (showCallBack != null)
                                    showCallBack.展示状态(LOAD_EXCEPTION);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    // Success is reported before the optional immediate show, which then uses the
                    // content callback set above.
                    loadCallBack.加载状态(LOAD_SUCCESS);
                    if (展示) ad.show(activity);
                }
            });
        } catch (Exception e) {
            // An exception while starting the load is reported as LOAD_EXCEPTION, after LOAD_START
            // was already sent.
            e.printStackTrace();
            Log("加载谷歌插屏广告   出错\n" + e.toString());
            loadCallBack.加载状态(LOAD_EXCEPTION);
        }
    }

    /**
     * Remembers the callback for the content events of this and later shows. It then shows the
     * stored ad, or reports NO_LOAD when none is loaded; an exception from show() reports
     * LOAD_EXCEPTION.
     */
    protected void showAD(AdShowCallBack showCallBack) {
        Log("展示谷歌插屏广告");
        this.showCallBack = showCallBack;
        try {
            if (ad != null)
                ad.show(activity);
            else {
                Log("展示谷歌插屏广告   失败");
                this.showCallBack.展示状态(NO_LOAD);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log("展示谷歌插屏广告   出错\n" + e.toString());
            this.showCallBack.展示状态(LOAD_EXCEPTION);
        }
    }

    public interface AdShowCallBack {
        void 展示状态(int code);
    }

    public interface AdLoadCallBack {
        void 加载状态(int code);
    }
}
