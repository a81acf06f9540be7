/*
 * Read-only token answer. expires_in is text, not a number, so a caller must parse it before using
 * it as a duration. All three fields are null if the answer lacks them.
 */
package com.welvenor.ncommodity.data.entity.login;

/**
 * Token answer of oauth/appLogin. Kept as text; the caller copies it into the access token cache.
 */
public class OauthToken {

    private String access_token;
    private String refresh_token;
    private String expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getExpires_in() {
        return expires_in;
    }
}
