/*
 * Binds the activity_voucher layout and hides or shows one TextView, mboundView1, according to the
 * Boolean isCheck. setIsCheck, or setVariable with id 13, stores the value, sets dirty bit 0,
 * notifies property listeners and requests a rebind. invalidateAll, called at the end of
 * construction, sets bit 1. executeBindings takes and clears the flags under the lock. When either
 * bit is set, it unboxes isCheck and makes the TextView GONE for true and VISIBLE otherwise.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenor.ncommodity.R;

public class ActivityVoucherBindingImpl extends ActivityVoucherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2: slot 0 is the root LinearLayout and slot 1 is the TextView whose
        // visibility is bound, and neither has an entry in this id table.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.ll_load_voucher, 3);
        sViewsWithIds.put(R.id.iv_load_voucher, 4);
        sViewsWithIds.put(R.id.iv_load_voucher_commit, 5);
        sViewsWithIds.put(R.id.iv_load_voucher_del, 6);
        sViewsWithIds.put(R.id.ll_load_bill, 7);
        sViewsWithIds.put(R.id.iv_load_bill, 8);
        sViewsWithIds.put(R.id.iv_load_bill_commit, 9);
        sViewsWithIds.put(R.id.iv_load_bill_del, 10);
        sViewsWithIds.put(R.id.ll_unload_voucher, 11);
        sViewsWithIds.put(R.id.iv_unload_voucher, 12);
        sViewsWithIds.put(R.id.iv_unload_voucher_commit, 13);
        sViewsWithIds.put(R.id.iv_unload_voucher_del, 14);
        sViewsWithIds.put(R.id.ll_unload_bill, 15);
        sViewsWithIds.put(R.id.iv_unload_bill, 16);
        sViewsWithIds.put(R.id.iv_unload_bill_commit, 17);
        sViewsWithIds.put(R.id.iv_unload_bill_del, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the two private views plus the 17 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ActivityVoucherBinding's constructor: header first, then the bill and
        // voucher triplets, then the four LinearLayouts. So slot 8 is passed second and slot 3 is
        // passed fifteenth.
        super(bindingComponent, root, 0
            , (com.welvenor.baselib.widget.Header) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value of mDirtyFlags; with the mask
                // 0x3 in executeBindings, the first pass applies visibility even while isCheck is
                // still null.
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
        // 13 is the same id that setIsCheck passes to notifyPropertyChanged; other ids return
        // false, and a non-Boolean value for 13 fails the cast with ClassCastException.
        if (13 == variableId) {
            setIsCheck((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCheck(@Nullable java.lang.Boolean IsCheck) {
        this.mIsCheck = IsCheck;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the requested rebind runs, so they can see the new
        // mIsCheck while mboundView1 still shows the old visibility.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCheck = mIsCheck;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCheck = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsCheckViewGONEViewVISIBLE = 0;

        // Inside this block safeUnbox turns a null isCheck into false, so an unset value leaves
        // the TextView VISIBLE instead of throwing on unboxing.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isCheck)
                androidxDatabindingViewDataBindingSafeUnboxIsCheck = androidx.databinding.ViewDataBinding.safeUnbox(isCheck);

                // Example: after setIsCheck(true) the flags are 0x1, the mask test passes and the
                // TextView becomes GONE; after setIsCheck(false) or setIsCheck(null) it becomes
                // VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxIsCheckViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsCheck) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsCheckViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCheck
        flag 1 (0x2L): null
    flag mapping end*/
}
