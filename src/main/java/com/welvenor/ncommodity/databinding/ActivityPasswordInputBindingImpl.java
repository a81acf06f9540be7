/*
 * Connects the password input layout to its binding by collecting seventeen id-tagged views and
 * the root into one array and handing them to the abstract parent. It has no variables or observed
 * fields. A single dirty flag tracks whether a rebind is pending: construction sets it,
 * hasPendingBindings reads it, and executeBindings clears it. executeBindings writes nothing to
 * the views, so what they show is entirely up to the code holding this binding.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenor.ncommodity.R;

public class ActivityPasswordInputBindingImpl extends ActivityPasswordInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(com.baidu.ocr.ui.R.id.header, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_pwd_border, 4);
        sViewsWithIds.put(R.id.et_pwd_1, 5);
        sViewsWithIds.put(R.id.pwd_line1, 6);
        sViewsWithIds.put(R.id.et_pwd_2, 7);
        sViewsWithIds.put(R.id.pwd_line2, 8);
        sViewsWithIds.put(R.id.et_pwd_3, 9);
        sViewsWithIds.put(R.id.pwd_line3, 10);
        sViewsWithIds.put(R.id.et_pwd_4, 11);
        sViewsWithIds.put(R.id.pwd_line4, 12);
        sViewsWithIds.put(R.id.et_pwd_5, 13);
        sViewsWithIds.put(R.id.pwd_line5, 14);
        sViewsWithIds.put(R.id.et_pwd_6, 15);
        sViewsWithIds.put(R.id.et_pwd_real, 16);
        sViewsWithIds.put(R.id.tv_remark, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPasswordInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 is the root plus the seventeen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's parameter order. The ImageView arguments take the
        // odd slots 5 through 15, the separators take the even slots 6 through 14, and the top
        // spacer comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (com.welvenor.baselib.widget.Header) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root is cleared once mapping is done. setRootTag then records this
        // binding on the root so lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
