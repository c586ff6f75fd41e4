package com.teltavik.bagus.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.cyririx.lib.Sera;
import com.cyririx.lib.callback.OnLoginCallBack;
import com.cyririx.lib.login.DeviceLogin;
import com.cyririx.lib.utils.Encrypt;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.teltavik.bagus.User;
import com.teltavik.bagus.beans.UserBean;
import com.teltavik.bagus.beans.UserInfo;
import com.teltavik.bagus.http.Api;

import host.Drive;
import host.ServerRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The md5 sign that reading time is sent with (ReaderDuration.postReadTime, Encrypt.md5): the same
 * digest as an independent md5, and accepted by the book server, which records the time.
 */
@RunWith(ServerRunner.class)
public class ReadTimeSignTest {

    private static String independentMd5(String text) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void readingTimeIsSentWithAnMd5SignTheServerAccepts() throws Exception {
        // md5("a") begins with a zero digit, which a hex conversion can drop.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", Encrypt.md5("a"));
        assertEquals(independentMd5("42" + 3 + "rtime"), Encrypt.md5("42" + 3 + "rtime"));

        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "found-readtime-" + System.nanoTime());
        String[] reply = new String[1];
        new DeviceLogin(new OnLoginCallBack() {
            @Override
            public void success(int code, String msg) {
                reply[0] = msg;
            }
        }).登录(Api.LOGIN_DEVICE, Sera.getLanguage(), Sera.getGender());
        assertTrue(Drive.until(() -> reply[0] != null, 5000));
        User.setUser(new Gson().fromJson(reply[0], UserBean.class).data.user);
        UserInfo user = User.getUser();

        // 3 minutes 20 seconds read; the time is cleared once the server has taken it.
        ReaderDuration.阅读书籍 = 101;
        ReaderDuration.阅读时长 = 200_000;
        ReaderDuration.postReadTime();
        assertTrue(Drive.until(() -> ReaderDuration.阅读时长 == 0, 5000));

        // The server's own count for the week: a zero-length report answers with it.
        String query = "app/user/readTime?user_id=" + user.id + "&token=" + user.token
                + "&rtime=0&read_second=0&sign=" + independentMd5(user.id + "0rtime");
        assertEquals(3, JsonParser.parseString(ServerRunner.ask(query)).getAsJsonObject()
                .getAsJsonObject("data").get("user_week_time").getAsInt());
    }
}
