/*
 * Single-field bean with a getter and setter for url.
 */
package com.welvenor.baselib.vo;

/**
 * Answer of a file upload: where the file can be fetched.
 */
public class FileUrl {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
