/*
 * Voucher picture given as a type code and a URL. Callers group pictures by comparing type with
 * the four names.
 */
package com.welvenor.ncommodity.data.entity.order;

/**
 * One voucher picture of a waybill. type is loadingCertificate, loadingReceipts, unloadCertificate
 * or unloadReceipts.
 */
public class TransportOrderVoucherPicEntity {

    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
