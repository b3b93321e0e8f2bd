/*
 * Reads and writes string settings in the private "setting" SharedPreferences file, reached
 * through MyApplication's static instance so callers pass no Context.
 */
package com.norbeto.app.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norbeto.app.MyApplication;

/**
 * Stored settings of the app. Unset keys read as "".
 */
public class SettingUtil {
    /**
     * Looked up on every call and needs MyApplication.onCreate to have run, since getInstance() is
     * null before that.
     */
    private static SharedPreferences preferences() {
        return MyApplication.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background, but the next getString already sees the new
        // value.
        preferences().edit().putString(key, value).apply();
    }

    /**
     * Removes every key in the file, including the KEY_HYDCHANNEL value that HaoYouDuoHttpPost
     * reads.
     */
    public static void clear() {
        preferences().edit().clear().apply();
    }
}
