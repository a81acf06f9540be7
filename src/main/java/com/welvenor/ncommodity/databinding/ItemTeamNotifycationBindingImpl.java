/*
 * Binding for a notification row whose layout declares no variables, so it binds nothing itself.
 * mapBindings locates the seven views that have ids, and the constructor hands them to the base
 * class and clears the root's tag. A rebind only clears mDirtyFlags.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTeamNotifycationBindingImpl extends ItemTeamNotifycationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, from view_message at 1 to tv_accept at
        // 7; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvenor.ncommodity.R.id.view_message, 1);
        sViewsWithIds.put(com.welvenor.ncommodity.R.id.tv_title, 2);
        sViewsWithIds.put(com.welvenor.ncommodity.R.id.tv_time, 3);
        sViewsWithIds.put(com.welvenor.ncommodity.R.id.tv_data, 4);
        sViewsWithIds.put(com.welvenor.ncommodity.R.id.view, 5);
        sViewsWithIds.put(com.welvenor.ncommodity.R.id.tv_refuse, 6);
        sViewsWithIds.put(com.welvenor.ncommodity.R.id.tv_accept, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTeamNotifycationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTeamNotifycationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the order of the base constructor's parameters, not by slot number. Five
        // of them are TextViews, so swapping two would still compile but hand the wrong view to a
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag stands for a full refresh; it keeps hasPendingBindings true
                // until the next pass.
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
        long dirtyFlags = 0;
        // There are no expressions to apply, so a pass just zeroes the flags under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
