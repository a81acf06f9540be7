/*
 * Carries an HTTP status or -1 next to the message, so observers can branch on the code.
 */
package com.welvenor.baselib.api.retrofit;

import retrofit2.HttpException;

/**
 * A failed request: code is the HTTP status (401 = token missing or expired), or -1 when no
 * answer came.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(Throwable e) {
        // An HttpException keeps its status, for example 401. Any other failure, such as a
        // timeout, becomes -1.
        this(e instanceof HttpException ? ((HttpException) e).code() : -1, e.getMessage());
    }

    public int getCode() {
        return code;
    }
}
