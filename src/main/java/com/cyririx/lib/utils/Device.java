package com.cyririx.lib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.cyririx.lib.Sera;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Facts about the device, read from the system (needs Sera.mContext for the ids).
 */
public class Device {

    /**
     * The IMEI, or null when the system does not give it (no phone, or no permission: apps get
     * it only with a privileged permission since Android 10).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        try {
            TelephonyManager tm = (TelephonyManager) Sera.mContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) return null;
            String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            return imei == null || imei.isEmpty() ? null : imei;
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        try {
            return Settings.Secure.getString(Sera.mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The current offset from GMT, e.g. "GMT+07:00" or "GMT-03:30".
     */
    public static String getCurrentTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        int offset = tz.getOffset(System.currentTimeMillis()) / 60000;
        char sign = offset < 0 ? '-' : '+';
        offset = Math.abs(offset);
        return String.format(Locale.US, "GMT%c%02d:%02d", sign, offset / 60, offset % 60);
    }

    public static int getAndroidSDK() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
