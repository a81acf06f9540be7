/*
 * Concrete binding for the wallet list layout, which declares no bound variables. mapBindings
 * fills a four-slot array: slot 0 is the root LinearLayout, and slots 1 to 3 are the views listed
 * in sViewsWithIds. The private constructor passes those slots to the parent fields. The dirty
 * flags are guarded by the object's lock; invalidateAll sets them and executeBindings clears them
 * without binding any values.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.Header;
import com.welvenor.baselib.widget.MyXRecyclerView;
import com.welvenor.ncommodity.R;

public class ActivityWalletListBindingImpl extends ActivityWalletListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array, and these slot numbers must match the
     * casts in the private constructor. For example, R.id.xrv_data at slot 3 becomes xrvData.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.xrv_data, 3);
    }

    public ActivityWalletListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWalletListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (Header) bindings[2]
            , (LinearLayout) bindings[0]
            , (View) bindings[1]
            , (MyXRecyclerView) bindings[3]
            );
        // Clears the binding marker tag on the root; setRootTag then records this binding on the
        // root view.
        this.llContent.setTag(null);

        setRootTag(root);
        // Flags the binding so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is narrowed to the single
                // bit 0x1.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the same lock that invalidateAll uses, so a request
            // that arrives during a pass sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
