/*
 * Wraps one paged query: the page number and size, a filter object of type T in order or waybill,
 * and optional quick-search text and user id.
 */
package com.welvenor.ncommodity.data.custom;

/**
 * JSON body of the paged list endpoints. Bulk endpoints read the filter from order, whole
 * endpoints from waybill; Gson leaves out fields that stay null.
 */
public class CustomRequestEntity<T> {

    /**
     * page and limit are ints, so they are always written, as 0 when never set.
     */
    private int page;
    private int limit;
    /**
     * A caller sets only whichever of order and waybill its endpoint reads; the other stays null
     * and is left out of the JSON.
     */
    private T order;
    private T waybill;
    private String quickSearch;
    private String userId;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public T getOrder() {
        return order;
    }

    public void setOrder(T order) {
        this.order = order;
    }

    public T getWaybill() {
        return waybill;
    }

    public void setWaybill(T waybill) {
        this.waybill = waybill;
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
