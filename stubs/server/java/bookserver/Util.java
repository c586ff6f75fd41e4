package bookserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in helpers for the local book server: MD5 as the app's Encrypt.md5 makes it, and the
 * chapter encryption that the app's util.CryptoUtil undoes.
 */
class Util {

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The chapter key the reader compares with md5(md5(SignUtil.getSign())); the sign is read from
     * the "bookserver.sign" setting, empty by default.
     */
    static String chapterKey() {
        return md5(md5(System.getProperty("bookserver.sign", "")));
    }

    /**
     * The key setting shared with util.CryptoUtil: the "bagus.content.key" system property, with the
     * same default text as the app.
     */
    static String key() {
        return System.getProperty("bagus.content.key", "bagus-content-16");
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /** AES/CBC/PKCS5Padding with the key's UTF-8 bytes; Base64 of the 16-byte IV then the cipher text. */
    static String encrypt(String plain) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key().getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
