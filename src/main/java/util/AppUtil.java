package util;

import android.text.TextUtils;


/**
 * The e-mail of a Google or Facebook login, encrypted for the login request's "aes" parameter.
 */
public class AppUtil {

    /**
     * text AES-encrypted with the content key (CryptoUtil.encrypt, Base64); Http.get URL-encodes
     * it in the query. An empty or missing text (a login without e-mail) gives "".
     */
    public static String encode(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            return CryptoUtil.encrypt(text, CryptoUtil.getKey());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
