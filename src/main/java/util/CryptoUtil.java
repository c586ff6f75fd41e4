package util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The chapter-content cipher shared with the book server: AES/CBC/PKCS5Padding.
 * <ul>
 * <li>Key: the UTF-8 bytes of the key string, which must be 16, 24 or 32 bytes long (AES-128,
 * -192, -256). getKey() gives the system property {@value #KEY_PROPERTY} when it is set, else
 * {@link #DEFAULT_KEY}.</li>
 * <li>Data: a random 16-byte IV followed by the ciphertext, the whole encoded in standard Base64
 * (RFC 4648 alphabet with "+" and "/", "=" padding, no line breaks).</li>
 * <li>Text: UTF-8.</li>
 * </ul>
 */
public class CryptoUtil {

    /**
     * The system property that overrides the key, for a server or test using its own.
     */
    public static final String KEY_PROPERTY = "bagus.content.key";
    /**
     * The key used when {@value #KEY_PROPERTY} is not set; a plain setting, 16 bytes (AES-128).
     */
    public static final String DEFAULT_KEY = "bagus-content-16";

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    public static String getKey() {
        return System.getProperty(KEY_PROPERTY, DEFAULT_KEY);
    }

    private static SecretKeySpec keySpec(String key) {
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }

    /**
     * The Base64 of a fresh random IV followed by the AES/CBC ciphertext of text.
     */
    public static String encrypt(String text, String key) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * Reverses encrypt. Throws when content is not Base64, is shorter than an IV and one block, or
     * does not decrypt with key (wrong key or damaged data: bad padding).
     */
    public static String decrypt(String content, String key) throws Exception {
        byte[] data = Base64.decode(content, Base64.DEFAULT);
        if (data.length < IV_LENGTH + 16) {
            throw new IllegalArgumentException("content too short: " + data.length + " bytes");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key), new IvParameterSpec(data, 0, IV_LENGTH));
        byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }
}
