/*
 * Writes an OperationLogEntity's create time and task remark into two text views. A setItem call,
 * made directly or through setVariable with BR.item, stores the entity, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. When the rebind runs, executeBindings
 * takes and clears the flags under the instance lock, reads the getters only for a non-null entity
 * and pushes the values, null included, into the views. No observable fields are tracked, so a
 * change inside the entity shows only after setItem or invalidateAll is called again.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.BR;
import com.welvenor.ncommodity.data.entity.order.OperationLogEntity;

public class ItemOrderLogBindingImpl extends ItemOrderLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: slot 0 is the root
        // ConstraintLayout, and slots 1 and 2 are the text views; no included layouts or id-only
        // views are needed, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matters: bindings[2] becomes textView15 and bindings[1] becomes textView17,
        // matching the parameter order of the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are needed only while mapBindings finds the views, so they are cleared
        // here.
        this.mboundView0.setTag(null);
        this.textView15.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind fills the views even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests the
                // combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        if (BR.item == variableId) {
            setItem((OperationLogEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OperationLogEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateTime = null;
        com.welvenor.ncommodity.data.entity.order.OperationLogEntity item = mItem;
        java.lang.String itemTaskRemark = null;

        // Mask 0x3 covers both a new item (0x1) and a full invalidation (0x2); with a null item
        // both strings stay null and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.taskRemark
                    itemTaskRemark = item.getTaskRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, itemCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, itemTaskRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
