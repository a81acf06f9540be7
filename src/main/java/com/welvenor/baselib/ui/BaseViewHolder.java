/*
 * Row holder that owns an item binding and its click routing. The constructor wires one listener
 * to both the layout's doClick variable and the row. bindData writes item and position, then binds
 * at once.
 */
package com.welvenor.baselib.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselib.BR;

/**
 * Holder over an item binding. A tap on the row, or on a view the layout wires to its doClick
 * variable, reaches doClick. position is the item's index in the adapter's data.
 */
public class BaseViewHolder<E> extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;
    protected int position;

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        View.OnClickListener listener = this::doClick;
        // If the row layout has no doClick variable, setVariable returns false, and only the row
        // tap reaches doClick.
        binding.setVariable(BR.doClick, listener);
        itemView.setOnClickListener(listener);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void bindData(E item) {
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.position, position);
        // Binding at once keeps a recycled row from showing the previous item until the next
        // frame.
        binding.executePendingBindings();
    }

    /**
     * Empty by default; subclasses override it and tell views apart by id.
     */
    public void doClick(View view) {
    }
}
