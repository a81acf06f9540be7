/*
 * Implements ActivityScanInputFirstBinding for one layout. mapBindings fills ten slots: slot 0 is
 * the root LinearLayout, slot 1 is the TextView that shows the item's waybill number, and slots 2
 * to 9 come from sViewsWithIds. A long of dirty bits records pending work: 0x1 is set by setItem
 * and 0x2 by invalidateAll. executeBindings takes and clears those bits under a lock. If either
 * bit was set, it copies item.getWaybillNo() into that TextView, or null when there is no item.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ActivityScanInputFirstBindingImpl extends ActivityScanInputFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // those views are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 2);
        // The Header's id comes from the R class of another package, not from this module's R.
        sViewsWithIds.put(com.baidu.ocr.ui.R.id.header, 3);
        sViewsWithIds.put(R.id.et_pick_no, 4);
        sViewsWithIds.put(R.id.et_weight_send_actual, 5);
        sViewsWithIds.put(R.id.et_weight_receive_actual, 6);
        sViewsWithIds.put(R.id.tv_load_time, 7);
        sViewsWithIds.put(R.id.tv_unload_time, 8);
        sViewsWithIds.put(R.id.tv_commit, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityScanInputFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the number of slots; it must cover the highest index, 9, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScanInputFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed; onFieldChange always returns false.
        // Slot 6 goes to the receive-weight field and slot 5 to the send-weight field, matching
        // the ids registered above.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.welvenor.baselib.widget.Header) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings relied on, now that the views are held in
        // fields.
        this.llContent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the waybill text even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidate bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id this class accepts for the item variable; setItem passes the same id to
        // notifyPropertyChanged. Any other id is reported as not set.
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity Item) {
        // The field is written before the dirty bit is raised, so a rebind that reads mItem sees
        // the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
        java.lang.String itemWaybillNo = null;
        com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity item = mItem;

        // The mask 0x3 covers both the item bit and the invalidate bit. For example, if only
        // setItem ran, the flags are 0x1, and 0x1 & 0x3 = 1, so the text is rebound. A null item
        // leaves itemWaybillNo null and clears the text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.waybillNo
                    itemWaybillNo = item.getWaybillNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemWaybillNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
