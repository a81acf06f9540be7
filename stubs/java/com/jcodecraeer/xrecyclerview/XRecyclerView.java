// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview.XRecyclerView): a RecyclerView with header
// views above the items (the adapter is wrapped in a ConcatAdapter behind a header adapter, so
// getAdapter() is that ConcatAdapter and holders' getBindingAdapterPosition() stays relative to the
// app's adapter), a refresh callback through refresh(), and a load-more callback when scrolled to the
// end. No pull gesture or footer art.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private final HeaderAdapter headerAdapter = new HeaderAdapter();
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public LoadingListener getLoadingListener() {
        return loadingListener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            isLoadingData = false;
        }
    }

    public void addHeaderView(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerAdapter.views.add(view);
        headerAdapter.notifyItemInserted(headerAdapter.views.size() - 1);
    }

    /** Starts a refresh as a pull would: the listener's onRefresh, when pull refresh is enabled. */
    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null) {
            loadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        setNoMore(false);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new ConcatAdapter(headerAdapter, adapter));
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LayoutManager layoutManager = getLayoutManager();
        Adapter wrapped = getAdapter();
        // Unlike XRecyclerView, a refresh under way does not hold back load more here. This stub
        // keeps no refreshing state, so onLoadMore can fire between refresh() and
        // refreshComplete().
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadingMoreEnabled || isLoadingData
                || isNoMore || layoutManager == null || wrapped == null) {
            return;
        }
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] last = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = last[0];
            for (int position : last) {
                lastVisible = Math.max(lastVisible, position);
            }
        } else {
            return;
        }
        int itemCount = wrapped.getItemCount();
        if (layoutManager.getChildCount() > 0 && lastVisible >= itemCount - 1
                && itemCount > layoutManager.getChildCount()) {
            isLoadingData = true;
            loadingListener.onLoadMore();
        }
    }

    /** One item per header view, each of its own view type. */
    private static class HeaderAdapter extends Adapter<ViewHolder> {
        final List<View> views = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = views.get(viewType);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            ViewHolder holder = new ViewHolder(view) {
            };
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return views.size();
        }
    }
}
