/*
 * Shows toasts from text or string resources, resolved against Sera.mContext. The getToast path
 * builds a new toast on every call, so messages queue up. The getSingleToast path reuses one
 * static toast and only swaps its text, so a new message replaces the one on screen. The centered
 * variants go through the shared toast.
 */
package com.cyririx.lib.utils;

import android.view.Gravity;

import com.cyririx.lib.Sera;

public class Toast {

    /**
     * Created on the first single or centered call, then reused for every later one.
     */
    private static android.widget.Toast mToast = null;

    public static void centerToast(int resId) {
        android.widget.Toast toast = getSingleToast(resId, android.widget.Toast.LENGTH_LONG);
        // Gravity is set on the shared toast, so later singleToast calls also appear centered.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private static android.widget.Toast getSingleToast(int resId, int len) {
        return getSingleToast(Sera.mContext.getResources().getText(resId).toString(), len);
    }

    private static android.widget.Toast getToast(int resId, int len) {
        return getToast(Sera.mContext.getResources().getText(resId).toString(), len);
    }

    public static void longToast(int resId) {
        // Only the new-toast variants catch failures; the single and centered ones let exceptions
        // reach the caller.
        try {
            getToast(resId, android.widget.Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void singleLongToast(int resId) {
        getSingleToast(resId, android.widget.Toast.LENGTH_LONG).show();
    }

    public static void singleToast(int resId) {
        getSingleToast(resId, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void toast(int resId) {
        try {
            getToast(resId, android.widget.Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * len only matters when the toast is first made; setText keeps the first duration, so
     * singleToast after singleLongToast still shows for LENGTH_LONG.
     */
    private static android.widget.Toast getSingleToast(String str, int len) {
        if (mToast == null) {
            mToast = android.widget.Toast.makeText(Sera.mContext, str, len);
        } else {
            mToast.setText(str);
        }
        return mToast;
    }

    private static android.widget.Toast getToast(String str, int len) {
        return android.widget.Toast.makeText(Sera.mContext, str, len);
    }

    public static void singleLongToast(String str) {
        getSingleToast(str, android.widget.Toast.LENGTH_LONG).show();
    }

    public static void singleToast(String str) {
        getSingleToast(str, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void longToast(String str) {
        try {
            getToast(str, android.widget.Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void toast(String str) {
        try {
            getToast(str, android.widget.Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void centerToast(String str) {
        android.widget.Toast toast = getSingleToast(str, android.widget.Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
