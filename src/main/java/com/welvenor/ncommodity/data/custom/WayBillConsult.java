/*
 * Filter fields of a whole-load waybill query. All are strings, set by the screen and left null
 * when unused, so unset ones stay out of the JSON.
 */
package com.welvenor.ncommodity.data.custom;

/**
 * Filter of a whole-load waybill query, sent inside CustomRequestEntity.waybill. status may hold
 * several codes joined by commas, for example "2,3,4".
 */
public class WayBillConsult {

    /**
     * Unlike OrderRequest, there is no list field here, so several codes have to share this single
     * string.
     */
    private String status;
    /**
     * A text flag like the others; null when the query does not filter on it.
     */
    private String isDeleted;
    private String waybillType;
    /**
     * startTime and endTime stay unparsed text.
     */
    private String startTime;
    private String endTime;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getWaybillType() {
        return waybillType;
    }

    public void setWaybillType(String waybillType) {
        this.waybillType = waybillType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
