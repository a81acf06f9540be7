/*
 * Mutable request body. The caller fills each field through its setter before sending, and any
 * field left unset is null. Nothing here hashes, checks or compares the two passwords, so the
 * caller must digest both beforehand.
 */
package com.welvenor.ncommodity.data.entity.login;

/**
 * JSON body of oauth/register. Both passwords are MD5 digests; type is the chosen identity code as
 * text.
 */
public class RegisterBody {

    private String userName;
    private String password;
    /**
     * Holds a digest, like password. A raw value here would never equal the digested password.
     */
    private String rePassword;
    private String validateCode;
    /**
     * type is a String, so a numeric identity code has to be converted first, for example with
     * String.valueOf(code).
     */
    private String type;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRePassword() {
        return rePassword;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
