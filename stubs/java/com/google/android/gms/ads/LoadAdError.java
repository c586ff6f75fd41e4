// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads is not served by the registry).
// The stand-in loads never fail, so the app only meets this type in its callback signatures.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
