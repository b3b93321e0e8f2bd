/*
 * Encrypts a string's UTF-8 bytes and returns them as single-line Base64; the one-argument form
 * uses this class's key, and WYAESUtil and WeiHaoYongAESUtil reuse the two-argument form with
 * their own.
 */
package com.norbeto.app.apiurl4;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

//apiurl4 的手机号加密：AES/ECB/PKCS5Padding，Base64
public class AESUtil {
    private static final String KEY = "norbetoQHT4key16";

    public static String encrypt(String text) throws Exception {
        return encrypt(text, KEY);
    }

    public static String encrypt(String text, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key string's UTF-8 bytes become the AES key, so they must total 16, 24 or 32 bytes
        // or init throws.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // An 11-byte input pads to one 16-byte block, giving 24 Base64 characters; NO_WRAP keeps
        // them on one line.
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
