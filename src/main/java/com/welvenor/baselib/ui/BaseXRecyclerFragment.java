/*
 * Hosts the same paging as the activity version inside a fragment. Pull gestures change startPage,
 * doListData fetches that page, and showData passes the rows to XRecyclerPaging, which picks
 * replace or append from startPage. The subclass must set xRecyclerView and adapter before data
 * arrives.
 */
package com.welvenor.baselib.ui;

import androidx.databinding.ViewDataBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welvenor.baselib.vo.PageEntity;
import com.welvenor.baselib.widget.MyXRecyclerView;

import java.util.List;

/**
 * A fragment around one paged list. Pull-to-refresh loads page 1 again, pulling up loads the next
 * page; doListData requests page startPage and hands the rows to showData.
 */
public abstract class BaseXRecyclerFragment<B extends ViewDataBinding, E> extends BaseFragment<B>
        implements XRecyclerView.LoadingListener {
    public MyXRecyclerView xRecyclerView;
    public BaseRViewAdapter<E, BaseViewHolder<?>> adapter;
    public int startPage = 1;

    protected abstract void doListData();

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next showData replace every row instead of appending to the old
        // pages.
        startPage = 1;
        doListData();
    }

    @Override
    public void onLoadMore() {
        startPage++;
        doListData();
    }

    public void showData(PageEntity<? extends E> page) {
        showData(page.getList());
    }

    /**
     * Page 1 replaces the rows, a later page adds to them.
     */
    public void showData(List<? extends E> list) {
        XRecyclerPaging.show(xRecyclerView, adapter, startPage, list);
    }

    /**
     * A finished request also ends the list's refresh or load-more state.
     */
    @Override
    public void hideProgress() {
        super.hideProgress();
        // Also runs when a request fails, so the pull spinner stops even when no rows come back;
        // complete skips a null list view.
        XRecyclerPaging.complete(xRecyclerView);
    }
}
