package com.cyririx.lib.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.callback.OnSeraCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.UserBean;
import com.teltavik.bagus.beans.UserInfo;
import com.teltavik.bagus.http.Api;
import com.teltavik.bagus.http.ApiUtil;

import host.Drive;
import host.ServerRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's device login against the book server, the user it stores, and the token refresh that
 * keeps that user; a token the server has replaced is refused.
 */
@RunWith(ServerRunner.class)
public class DeviceLoginTest {

    /** Logs in as LoginActivity does on its device path and stores what comes back the same way. */
    private static UserBean.User deviceLogin() {
        String[] reply = new String[1];
        new DeviceLogin(new OnLoginCallBack() {
            @Override
            public void success(int code, String msg) {
                reply[0] = msg;
            }

            @Override
            public void fail(int code, String msg) {
                reply[0] = "fail " + code + " " + msg;
            }
        }).登录(Api.LOGIN_DEVICE, Sera.getLanguage(), Sera.getGender());
        assertTrue(Drive.until(() -> reply[0] != null, 5000));
        UserBean bean = new Gson().fromJson(reply[0], UserBean.class);
        assertEquals(reply[0], 0, bean.error);
        User.setUser(bean.data.user);
        User.saveConfig(bean.data);
        return bean.data;
    }

    private static int refreshToken() {
        int[] code = new int[1];
        ApiUtil.get().refreshToken(new OnSeraCallBack<Integer>() {
            @Override
            public void onResult(int c) {
                code[0] = c;
            }
        });
        assertTrue(Drive.until(() -> code[0] != 0, 5000));
        return code[0];
    }

    @Test
    public void deviceLoginStoresTheUserAndRefreshKeepsIt() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "found-device-" + System.nanoTime());
        UserBean.User first = deviceLogin();
        assertTrue(first.user.id > 0);
        assertEquals(1, first.user.is_register_user);
        String staleToken = first.user.token;

        // The same device logs in again: the same user, with a new token.
        deviceLogin();
        UserInfo stored = User.getUser();
        assertEquals(first.user.id, stored.id);
        assertNotEquals(staleToken, stored.token);

        assertEquals(43, refreshToken());
        assertEquals(stored.id, User.getUser().id);
        assertEquals(stored.token, User.getUser().token);
        assertEquals(0, JsonParser.parseString(ServerRunner.ask("app/login/user?user_id=" + stored.id + "&token=" + stored.token))
                .getAsJsonObject().get("error").getAsInt());

        // A user stored with the token the server has since replaced is refused and left as it was.
        stored.token = staleToken;
        User.setUser(stored);
        assertEquals(44, refreshToken());
        assertEquals(staleToken, User.getUser().token);
    }
}
