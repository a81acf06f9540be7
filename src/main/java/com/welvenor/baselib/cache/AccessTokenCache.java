/*
 * Stores the login token through CacheStore. The Retrofit interceptor calls get on every request,
 * so put and clear take effect on the next call.
 */
package com.welvenor.baselib.cache;

import com.welvenor.baselib.vo.AccessToken;

/**
 * The login token. get() never returns null: with no token stored its token is null.
 */
public class AccessTokenCache {
    private static final String KEY = "access_token";

    public static AccessToken get() {
        AccessToken token = CacheStore.read(KEY, AccessToken.class);
        // The empty instance is new on each call and is not saved.
        return token == null ? new AccessToken() : token;
    }

    public static void put(AccessToken token) {
        CacheStore.write(KEY, token);
    }

    public static void clear() {
        CacheStore.remove(KEY);
    }
}
