/*
 * Stores the login entity through CacheStore. The class has no clear, so the value is only
 * replaced by another put.
 */
package com.welvenor.baselib.cache;

import com.welvenor.baselib.vo.CustomEntity;

/**
 * The last login name and MD5 password. get() returns null when none was stored.
 */
public class LoginCache {
    private static final String KEY = "login";

    public static void put(CustomEntity entity) {
        CacheStore.write(KEY, entity);
    }

    public static CustomEntity get() {
        return CacheStore.read(KEY, CustomEntity.class);
    }
}
