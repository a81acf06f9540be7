/*
 * The JSON of a source QR code: the waybill number and a type string naming the kind of source.
 * Both are plain strings with setters, so the writer sets them and the reader gets them back
 * unchanged.
 */
package com.welvenor.ncommodity.data.custom;

/**
 * Payload of a source QR code, written and read as JSON. type is "commont" for a whole-load source
 * and "publishDzSource" for a bulk one.
 */
public class QrEntity {

    private String waybillNo;
    private String type;

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
