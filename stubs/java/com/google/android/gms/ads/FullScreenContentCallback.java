// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads is not served by the registry).
// The stand-in ads call it from show(): shown, then dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
        android.util.Log.d("FullScreenContent", "shown");
    }

    public void onAdDismissedFullScreenContent() {
        android.util.Log.d("FullScreenContent", "dismissed");
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
        android.util.Log.d("FullScreenContent", "failed to show " + adError);
    }
}
