// Part of the Google Mobile Ads stand-in (play-services-ads is not served by the registry): what the
// full-screen formats share. A load answers "loaded" and show() runs the callbacks in the SDK's order
// (shown, the reward for a rewarded ad, dismissed), each on the main thread; no screen is shown.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class FullScreenAdShow {
    private FullScreenAdShow() {
    }

    public static <AdT> void answerLoaded(AdT ad, AdLoadCallback<AdT> callback) {
        post(() -> callback.onAdLoaded(ad));
    }

    /** reward runs between shown and dismissed; null for formats without one. */
    public static void show(FullScreenContentCallback callback, Runnable reward) {
        post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (reward != null) reward.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
