/*
 * Generic wrapper whose data type is chosen by each endpoint.
 */
package com.welvenor.baselib.vo;

/**
 * Envelope of every API answer: errcode 0 means success, errmsg is the server's message.
 */
public class BaseData<T> {
    private T data;
    /**
     * An int defaults to 0, so an answer without errcode reads as success.
     */
    private int errcode;
    private String errmsg;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
