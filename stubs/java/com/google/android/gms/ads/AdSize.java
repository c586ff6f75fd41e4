// Stand-in for Google Mobile Ads' AdSize (play-services-ads is not served by the registry).
// Sizes are in dp, like the SDK's.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** Height of a standard banner, used here for every anchored adaptive banner. */
    private static final int BANNER_HEIGHT = 50;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
