/*
 * Concrete binding for dialog_input: it finds the layout's views by id and passes them to
 * DialogInputBinding. The layout binds no variables or fields, so a binding pass does nothing but
 * clear the dirty flag.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class DialogInputBindingImpl extends DialogInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills; slot 0 is the root
        // LinearLayout, which needs no id entry.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The arguments follow the superclass order, so slots 2, 3, 4 and 1
        // become etPhone, tvCancel, tvConfirm and tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root, which lets DataBindingUtil.getBinding return it for that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves exactly bit 0x1, the only flag this class
                // defines.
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
        // The layout declares no variables, so nothing is stored and the result is true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression updates a view, so clearing the flag is all that makes hasPendingBindings
        // turn false.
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
