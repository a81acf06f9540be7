/*
 * Collects the filters of one bulk order query. A screen sets only the filters it needs and leaves
 * the rest null, so only those go into the JSON. Every value is a string, including flags, times
 * and the plate number, and is sent exactly as set.
 */
package com.welvenor.ncommodity.data.custom;

import java.util.List;

/**
 * Filter of a bulk order query, sent inside CustomRequestEntity.order. Flags are the text "0" or
 * "1"; statuses go either as one status or as statusList.
 */
public class OrderRequest {

    private String id;
    /**
     * status carries a single code, statusList several; set whichever the query needs.
     */
    private String status;
    private List<String> statusList;
    /**
     * unloadCertificate, isClosed, isCommit and isPounded are "0"/"1" text flags; a null flag
     * leaves that condition out of the request.
     */
    private String unloadCertificate;
    private String isClosed;
    private String isCommit;
    private String isPounded;
    private String negotiateStatus;
    private String plateNumber;
    /**
     * Start and end times go out as text in whatever format the caller builds; nothing here parses
     * or checks them.
     */
    private String startTime;
    private String endTime;
    private String waybillType;
    /**
     * quickSearch and userId also exist on CustomRequestEntity; this pair travels inside the order
     * filter, the other at the top level of the body.
     */
    private String quickSearch;
    private String userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<String> statusList) {
        this.statusList = statusList;
    }

    public String getUnloadCertificate() {
        return unloadCertificate;
    }

    public void setUnloadCertificate(String unloadCertificate) {
        this.unloadCertificate = unloadCertificate;
    }

    public String getIsClosed() {
        return isClosed;
    }

    public void setIsClosed(String isClosed) {
        this.isClosed = isClosed;
    }

    public String getIsCommit() {
        return isCommit;
    }

    public void setIsCommit(String isCommit) {
        this.isCommit = isCommit;
    }

    public String getIsPounded() {
        return isPounded;
    }

    public void setIsPounded(String isPounded) {
        this.isPounded = isPounded;
    }

    public String getNegotiateStatus() {
        return negotiateStatus;
    }

    public void setNegotiateStatus(String negotiateStatus) {
        this.negotiateStatus = negotiateStatus;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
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

    public String getWaybillType() {
        return waybillType;
    }

    public void setWaybillType(String waybillType) {
        this.waybillType = waybillType;
    }

    public String getQuickSearch() {
        return quickSearch;
    }

    public void setQuickSearch(String quickSearch) {
        this.quickSearch = quickSearch;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
