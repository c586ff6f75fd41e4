/*
 * Wraps Google Sign-In. The constructor builds a client that asks for email, id and an ID token
 * for clientId, and launch() returns the intent the caller must start. The intent that comes back
 * is passed to 谷歌回调, which extracts the account fields and reports them through callback.result.
 * 登录 then sends them to the server under the "google_id" key through the base request.
 */
package com.cyririx.lib.login;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.cyririx.lib.callback.OnLoginCallBack;

import java.util.Objects;

public class GoogleLogin extends BaseLogin {
    private GoogleSignInClient mGoogleSignInClient;

    public GoogleLogin(Activity activity, String clientId, OnLoginCallBack onLoginCallBack) {
        this.callback = onLoginCallBack;
        // requestIdToken(clientId) is what makes getIdToken() return a token later; without it the
        // token is null.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestId().requestIdToken(clientId).build();
        mGoogleSignInClient = GoogleSignIn.getClient(activity, googleSignInOptions);
    }

    public Intent launch() {
        return mGoogleSignInClient.getSignInIntent();
    }

    public void 登录(String url, String language, int gender, String googleId, String token, String nickName, String gaid, String picUrl) {
        super.登录(url, language, gender, "google_id", googleId, token, nickName, gaid, picUrl);
    }

    public void 谷歌回调(Intent data) {
        try {
            // Failure codes: 200 with the status code when sign-in did not succeed, 201 when no
            // result could be read from the intent, and 202 for any exception.
            GoogleSignInResult result =  Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null) {
                if (result.isSuccess()) {
                    GoogleSignInAccount account = result.getSignInAccount();
                    String userId= account.getId();//谷歌的userId
                    String token= account.getIdToken();//token,传给自己的服务器
                    String nickName= account.getDisplayName();
                    String gaid= account.getEmail();//得到邮箱
                    // getPhotoUrl() is null for accounts without a photo, and Objects.toString
                    // turns that into an empty string instead of the text "null".
                    String picUrl = Objects.toString(account.getPhotoUrl(), "");
                    callback.result(userId, token, nickName, gaid, picUrl);
                } else {
                    callback.fail(200, result.getStatus().getStatusCode() + "");
                }
            } else {
                callback.fail(201, "result is null");
            }
        } catch (Exception e) {
            callback.fail(202, e.toString());
        }
    }
}
