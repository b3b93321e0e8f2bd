/*
 * Encrypts text with AESUtil's shared routine but this class's own key, so output differs from
 * AESUtil.encrypt(text).
 */
package com.norbeto.app.apiurl17;

import com.norbeto.app.apiurl4.AESUtil;

//apiurl17 的手机号加密，用自己的密钥
public class WeiHaoYongAESUtil {
    private static final String KEY = "norbetoWHY17key1";

    public static String encrypt(String text) throws Exception {
        return AESUtil.encrypt(text, KEY);
    }
}
