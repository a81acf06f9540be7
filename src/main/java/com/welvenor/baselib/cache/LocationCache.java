/*
 * Stores one LocationInfo through CacheStore under a single key, so each put replaces the last
 * one.
 */
package com.welvenor.baselib.cache;

import com.welvenor.baselib.vo.LocationInfo;

/**
 * The last position saved while transporting. get() never returns null: with nothing stored its
 * userId is null.
 */
public class LocationCache {
    private static final String KEY = "location";

    public static LocationInfo get() {
        LocationInfo info = CacheStore.read(KEY, LocationInfo.class);
        // The placeholder is new on each call; changing it does not reach the store until it is
        // put.
        return info == null ? new LocationInfo(null, 0, 0, null, null) : info;
    }

    public static void put(LocationInfo info) {
        CacheStore.write(KEY, info);
    }

    public static void clear() {
        CacheStore.remove(KEY);
    }
}
