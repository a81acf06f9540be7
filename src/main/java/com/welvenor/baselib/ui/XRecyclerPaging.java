/*
 * Holds the replace-or-append and end-of-list rules that both list bases call, so activities and
 * fragments page the same way.
 */
package com.welvenor.baselib.ui;

import com.welvenor.baselib.widget.MyXRecyclerView;

import java.util.List;

/**
 * The paging that BaseXRecyclerActivity and BaseXRecyclerFragment share.
 */
final class XRecyclerPaging {
    /**
     * Rows a page request asks for; a shorter page is the last one.
     */
    static final int PAGE_SIZE = 10;

    private XRecyclerPaging() {
    }

    /**
     * Page 1 replaces the rows, a later page adds to them.
     */
    static <E> void show(MyXRecyclerView xRecyclerView, BaseRViewAdapter<E, ?> adapter, int startPage, List<? extends E> list) {
        if (startPage == 1) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
        // Stops both spinners before setNoMore decides whether pulling up is still offered.
        complete(xRecyclerView);
        // With PAGE_SIZE 10, a page of 7 rows or a null list turns load-more off. A full page of
        // 10 leaves it on, and an empty next page then ends it.
        xRecyclerView.setNoMore(list == null || list.size() < PAGE_SIZE);
    }

    /**
     * Ends the list's refresh or load-more state.
     */
    static void complete(MyXRecyclerView xRecyclerView) {
        if (xRecyclerView != null) {
            xRecyclerView.refreshComplete();
            xRecyclerView.loadMoreComplete();
        }
    }
}
