/*
 * Shows an app-open ad each time the process returns to the foreground. Activity callbacks keep
 * `当前页面` pointing at the latest started or resumed activity, and the process-level ON_START event
 * calls `showAdIfAvailable`. That method shows a cached ad loaded under four hours ago, or else
 * calls `fetchAd`, whose load callback immediately tries to show the new ad. Dismissing an ad
 * clears it and starts the next fetch.
 */
package com.cyririx.lib.ad.u5f00u5c4f;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.cyririx.lib.ad.AD;

import java.util.Date;

public class GoogleAppOpenAd extends AD implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private AppOpenAd 广告 = null;
    private Activity 当前页面;
    private long loadTime = 0;

    private Application application;
    private String id;
    /**
     * This flag is static, so it is shared by every instance; it is true from the moment an ad is
     * shown until that ad is dismissed.
     */
    private static boolean 已展示;

    public GoogleAppOpenAd(Application application, String id) {
        this.application = application;
        this.id = id;
        if (测试广告 == 1) this.id = 开屏广告;
        // Both registrations are needed: the activity callbacks supply the page to show on, and
        // the process observer triggers showing.
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad.
     */
    private void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) return;

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                广告 = appOpenAd;
                // This timestamp feeds the four-hour freshness check in `isAdAvailable`.
                loadTime = (new Date()).getTime();
                // Showing right after a load lets the first ad appear as soon as it arrives,
                // provided an activity is current.
                showAdIfAvailable();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                try {
                    Log("加载谷歌开屏广告   失败\n" + loadAdError.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        AdRequest request = getAdRequest();
        AppOpenAd.load(application, id, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Checks whether the ad was loaded less than the given number of hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example with 4 hours: the limit is 14,400,000 ms, so an ad loaded 14,340,000 ms ago is
        // still fresh and one loaded exactly 4 hours ago is not.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // A stale ad counts as unavailable, so the next `fetchAd` replaces it instead of returning
        // early.
        return 广告 != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The page is cleared only if the destroyed activity is the current one, so a newer page
        // is not lost.
        if (当前页面 == activity) 当前页面 = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Both the started and resumed callbacks set the page, so it is known before the process
        // ON_START handler runs.
        当前页面 = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        当前页面 = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    /**
     * This runs on each process-level start, meaning every return to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    /**
     * Shows the ad if one isn't already showing, otherwise requests a new one.
     */
    public void showAdIfAvailable() {
        // 当前页面 is used here and by show(), so nothing is shown while it is unset.
        if (当前页面 == null) return;
        Log("展示谷歌开屏广告   " + 当前页面.getClass().getName());
        // While an ad is on screen (`已展示` is true), the else branch calls `fetchAd`, which returns
        // early because the shown ad is still fresh.
        if (!已展示 && isAdAvailable()) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    广告 = null;
                    // `已展示` is reset before fetching, so the newly loaded ad can be shown when
                    // `onAdLoaded` calls back.
                    已展示 = false;
                    fetchAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    try {
                        Log("展示谷歌开屏广告   失败\n" + adError.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    已展示 = true;
                }
            };
            // The callback is attached before `show`, so the shown and dismissed events reach it.
            广告.setFullScreenContentCallback(fullScreenContentCallback);
            广告.show(当前页面);

        } else {
            fetchAd();
        }
    }
}
