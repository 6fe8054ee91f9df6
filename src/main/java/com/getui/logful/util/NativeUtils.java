package com.getui.logful.util;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The logger's cipher work, in Java on the JDK's AES (AES/ECB/PKCS5Padding).
 * <ul>
 * <li>{@link #a(String)} takes the key the log server issued to this client; {@link #a(byte[])}
 * encodes a tag or uid with it (the first 16 bytes of its MD5 as the AES key), and passes the bytes
 * through while no key is set.</li>
 * <li>{@link #generateAesKey()} makes a fresh 16-byte session key and returns it;
 * {@link #encrypt(byte[])} encrypts with the last key made.</li>
 * </ul>
 */
public class NativeUtils {

    private static volatile byte[] clientKey;

    private static volatile byte[] sessionKey;

    private static volatile boolean debug;

    public static void a(String key) {
        clientKey = StringUtils.isEmpty(key) ? null : md5(StringUtils.getBytes(key));
    }

    public static byte[] a(byte[] data) {
        byte[] key = clientKey;
        if (key == null) {
            return data;
        }
        byte[] out = aes(key, data);
        return out != null ? out : data;
    }

    public static void debug(boolean enabled) {
        debug = enabled;
    }

    public static byte[] generateAesKey() {
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        sessionKey = key;
        return key.clone();
    }

    public static byte[] encrypt(byte[] data) {
        byte[] key = sessionKey;
        return key != null ? aes(key, data) : null;
    }

    private static byte[] aes(byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            if (debug) {
                Logger.error("NativeUtils", "", e);
            }
            return null;
        }
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (Exception e) {
            return null;
        }
    }
}
