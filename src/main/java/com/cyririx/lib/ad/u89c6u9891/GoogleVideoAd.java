/*
 * Loads and shows a rewarded video through the Google Mobile Ads SDK, and reports progress as
 * integer codes to caller-supplied callbacks. loadAD keeps the loaded ad in the shared ad field
 * and, when asked, shows it at once through setAdShow; otherwise showAD shows it later through the
 * same method. setAdShow attaches the content callback and a reward listener. The listener sets
 * userEarnedReward, which decides at dismissal whether showCallBack gets 完结 or 关闭. The stored ad
 * is cleared as soon as it opens, so each further show needs a new load.
 */
package com.cyririx.lib.ad.u89c6u9891;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.applovin.mediation.AppLovinExtras;
import com.applovin.mediation.ApplovinAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jirbo.adcolony.AdColonyAdapter;
import com.cyririx.lib.ad.AD;
import com.vungle.mediation.VungleAdapter;
import com.vungle.mediation.VungleExtrasBuilder;

import com.jirbo.adcolony.AdColonyBundleBuilder;

/**
 * 谷歌视频广告
 */
public class GoogleVideoAd extends AD {

    /**
     * Codes passed to AdShowCallBack.展示状态: 打开 when the ad opens, then 完结 if a reward was earned
     * before dismissal, or 关闭 if not.
     */
    public static final int 打开 = 1;
    public static final int 完结 = 2;
    public static final int 关闭 = 3;

    /**
     * Codes passed to AdLoadCallBack.加载状态: 加载开始 first, then 加载成功 or 加载失败. 加载异常 follows when
     * starting the load throws.
     */
    public static final int 加载开始 = 1;
    public static final int 加载成功 = 2;
    public static final int 加载失败 = 3;
    public static final int 加载异常 = 4;
    public static final int 无或异常 = 4;

    private String id;
    private Activity activity;
    private RewardedAd ad;

    public boolean 加载状态 = false;
    /**
     * Reset when each show opens and set by the reward listener, so at dismissal it reflects only
     * the current show.
     */
    private boolean userEarnedReward = false;
    private AdShowCallBack showCallBack;

    public GoogleVideoAd(Activity ac, String id) {
        this.activity = ac;
        this.id = id;

        if (测试广告 == 1) {
            this.id = "ca-app-pub-3940256099942544/5224354917";
        }
    }

    /**
     * Builds a new request for each load, with extras for the AdColony, Vungle and AppLovin
     * adapters keyed by adapter class. The AdColony static setters must run before its build()
     * call below.
     */
    private AdRequest getAdRequest() {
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
                .addNetworkExtrasBundle(VungleAdapter.class, vungle)
                .addNetworkExtrasBundle(ApplovinAdapter.class, applovin)
                .build();
    }

    /**
     * A show triggered by loadAD(true) can start before showAD has ever set showCallBack, so the
     * callbacks check it for null.
     */
    private void setAdShow(RewardedAd ad) {
        Log("展示谷歌激励视频广告");
        // The content callback is attached before show() so this show's open and dismiss events
        // are caught.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (showCallBack == null) return;
                if (userEarnedReward) {
                    showCallBack.展示状态(完结);
                } else {
                    showCallBack.展示状态(关闭);
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                userEarnedReward = false;
                // Clears the field as soon as the ad opens, and only if it still holds this ad. A
                // newer load is therefore kept, and a later showAD reports 无或异常 until the next
                // load.
                if (GoogleVideoAd.this.ad == ad) GoogleVideoAd.this.ad = null;
                if (showCallBack != null)
                    showCallBack.展示状态(打开);
            }
        });

        ad.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                // Set during the show, before dismissal, so onAdDismissedFullScreenContent can
                // choose 完结.
                userEarnedReward = true;
            }
        });
    }

    /**
     * Only drops the stored reference. A load in flight can still set it when it completes.
     */
    public void destroy() throws Exception {
        if (ad != null) {
            ad = null;
        }
    }

    public void loadAD(boolean 展示, AdLoadCallBack loadCallBack) {
        Log("加载谷歌激励视频广告  " + (展示 ? "展示" : "预加载"));


        try {
            loadCallBack.加载状态(加载开始);
            // Clearing before loading makes showAD report 无或异常 while this load is pending.
            ad = null;
            RewardedAd.load(activity, id, getAdRequest(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    try {
                        Log("加载谷歌激励视频广告   失败\n" + loadAdError.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    loadCallBack.加载状态(加载失败);
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    ad = rewardedAd;
                    // Success is reported before the immediate show. An exception from that show
                    // is only printed and is not reported to either callback.
                    loadCallBack.加载状态(加载成功);
                    try {
                        if (展示) {
                            setAdShow(ad);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // An exception while starting the load is reported as 加载异常, after 加载开始 was already
            // sent.
            e.printStackTrace();
            Log("加载谷歌激励视频广告   出错\n" + e.toString());
            loadCallBack.加载状态(加载异常);
        }
    }

    /**
     * Stores the callback for this and later shows, then shows the stored ad through setAdShow.
     * When no ad is loaded, or showing throws, it reports 无或异常.
     */
    public void showAD(AdShowCallBack showCallBack) {
        Log("展示谷歌激励视频广告");
        this.showCallBack = showCallBack;
        try {
            if (ad != null)
                setAdShow(ad);
            else {
                Log("展示谷歌激励视频广告   失败");
                this.showCallBack.展示状态(无或异常);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log("展示谷歌激励视频广告   出错\n" + e.toString());
            this.showCallBack.展示状态(无或异常);
        }
    }

    public interface AdShowCallBack {
        void 展示状态(int code);
    }

    public interface AdLoadCallBack {
        void 加载状态(int code);
    }
}
