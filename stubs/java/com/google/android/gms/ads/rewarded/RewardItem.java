// Stand-in for Google Mobile Ads' RewardItem (play-services-ads is not served by the registry).
// The app reads nothing from it: earning the reward is the event.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
