/*
 * Queries the Play install referrer service on each initGoogleInstall call. When the service
 * answers OK, the code logs the referrer data, writes a flag through SP and shows an AlertDialog
 * with the referrer text and a copy button. The singleton keeps one referrer client and one dialog
 * builder between calls, and each start first closes the previous client. The builder is created
 * only after startConnection returns, so the dialog can appear only if that happened before the OK
 * callback runs.
 */
package com.cyririx.lib.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.cyririx.lib.share.Other;

public class GoogleInstall {

    /**
     * Reassigned on every initGoogleInstall; end() closes it but leaves the reference set.
     */
    private InstallReferrerClient referrerClient;
    private static volatile GoogleInstall instance;
    /**
     * Created by initAlert with the calling context; setAlert reconfigures this same builder on
     * each call.
     */
    private AlertDialog.Builder builder;

    private GoogleInstall() {
    }

    public static GoogleInstall get() {
        if (instance == null) {
            synchronized (GoogleInstall.class) {
                if (instance == null) {
                    instance = new GoogleInstall();
                }
            }
        }
        return instance;
    }

    /**
     * Any exception from endConnection is printed and swallowed, so callers can close without
     * checking state.
     */
    private void end() {
        try {
            if (referrerClient != null) {
                referrerClient.endConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initAlert(Context c) {
        builder = new AlertDialog.Builder(c);
    }

    public void initGoogleInstall(final Context context) {

        // Closing first keeps at most one connection open when this method is called again.
        end();
        referrerClient = InstallReferrerClient.newBuilder(context).build();

        try {
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {

                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            Log.d("zzs", "SERVICE_UNAVAILABLE");
                            end();
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            Log.d("zzs", "FEATURE_NOT_SUPPORTED");
                            end();
                            break;
                        // Only this branch stores "安装来源" as false.
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            if (referrerClient != null) {
                                try {
                                    ReferrerDetails response = referrerClient.getInstallReferrer();
                                    String referrer = response.getInstallReferrer();
                                    if (!TextUtils.isEmpty(referrer))Log.d("zzs", referrer);
                                    Log.d("zzs",response.getInstallVersion());
                                    SP.get().putBoolean("安装来源",false);
                                    // response.getInstallVersion() is passed as the url for the copy action, and
                                    // referrer as the message.
                                    setAlert(context,response.getInstallVersion(),referrer);
                                    end();
                                } catch (Exception e) {
                                    Log.e("zzs", e.toString());
                                    end();
                                }
                            }
                            break;
                    }
                }

                // Disconnects are ignored; another attempt needs a new initGoogleInstall call.
                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });
            initAlert(context);
        } catch (Exception ex) {
            Log.e("zzs", ex.toString());
        }
    }

    /**
     * Returns silently while builder is null. The copy button passes url and referrer, plus an
     * empty string, to Other.get().copyLink.
     */
    public void setAlert(Context c,String url,String referrer){
        if(builder == null) return;
        builder.setTitle("Referrer");
        builder.setMessage(referrer);
        builder.setNegativeButton("copy", (d, w) -> {
            Other.get().copyLink(c,url,referrer,"");
        });
        builder.create();builder.show();
    }

}
