package com.cyririx.lib.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.InitConfig;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;

/**
 * Starts the SDKs (Facebook, HuoShan/AppLog, Firebase Messaging, Mobile Ads) and keeps the ids
 * they report: the FCM token, the AppLog device id (UUID) and the advertising id (GAID). Nothing
 * is made up: an id the SDK has not reported stays empty.
 */
public class InitSDK {
    private static final String TAG = "InitSDK";
    private static final String KEY_FCM_TOKEN = "FCM_TOKEN";
    /**
     * The channel Sera.params reports to the book server.
     */
    private static final String CHANNEL = "SouWoo";

    private static volatile InitSDK instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String fcmToken;
    private String uuid = "";
    private String gaid = "";

    public static InitSDK get() {
        if (instance == null) {
            synchronized (InitSDK.class) {
                if (instance == null) {
                    instance = new InitSDK();
                }
            }
        }
        return instance;
    }

    public void initFaceBookSDK(Application application, String appId) {
        try {
            FacebookSdk.setApplicationId(appId);
            FacebookSdk.sdkInitialize(application);
            AppEventsLogger.activateApp(application);
        } catch (Exception e) {
            Log.e(TAG, "facebook: " + e);
        }
    }

    /**
     * Starts AppLog; once it reports its device id, that id becomes the UUID and goes to
     * callBack.onResult(0, did).
     */
    public void initHuoShanSDK(Context context, String appId, OnSeraCallBack<String> callBack) {
        try {
            AppLog.addDataObserver(new IDataObserver() {
                public void onIdLoaded(String did, String iid, String ssid) {
                    setUUID(did, callBack);
                }

                public void onRemoteIdGet(boolean changed, String oldDid, String newDid, String oldIid, String newIid, String oldSsid, String newSsid) {
                    if (changed) setUUID(newDid, callBack);
                }

                public void onRemoteConfigGet(boolean changed, JSONObject config) {
                }

                public void onRemoteAbConfigGet(boolean changed, JSONObject abConfig) {
                }

                public void onAbVidsChange(String vids, String extVids) {
                }
            });
            AppLog.init(context, new InitConfig(appId, CHANNEL));
        } catch (Exception e) {
            Log.e(TAG, "huoshan: " + e);
        }
    }

    private void setUUID(String did, OnSeraCallBack<String> callBack) {
        if (did == null || did.isEmpty()) return;
        uuid = did;
        main.post(() -> callBack.onResult(0, did));
    }

    /**
     * Asks Firebase for the push token and Google Play services for the advertising id. Each one
     * that arrives is kept and reported as callBack.onResult(0, "FCM_TOKEN", token) or
     * callBack.onResult(0, "GAID", id), on the main thread.
     */
    public void initGoogle(Activity activity, OnSeraCallBack<String> callBack) {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    setFCMToken(task.getResult());
                    callBack.onResult(0, "FCM_TOKEN", task.getResult());
                } else {
                    Log.e(TAG, "fcm token: " + task.getException());
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "firebase: " + e);
        }
        Context context = activity.getApplicationContext();
        new Thread(() -> {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                String id = info.getId();
                if (id != null) {
                    gaid = id;
                    main.post(() -> callBack.onResult(0, "GAID", id));
                }
            } catch (Exception e) {
                Log.e(TAG, "gaid: " + e);
            }
        }).start();
    }

    public void initMobileAds(Activity activity) {
        try {
            MobileAds.initialize(activity);
        } catch (Exception e) {
            Log.e(TAG, "mobile ads: " + e);
        }
    }

    /**
     * The latest push token, kept across starts; empty until Firebase has given one.
     */
    public String getFCMToken() {
        if (fcmToken == null) {
            fcmToken = SP.get().getString(KEY_FCM_TOKEN, "");
        }
        return fcmToken;
    }

    public void setFCMToken(String token) {
        fcmToken = token;
        SP.get().putString(KEY_FCM_TOKEN, token);
    }

    public String getUUID() {
        return uuid;
    }

    public String getGAID() {
        return gaid;
    }
}
