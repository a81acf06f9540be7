/*
 * Fills ActivityLoadVoucherBinding from an inflated activity_load_voucher tree and keeps
 * tvComplete's visibility in step with isCheck. The constructor maps 22 view slots, hands them to
 * the superclass, clears binding tags and calls invalidateAll. setIsCheck or setVariable later
 * mark the binding dirty and request a rebind. executeBindings then snapshots and clears
 * mDirtyFlags under the instance lock, and hides tvComplete when isCheck is true and shows it
 * otherwise.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenor.ncommodity.R;

public class ActivityLoadVoucherBindingImpl extends ActivityLoadVoucherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(com.baidu.ocr.ui.R.id.header, 3);
        sViewsWithIds.put(R.id.ll_load, 4);
        sViewsWithIds.put(R.id.ll_load_voucher, 5);
        sViewsWithIds.put(R.id.iv_load_voucher, 6);
        sViewsWithIds.put(R.id.iv_load_voucher_commit, 7);
        sViewsWithIds.put(R.id.iv_load_voucher_del, 8);
        sViewsWithIds.put(R.id.ll_load_bill, 9);
        sViewsWithIds.put(R.id.iv_load_bill, 10);
        sViewsWithIds.put(R.id.iv_load_bill_commit, 11);
        sViewsWithIds.put(R.id.iv_load_bill_del, 12);
        sViewsWithIds.put(R.id.ll_unload, 13);
        sViewsWithIds.put(R.id.ll_unload_voucher, 14);
        sViewsWithIds.put(R.id.iv_unload_voucher, 15);
        sViewsWithIds.put(R.id.iv_unload_voucher_commit, 16);
        sViewsWithIds.put(R.id.iv_unload_voucher_del, 17);
        sViewsWithIds.put(R.id.ll_unload_bill, 18);
        sViewsWithIds.put(R.id.iv_unload_bill, 19);
        sViewsWithIds.put(R.id.iv_unload_bill_commit, 20);
        sViewsWithIds.put(R.id.iv_unload_bill_del, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoadVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoadVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot registered for that view's id above; for example, ivLoadBill is
        // slot 10 from R.id.iv_load_bill.
        super(bindingComponent, root, 0
            , (com.welvenor.baselib.widget.Header) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping removes the markers that were used to locate the bound
        // views.
        this.mboundView0.setTag(null);
        this.tvComplete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. It is enough to make executeBindings refresh
                // tvComplete because the check there tests 0x3.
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
        // Id 13 is the same id that setIsCheck reports to notifyPropertyChanged. Any other id is
        // refused and returns false.
        if (13 == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setIsCheck((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCheck(@Nullable java.lang.Boolean IsCheck) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // value.
        this.mIsCheck = IsCheck;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Copying and then zeroing under the lock lets setters called during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCheck = mIsCheck;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCheck = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsCheckViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read ViewDataBinding.safeUnbox(isCheck)
                    androidxDatabindingViewDataBindingSafeUnboxIsCheck = androidx.databinding.ViewDataBinding.safeUnbox(isCheck);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsCheck) {
                            // Bits 0x4 and 0x8 are set only on the local copy and are not read
                            // again in this method.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(isCheck) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxIsCheckViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsCheck) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvComplete.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsCheckViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCheck
        flag 1 (0x2L): null
        flag 2 (0x4L): isCheck ? View.GONE : View.VISIBLE, isCheck false
        flag 3 (0x8L): isCheck ? View.GONE : View.VISIBLE, isCheck true
    flag mapping end*/
}
