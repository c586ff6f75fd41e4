package util;

/**
 * Login-screen counterpart of AppUtil: LoginActivity converts the e-mail of a Google or Facebook
 * login with convert, LoginDialogActivity with AppUtil.encode; both send the same value.
 */
public class StringUtil {

    /**
     * Same as AppUtil.encode: text encrypted for the "aes" parameter, "" when there is none.
     */
    public static String convert(String text) {
        return AppUtil.encode(text);
    }
}
