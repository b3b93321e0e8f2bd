/*
 * Encrypts text with AESUtil's shared routine but this class's own key, so output differs from
 * AESUtil.encrypt(text).
 */
package com.norbeto.app.apiurl5;

import com.norbeto.app.apiurl4.AESUtil;

//apiurl5 的手机号加密，用自己的密钥
public class WYAESUtil {
    private static final String KEY = "norbetoWY5key016";

    public static String encrypt(String text) throws Exception {
        return AESUtil.encrypt(text, KEY);
    }
}
