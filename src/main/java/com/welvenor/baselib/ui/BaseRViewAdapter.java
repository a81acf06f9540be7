/*
 * RecyclerView adapter over one owned list of items. onCreateViewHolder inflates the subclass's
 * row layout as a binding and passes it to holderInstance. onBindViewHolder gives the holder its
 * index and item, and the data methods change the list and refresh the view.
 */
package com.welvenor.baselib.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over data-binding rows: subclasses give the row layout and build the holder.
 */
public abstract class BaseRViewAdapter<E, H extends BaseViewHolder> extends RecyclerView.Adapter<H> {
    private final Context mContext;
    /**
     * getItems and getData return this same live list, so changes made through them need a notify
     * call.
     */
    private final List<E> items = new ArrayList<>();

    public BaseRViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int layoutResId(int viewType);

    public abstract H holderInstance(ViewDataBinding binding);

    public H getHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, and false leaves attaching to the RecyclerView.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutResId(viewType), parent, false);
        return holderInstance(binding);
    }

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        // Set before bindData, so the binding's position variable gets this bind's index.
        holder.position = position;
        holder.bindData(getItem(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public E getItem(int position) {
        return items.get(position);
    }

    public List<E> getItems() {
        return items;
    }

    public List<E> getData() {
        return items;
    }

    /**
     * Example: setData(null) leaves an empty list and still refreshes the view.
     */
    public void setData(List<? extends E> data) {
        items.clear();
        addData(data);
    }

    public void addData(List<? extends E> data) {
        if (data != null) {
            items.addAll(data);
        }
        // Refreshes every row even when nothing was added.
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void notifyPosition(int position) {
        notifyItemChanged(position);
    }
}
