/*
 * Shared Gson and SharedPreferences storage behind the cache classes. Each one uses its own key in
 * the "baselib_cache" file.
 */
package com.welvenor.baselib.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welvenor.baselib.ui.MApplication;

/**
 * Keeps the caches as Gson JSON in one SharedPreferences file. Each read goes to the file, so
 * every screen sees the last value put.
 */
final class CacheStore {
    private static final Gson GSON = new Gson();

    private CacheStore() {
    }

    private static SharedPreferences prefs() {
        // Needs MApplication's context, so it can only be used once the application exists.
        return MApplication.getAppContext().getSharedPreferences("baselib_cache", Context.MODE_PRIVATE);
    }

    static <T> T read(String key, Class<T> type) {
        String json = prefs().getString(key, null);
        // A key that was never written, or was removed, gives null.
        return json == null ? null : GSON.fromJson(json, type);
    }

    static void write(String key, Object value) {
        // apply updates the in-memory values at once and writes to disk in the background, so the
        // next read already sees the value.
        prefs().edit().putString(key, GSON.toJson(value)).apply();
    }

    static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
