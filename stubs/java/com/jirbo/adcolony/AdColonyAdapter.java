// Stand-in for AdColony's AdMob mediation adapter (com.google.ads.mediation:adcolony, not served by the
// registry). The app uses the class only as the key of its network extras in an AdRequest.
package com.jirbo.adcolony;

public final class AdColonyAdapter {
    private AdColonyAdapter() {
    }
}
