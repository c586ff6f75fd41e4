/*
 * Wraps android.util.Log so that messages reach logcat only while the static switch is on.
 */
package com.cyririx.lib.utils;

/**
 * Logcat, written only while LOG_SWITCH is on.
 */
public class Log {
    public static boolean LOG_SWITCH = false;

    public static void d(String tag, String msg) {
        // String.valueOf makes a null msg print as "null".
        if (LOG_SWITCH) android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (LOG_SWITCH) android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (LOG_SWITCH) android.util.Log.e(tag, String.valueOf(msg));
    }
}
