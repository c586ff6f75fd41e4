package util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.cyririx.lib.Sera;

import java.security.MessageDigest;

/**
 * The app's signing certificate, as the value that ApiUtil.收集错误信息 hashes (md5 of md5) and
 * compares with the key the book server sends with each chapter.
 */
public class SignUtil {

    /**
     * The SHA-1 fingerprint of the first certificate this package is signed with, as uppercase
     * hex pairs joined by ":" (the form keytool prints, e.g. "AB:CD:..."); "" when the package
     * has no signature to read, so the error report still goes out.
     */
    @SuppressWarnings("deprecation")
    public static String getSign() throws Exception {
        Context context = Sera.mContext;
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        Signature[] signatures = info.signatures;
        if (signatures == null || signatures.length == 0) {
            return "";
        }
        byte[] digest = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
