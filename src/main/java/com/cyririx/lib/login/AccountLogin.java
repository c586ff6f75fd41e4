/*
 * Signs in with an account and password, sending the shared getParams map plus both credentials as
 * a form POST. The outcome reaches the callback after start() as one of three codes: 700 with the
 * raw response, 702 with the HTTP error text, or 701 when building or sending the request throws.
 */
package com.cyririx.lib.login;

import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.http.Http;
import com.cyririx.lib.http.HttpCallBack;

import java.util.HashMap;

public class AccountLogin extends BaseLogin {

    public AccountLogin(OnLoginCallBack onLoginCallBack) {
        this.callback = onLoginCallBack;
    }

    public void 登录(String url, String language, int gender, String account, String pwd) {
        callback.start();
        try {
            HashMap<String, Object> params = getParams(language, gender);
            params.put("account", account);
            params.put("password", pwd);
            new Http().form(url, params, new HttpCallBack() {
                @Override
                public void onError(Throwable e) {
                    callback.fail(702, e.toString());
                    // getClass() here is the anonymous HttpCallBack's class, not AccountLogin.
                    log(getClass().getSimpleName(), e.toString());
                }

                @Override
                public void onResult(String result) {
                    callback.success(700, result);
                    log(getClass().getSimpleName(), result);
                }
            });
        } catch (Exception e) {
            // Only synchronous exceptions land here; network failures arrive later through
            // onError.
            callback.fail(701, e.toString());
        }
    }
}
