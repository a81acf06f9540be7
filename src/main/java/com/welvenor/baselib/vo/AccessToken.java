/*
 * Plain bean of three strings with getters and setters.
 */
package com.welvenor.baselib.vo;

/**
 * The login token kept by AccessTokenCache.
 */
public class AccessToken {
    private String token;
    private String refresh_token;
    /**
     * Kept as a string; nothing in this class parses it or compares it with the clock.
     */
    private String end_time;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
