/*
 * One page of a list answer: the items of the requested page and the server's total page count, so
 * a list can tell when there is nothing more to load.
 */
package com.welvenor.baselib.vo;

import java.util.List;

/**
 * One page of a paged list.
 */
public class PageEntity<T> {
    private List<T> list;
    private int total_pages;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(int total_pages) {
        this.total_pages = total_pages;
    }
}
