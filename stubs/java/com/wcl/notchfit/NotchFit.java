// Stand-in for NotchFit (com.wcl.notchfit, not served by the registry). This host has no notch:
// fit() reports a notch height of 0, and the app's fallbacks for "no notch" take over.
package com.wcl.notchfit;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

import com.wcl.notchfit.args.NotchProperty;
import com.wcl.notchfit.args.NotchScreenType;
import com.wcl.notchfit.core.OnNotchCallBack;

public final class NotchFit {
    private NotchFit() {
    }

    /** Lets the window's content extend into the notch area (true) or keeps it out (false). */
    public static void applyNotch(Activity activity, boolean apply) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = apply
                    ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
            activity.getWindow().setAttributes(params);
        }
    }

    public static void fit(Activity activity, NotchScreenType screenType, OnNotchCallBack callBack) {
        callBack.onNotchReady(new NotchProperty(0));
    }
}
