// Stand-in for AppLovin's AdMob mediation adapter (com.google.ads.mediation:applovin, not served by the
// registry). The app uses the class only as the key of its network extras in an AdRequest.
package com.applovin.mediation;

public final class ApplovinAdapter {
    private ApplovinAdapter() {
    }
}
