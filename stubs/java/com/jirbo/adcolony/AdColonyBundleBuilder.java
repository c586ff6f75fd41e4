// Stand-in for AdColony's mediation extras builder (com.google.ads.mediation:adcolony, not served by the
// registry). Its settings are static, as the app uses them: set them, then build() the extras Bundle.
package com.jirbo.adcolony;

import android.os.Bundle;

public final class AdColonyBundleBuilder {
    private static boolean showPrePopup;
    private static boolean showPostPopup;

    private AdColonyBundleBuilder() {
    }

    public static void setShowPrePopup(boolean show) {
        showPrePopup = show;
    }

    public static void setShowPostPopup(boolean show) {
        showPostPopup = show;
    }

    public static Bundle build() {
        Bundle extras = new Bundle();
        extras.putBoolean("show_pre_popup", showPrePopup);
        extras.putBoolean("show_post_popup", showPostPopup);
        return extras;
    }
}
