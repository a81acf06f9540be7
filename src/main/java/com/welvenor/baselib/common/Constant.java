/*
 * Shared constants and the URL trimming that RetrofitApiFactory also uses.
 */
package com.welvenor.baselib.common;

import android.os.Environment;

public class Constant {
    /**
     * Server address without a trailing "/". It is a setting: the system property
     * "ncommodity.baseUrl" when set, else this machine's loopback name.
     */
    public static final String BASE_API = trimSlash(System.getProperty("ncommodity.baseUrl", "http://localhost:8080"));

    /** Root of the shared external storage. */
    public static final String SDCardRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static String trimSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
