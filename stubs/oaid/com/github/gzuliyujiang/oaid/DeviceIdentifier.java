/*
 * Stand-in for the OAID library's device ids (its registry is not reached here), answering as a
 * device with no OAID provider and no phone permission does; compiled into the app.
 */
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

public class DeviceIdentifier {
    // Without an OAID provider there is nothing to set up.
    public static void register(Application app) {
    }

    public static String getIMEI(Context context) {
        return "";
    }

    public static String getOAID(Context context) {
        return "";
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    // Built from the lengths of the device's Build fields, the same on every start.
    public static String getPseudoID() {
        StringBuilder id = new StringBuilder("35");
        for (String field : new String[]{Build.BOARD, Build.BRAND, Build.DEVICE, Build.DISPLAY, Build.HOST, Build.ID,
                Build.MANUFACTURER, Build.MODEL, Build.PRODUCT, Build.TAGS, Build.TYPE, Build.USER}) {
            id.append(field == null ? 0 : field.length() % 10);
        }
        return id.toString();
    }

    // Made once and kept in this stand-in's preferences.
    public static String getGUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("device_identifier", Context.MODE_PRIVATE);
        String guid = preferences.getString("guid", "");
        if (guid.isEmpty()) {
            guid = UUID.randomUUID().toString();
            preferences.edit().putString("guid", guid).apply();
        }
        return guid;
    }
}
