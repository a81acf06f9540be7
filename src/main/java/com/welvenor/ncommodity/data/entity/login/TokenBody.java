/*
 * Mutable login body. Its field names and accessors keep the underscore style (grant_type,
 * client_id). The caller sets each of the five fields before sending, and a field left unset stays
 * null.
 */
package com.welvenor.ncommodity.data.entity.login;

/**
 * JSON body of the password-grant login. The password is already an MD5 digest.
 */
public class TokenBody {

    /**
     * Set by the caller; nothing here supplies a default grant type.
     */
    private String grant_type;
    private String username;
    private String password;
    /**
     * client_id and client_secret identify the app rather than the user. They stay null unless
     * set.
     */
    private String client_id;
    private String client_secret;

    public String getGrant_type() {
        return grant_type;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_secret() {
        return client_secret;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }
}
