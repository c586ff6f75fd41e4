/*
 * Groups display helpers behind a lazily created singleton. Unit conversions and screen size read
 * the display metrics of Sera.mContext, while orientation, action bar and status bar queries use
 * the passed Context. Brightness is handled on three levels: the system brightness setting on a
 * 0-255 scale with 0-100 wrappers, the brightness mode setting, and a per-window override that
 * leaves the system value alone.
 */
package com.cyririx.lib.utils;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import com.cyririx.lib.Sera;

import java.lang.reflect.Field;
import java.util.Objects;

public class Screen {

    @SuppressLint("StaticFieldLeak")
    private static volatile Screen instance;

    public static Screen get() {
        if (instance == null) {
            synchronized (Screen.class) {
                if (instance == null) {
                    instance = new Screen();
                }
            }
        }
        return instance;
    }

    /**
     * Animates the window's alpha from from to to over 500 ms, re-reading and re-setting the
     * window attributes on every frame.
     */
    public void dimBackground(float from, float to, Activity activity) {
        final Window window = activity.getWindow();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener((ValueAnimator animation) -> {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.alpha = (float) animation.getAnimatedValue();
            window.setAttributes(windowParams);
        });
        valueAnimator.start();
    }

    public float dpToPx(float dp) {
        return dp * Sera.mContext.getResources().getDisplayMetrics().density;
    }

    /**
     * Adds 0.5 before truncating, which rounds non-negative results to the nearest int; e.g. 3 dp
     * at density 2.75 is 8.25 px, giving 8.
     */
    public int dpToPxInt(float dp) {
        return (int) (dpToPx(dp) + 0.5f);
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels, or returns 0 when the theme does not
     * define it.
     */
    public int getActionBarSize(Context c) {
        TypedValue tv = new TypedValue();
        if (c.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, c.getResources().getDisplayMetrics());
        }
        return 0;
    }

    /**
     * Rescales the 0-255 reading with truncation; e.g. 128 gives 128 / 255 * 100 = 50.19, so 50.
     */
    public int getBrightnessInt100() {
        return (int) ((float) getBrightnessInt255() / 255.0f * 100);
    }


    /**
     * Falls back to 255 when the setting cannot be read.
     */
    public int getBrightnessInt255() {
        int screenBrightness = 255;
        try {
            screenBrightness = Settings.System.getInt(Sera.mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
           e.printStackTrace();
        }
        return screenBrightness;
    }

    public int getDensityDpi() {
        return  Sera.mContext.getResources().getDisplayMetrics().densityDpi;
    }

    public int getHeight() {
        return Sera.mContext.getResources().getDisplayMetrics().heightPixels;
    }


    /**
     * Looks up the platform dimen by name; getIdentifier yields 0 when it is absent, so the result
     * stays 0.
     */
    public int getStatusBarHeight(Context c) {
        int r = 0;
        int resourceId = c.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) r = c.getResources().getDimensionPixelSize(resourceId);
        return r;
    }

    public int getWidth() {
        return  Sera.mContext.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * Returns false for manual mode and also when the mode setting is missing.
     */
    public boolean isAutoBrightness(Activity activity) {
        boolean r = false;
        try {
            r = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return r;
    }

    public boolean isLandscape(Context c) {
        return c.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isPortrait(Context c) {
        return c.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public float pxToDp(float pxValue) {
        return pxValue / Sera.mContext.getResources().getDisplayMetrics().density;
    }

    public int pxToDpInt(float pxValue) {
        return (int) (pxToDp(pxValue) + 0.5f);
    }

    public float pxToSp(float pxValue) {
        return pxValue / Sera.mContext.getResources().getDisplayMetrics().scaledDensity;
    }

    public void saveBrightnessFloat100(float brightness) {
        int tb = (int) (brightness / 100 * 255);
        saveBrightnessInt255(tb);
    }

    /**
     * Divides by 100f so integer division cannot zero the ratio; e.g. 50 gives 127.5, stored as
     * 127.
     */
    public void saveBrightnessInt100(int brightness) {
        int tb = (int) (brightness / 100f * 255);
        saveBrightnessInt255(tb);
    }

    /**
     * Values at or below 5 are raised to 5 before writing. A failed write, such as one refused for
     * lack of permission, is printed and swallowed.
     */
    public void saveBrightnessInt255(int screenBrightness) {
        try {
            if (screenBrightness <= 5) screenBrightness = 5;
            Settings.System.putInt(Sera.mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, screenBrightness);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * b is read on a 0-100 scale, raised to at least 5, then divided by 100 into the window's
     * screenBrightness, e.g. 40 becomes 0.4; only this window is affected.
     */
    public void setActivityBrightness(int b, Activity a) {
        int i = b;
        if (i <= 5) i = 5;
        final Window window = a.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.screenBrightness = (i / 100f);
        window.setAttributes(windowParams);
    }

    public float spToPx(float spValue) {
        return spValue * Sera.mContext.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Unlike saveBrightnessInt255, this method does not catch exceptions from the write.
     */
    public void startAutoBrightness(Activity a) {
        Settings.System.putInt(a.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    }

    public void stopAutoBrightness(Activity a) {
        Settings.System.putInt(a.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    }

    /**
     * Reads status_bar_height from the internal dimen class by reflection, parses the field's
     * value as a resource id and returns 0 if any step throws.
     */
    @SuppressLint("PrivateApi")
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            Class<?> persent = Class.forName("com.android.internal.R$dimen");
            Object location = persent.newInstance();
            Field field = persent.getField("status_bar_height");
            Object localtionn = field.get(location);
            Objects.requireNonNull(localtionn);
            statusBarHeight = Sera.mContext.getResources().getDimensionPixelSize(Integer.parseInt(localtionn.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

}
