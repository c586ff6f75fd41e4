/*
 * Builds an anchored adaptive banner as wide as the screen and adds it to a caller-provided
 * container. When the container's layout params are RelativeLayout params, its height is set to
 * the banner height.
 */
package com.cyririx.lib.ad.u6a2au5e45;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cyririx.lib.ad.AD;

/**
 * 谷歌横幅广告
 */
public class GoogleBannerAd extends AD {

    private String id;
    private Activity activity;

    public GoogleBannerAd(Activity ac, String id) {
        this.activity = ac;
        this.id = id;

        // When 测试广告 equals 1, the given id is replaced by the fixed unit id below.
        if (测试广告 == 1) {
            this.id = "ca-app-pub-3940256099942544/6300978111";
        }
    }

    /**
     * Converts the display width from pixels to dp, truncated to int; for example, 1080 px at
     * density 3.0 gives 360 dp. It then asks the SDK for an anchored adaptive size of that width
     * in the current orientation.
     */
    private AdSize getAdSize() {
        // Use the full screen width (in dp) as the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    /**
     * Each call creates a new AdView and adds it to adVw, so repeated calls put further banners
     * into the same container.
     */
    public void loadBanner(FrameLayout adVw, AdListener adListener) {
        Log("加载谷歌横幅广告");

        AdView adView = new AdView(activity);
        adView.setAdUnitId(id);
        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        adView.setAdListener(adListener);

        // The cast succeeds only when adVw's params are RelativeLayout params. Otherwise the
        // exception is caught, the container keeps its height, and the banner is still added
        // below.
        try {
            ViewGroup.LayoutParams adViewParams = adVw.getLayoutParams();
            ((RelativeLayout.LayoutParams) adViewParams).height = adSize.getHeightInPixels(activity);
            adVw.setLayoutParams(adViewParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adVw.addView(adView);

    }

}
