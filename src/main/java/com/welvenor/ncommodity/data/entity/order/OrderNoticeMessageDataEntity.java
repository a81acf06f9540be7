/*
 * Decoded notice content. type and status are text codes, so callers compare strings. waybillId
 * names the waybill the notice concerns, and null fields mean missing keys.
 */
package com.welvenor.ncommodity.data.entity.order;

/**
 * Content of a waybill notice. type "zcSource" is a whole-load waybill, "dzSource" a bulk one;
 * status "1" means it is still a source, otherwise an order.
 */
public class OrderNoticeMessageDataEntity {

    private String title;
    private String data;
    private String type;
    private String status;
    private String waybillId;

    public String getTitle() {
        return title;
    }

    public String getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getWaybillId() {
        return waybillId;
    }
}
