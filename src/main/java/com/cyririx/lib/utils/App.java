package com.cyririx.lib.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Facts about this app: package, version, channel meta-data, FileProvider authority.
 */
public class App {
    private static volatile App instance;
    private Context context;
    private String authority;

    public static App get() {
        if (instance == null) {
            synchronized (App.class) {
                if (instance == null) {
                    instance = new App();
                }
            }
        }
        return instance;
    }

    /**
     * @param provider the FileProvider name; the authority is the package name, a dot and it
     */
    public void init(Context context, String provider) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.authority = this.context.getPackageName() + "." + provider;
    }

    public String getAuthority() {
        return authority;
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    private PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public int getVersionCode() {
        try {
            PackageInfo info = getPackageInfo();
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) info.getLongVersionCode() : info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getVersionName() {
        try {
            return getPackageInfo().versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The site id sent with login and push registration; the same 1 the other requests send.
     */
    public int getSite() {
        return 1;
    }

    /**
     * The application meta-data value under key (e.g. "CHANNEL"), or null when there is none.
     */
    public String getChannel(String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(key);
                return value == null ? null : String.valueOf(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Opens the activity cls of another app; when that app or activity is missing, its launcher
     * activity, if it has one.
     */
    public void launch(String packageName, String cls) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName(packageName, cls));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
