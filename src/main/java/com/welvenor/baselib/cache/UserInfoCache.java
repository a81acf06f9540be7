/*
 * Stores the current UserInfo through CacheStore; clear removes it for the next get.
 */
package com.welvenor.baselib.cache;

import com.welvenor.baselib.vo.UserInfo;

/**
 * The logged-in user. get() never returns null: with no user stored it returns an empty one.
 */
public class UserInfoCache {
    private static final String KEY = "user_info";

    public static UserInfo get() {
        UserInfo info = CacheStore.read(KEY, UserInfo.class);
        // The empty UserInfo is not saved, so every call without a stored user builds a new one.
        return info == null ? new UserInfo() : info;
    }

    public static void put(UserInfo info) {
        CacheStore.write(KEY, info);
    }

    public static void clear() {
        CacheStore.remove(KEY);
    }
}
