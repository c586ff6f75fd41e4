package util;

import android.text.TextUtils;

import java.net.URLEncoder;

/**
 * The e-mail of a Google or Facebook login, encrypted for the login request's "aes" parameter.
 */
public class AppUtil {

    /**
     * text AES-encrypted with the content key (CryptoUtil.encrypt, Base64) and then URL-encoded,
     * because Http.get puts parameter values into the query as they are. An empty or missing
     * text (a login without e-mail) gives "".
     */
    public static String encode(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            return URLEncoder.encode(CryptoUtil.encrypt(text, CryptoUtil.getKey()), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
