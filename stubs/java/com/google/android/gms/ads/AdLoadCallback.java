// Stand-in for Google Mobile Ads' AdLoadCallback, the base of the full-screen formats' load callbacks
// (play-services-ads is not served by the registry). Subclasses override what they need.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
        android.util.Log.d("AdLoadCallback", "loaded " + ad);
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        android.util.Log.d("AdLoadCallback", "failed " + loadAdError);
    }
}
