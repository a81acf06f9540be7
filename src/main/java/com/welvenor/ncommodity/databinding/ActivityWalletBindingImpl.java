/*
 * Fills the wallet binding's view fields by walking the inflated tree once, and tracks a single
 * dirty bit that records whether a rebind is pending. Each view with an id lands in a fixed slot
 * of a five-element array, with slot 0 holding the root LinearLayout. The private constructor
 * passes those slots to the base class in its parameter order. The layout binds no expressions, so
 * executeBindings only clears the flag.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenor.ncommodity.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot of the array that mapBindings returns. Slots 1 to 4 must
        // match the indices that the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.xrv_data, 2);
        sViewsWithIds.put(R.id.tv_bank, 3);
        sViewsWithIds.put(R.id.tv_withdraw, 4);
    }

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds which field. For example, bindings[0], the root, becomes
        // llContent and bindings[2] becomes xrvData.
        super(bindingComponent, root, 0
            , (com.welvenor.baselib.widget.Header) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.welvenor.baselib.widget.MyXRecyclerView) bindings[2]
            );
        // The root's tag was needed only while locating views. setRootTag then stores this binding
        // on root so that later bind calls on the same view find it.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, but this replaces it with the single bit 0x1, so a
                // new instance reports pending bindings until its first executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag because no view here depends on a variable; after one pass
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
