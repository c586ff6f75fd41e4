// Stand-in for Vungle's AdMob interstitial mediation adapter (com.google.ads.mediation:vungle, not served
// by the registry). The app uses the class only as the key of its network extras in an AdRequest.
package com.vungle.mediation;

public final class VungleInterstitialAdapter {
    private VungleInterstitialAdapter() {
    }
}
