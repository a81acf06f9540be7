/*
 * Reads and writes booleans in the private "baselib_sp" preferences file. apply saves in the
 * background, so putBoolean returns before the write reaches disk.
 */
package com.welvenor.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Simple flags kept in SharedPreferences.
 */
public class SPs {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("baselib_sp", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
