/*
 * Binds the history-list layout's root LinearLayout, top view, header and MyXRecyclerView into the
 * fields of ActivityHistoryListBinding, then runs the dirty-flag cycle with no bound variables.
 * The constructor maps the views, clears the root's tag and calls invalidateAll, and
 * executeBindings only clears the flag.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenor.ncommodity.R;

public class ActivityHistoryListBindingImpl extends ActivityHistoryListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(com.baidu.ocr.ui.R.id.header, 2);
        sViewsWithIds.put(com.baidu.ocr.ui.R.id.xrv_data, 3);
    }

    public ActivityHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvenor.baselib.widget.Header) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.welvenor.baselib.widget.MyXRecyclerView) bindings[3]
            );
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here. Any non-zero value makes hasPendingBindings
                // return true until executeBindings clears it.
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
        // No variable is stored, and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so there is no observed field to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
