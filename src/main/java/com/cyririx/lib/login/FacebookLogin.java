/*
 * Drives Facebook login and hands the profile to the caller, who then sends it to the server
 * through 登录. 脸书回调 starts the SDK login and registers a callback on the CallbackManager. The host
 * Activity must forward its onActivityResult here so the manager can deliver the outcome. On
 * success a Graph "me" request fetches the profile, and callback.result receives the id, token,
 * name, email and picture URL; cancel maps to code 102 and an SDK error to 101. destroy logs the
 * SDK session out.
 */
package com.cyririx.lib.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.cyririx.lib.callback.OnLoginCallBack;

import java.util.Arrays;

public class FacebookLogin extends BaseLogin {
    /**
     * Created once per instance and shared by every 脸书回调 call; results passed to onActivityResult
     * must reach this same manager, or the registered callback never fires.
     */
    private CallbackManager fbCallBackManage;

    public FacebookLogin(OnLoginCallBack onLoginCallBack) {
        this.fbCallBackManage = CallbackManager.Factory.create();
        this.callback = onLoginCallBack;
    }

    /**
     * Any exception from the SDK logout is printed and swallowed.
     */
    public void destroy(){
        try {
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        fbCallBackManage.onActivityResult(requestCode, resultCode, data);
    }

    public void 登录(String url, String language, int gender, String facebookId, String token, String nickName, String gaid, String picUrl) {
        super.登录(url, language, gender, "face_id", facebookId, token, nickName, gaid, picUrl);
    }

    /**
     * The login outcome does not arrive during this call but later, when the Activity result is
     * forwarded through onActivityResult.
     */
    public void 脸书回调(Activity activity) {
        LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
        LoginManager.getInstance().registerCallback(fbCallBackManage, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken accessToken = loginResult.getAccessToken();
                GraphRequest request = GraphRequest.newMeRequest(
                        accessToken,
                        (object, response) -> {
                            try {
                                log("response", response.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // A missing profile object is reported as code 100 rather than as a
                            // result.
                            if (object != null) {
                                String id = object.optString("id");
                                String token = accessToken.getToken();
                                String nickName = object.optString("name");
                                // The email is what is passed in the gaid slot of callback.result.
                                String gaid = object.optString("email");
                                String gender = object.optString("gender");
                                String location = object.optString("locale");
                                String picUrl = object.optJSONObject("picture").optJSONObject("data").optString("url");
                                callback.result(id, token, nickName, gaid, picUrl);
                            } else {
                                callback.fail(100, "object is null");
                            }
                        });
                Bundle parameters = new Bundle();
                // Only id, name, email and picture from this field list reach callback.result.
                parameters.putString("fields", "id, name, link, gender, birthday, email, picture, locale, updated_time, timezone, age_range, first_name, last_name");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                callback.fail(102, "cancel");
            }

            @Override
            public void onError(FacebookException exception) {
                callback.fail(101, exception.toString());
            }
        });
    }
}
