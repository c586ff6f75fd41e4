// Stand-in for Vungle's mediation extras builder (com.google.ads.mediation:vungle, not served by the
// registry): turns the app's settings into the extras Bundle of an AdRequest.
package com.vungle.mediation;

import android.os.Bundle;

public final class VungleExtrasBuilder {
    private final Bundle extras = new Bundle();

    /** placements may be null: then the extras name none. */
    public VungleExtrasBuilder(String[] placements) {
        extras.putStringArray("placements", placements);
    }

    public VungleExtrasBuilder setAdOrientation(int adOrientation) {
        extras.putInt("ad_orientation", adOrientation);
        return this;
    }

    public VungleExtrasBuilder setStartMuted(boolean startMuted) {
        extras.putBoolean("start_muted", startMuted);
        return this;
    }

    public VungleExtrasBuilder setUserId(String userId) {
        extras.putString("user_id", userId);
        return this;
    }

    public Bundle build() {
        return new Bundle(extras);
    }
}
