// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served by the registry).
// There is no SDK or mediation adapter to start: the stand-in formats answer their loads locally.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        android.util.Log.i("MobileAds", "stand-in: ads load locally, no network for " + context.getPackageName());
    }
}
