// Stand-in for Google Mobile Ads' AdListener (play-services-ads is not served by the registry).
// Banner and native loads report through it; subclasses override what they need.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
        android.util.Log.d("AdListener", "loaded");
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        android.util.Log.d("AdListener", "failed " + loadAdError);
    }

    public void onAdOpened() {
        android.util.Log.d("AdListener", "opened");
    }
}
