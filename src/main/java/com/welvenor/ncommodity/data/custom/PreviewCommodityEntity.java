/*
 * Bundles the twelve values of a new source so the preview screen can show them before publishing.
 * The constructor sets them once, and they are only read afterwards. Every field is a String,
 * which keeps the whole object serializable for the intent extra.
 */
package com.welvenor.ncommodity.data.custom;

import java.io.Serializable;

/**
 * Values of a source being created, shown by the preview screen before it is published. Passed as
 * an intent extra, so it is Serializable.
 */
public class PreviewCommodityEntity implements Serializable {

    private String startCity;
    private String endCity;
    private String commodity_type;
    private String commodity_num;
    /**
     * Times stay text; nothing here parses them as dates.
     */
    private String loading_time;
    private String discharge_time;
    private String start_address;
    private String end_address;
    /**
     * amount, startPay and endPay hold text, not numbers; nothing here parses or formats them.
     */
    private String amount;
    private String startPay;
    private String endPay;
    private String remark;

    /**
     * All twelve parameters are Strings, so two swapped arguments still compile and then show in
     * the wrong place; pass them in the declared order.
     */
    public PreviewCommodityEntity(String startCity, String endCity, String commodity_type, String commodity_num, String loading_time, String discharge_time, String start_address, String end_address, String amount, String startPay, String endPay, String remark) {
        this.startCity = startCity;
        this.endCity = endCity;
        this.commodity_type = commodity_type;
        this.commodity_num = commodity_num;
        this.loading_time = loading_time;
        this.discharge_time = discharge_time;
        this.start_address = start_address;
        this.end_address = end_address;
        this.amount = amount;
        this.startPay = startPay;
        this.endPay = endPay;
        this.remark = remark;
    }

    public String getStartCity() {
        return startCity;
    }

    public String getEndCity() {
        return endCity;
    }

    public String getCommodity_type() {
        return commodity_type;
    }

    public String getCommodity_num() {
        return commodity_num;
    }

    public String getLoading_time() {
        return loading_time;
    }

    public String getDischarge_time() {
        return discharge_time;
    }

    public String getStart_address() {
        return start_address;
    }

    public String getEnd_address() {
        return end_address;
    }

    public String getAmount() {
        return amount;
    }

    public String getStartPay() {
        return startPay;
    }

    public String getEndPay() {
        return endPay;
    }

    public String getRemark() {
        return remark;
    }
}
