// Stand-in for Google Mobile Ads' NativeAd (play-services-ads is not served by the registry).
// Carries no assets: the stand-in fetches none.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Holds no assets, so there is nothing to release beyond this note. */
    public void destroy() {
        android.util.Log.d("NativeAd", "destroyed " + adUnitId);
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
