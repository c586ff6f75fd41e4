/*
 * Shared base for the login classes: holds the caller's OnLoginCallBack, builds the device and app
 * parameter map each login request starts from, and runs the third-party login request that
 * FacebookLogin and GoogleLogin call with their own id key. Result codes match the subclasses: 700
 * on a server response, 702 on an HTTP error, and 701 when issuing the request throws.
 */
package com.cyririx.lib.login;

import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;
import com.cyririx.lib.utils.App;
import com.cyririx.lib.utils.Device;
import com.cyririx.lib.utils.Log;

import java.util.HashMap;

public class BaseLogin {
    /**
     * Set by subclass constructors; with the no-argument constructor it stays null, and any 登录
     * call then throws at callback.start(), before the try block can catch anything.
     */
    protected OnLoginCallBack callback;
    private boolean log = true;

    public BaseLogin() {
    }

    protected BaseLogin(OnLoginCallBack callback) {
        this.callback = callback;
    }

    /**
     * Builds a new map on each call, so callers can add keys without affecting other requests; the
     * device entry falls back to the Android id when getIMEI() returns null.
     */
    public HashMap<String, Object> getParams(String language, int gender){
        HashMap<String, Object> params = new HashMap<>();
        params.put("a", App.get().getPackageName());
        params.put("channel", "SouWoo");
        params.put("time_zone", Device.getCurrentTimeZone());
        params.put("device", Device.getIMEI() == null ? Device.getAndroidId() : Device.getIMEI());
        params.put("language", language);
        params.put("gender", gender);
        params.put("site", App.get().getSite());
        params.put("v", App.get().getVersionCode());
        params.put("is_test", "2");
        return params;
    }

    /**
     * Writes only while the log flag is true; it starts true and nothing here changes it.
     */
    protected void log(String key, String value) {
        if (log)
            Log.e("zzs", key + "--->" + "\n" + value);
    }

    /**
     * keyThirdPartyId names the parameter that carries thirdPartyId, for example "face_id" from
     * FacebookLogin or "google_id" from GoogleLogin; unlike AccountLogin, this request is sent as
     * a GET.
     */
    protected void 登录(String url, String language, int gender, String keyThirdPartyId, String thirdPartyId, String token, String nickName, String gaid, String picUrl) {
        callback.start();
        try {
            HashMap<String, Object> params = getParams(language, gender);
            params.put(keyThirdPartyId, thirdPartyId);
            params.put("token", token);
            params.put("nickname", nickName);
            params.put("aes", gaid);
            params.put("avatar", picUrl);
            new Http().get(url, params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    callback.fail(702, e.toString());
                    log(getClass().getSimpleName(), e.toString());
                }

                @Override
                public void onResult(String result) {
                    callback.success(700, result);
                    log(getClass().getSimpleName(), result);
                }
            });
        } catch (Exception e) {
            callback.fail(701, e.toString());
        }
    }

}
