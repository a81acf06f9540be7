/*
 * Binds the bulk commodity creation layout. The constructor gathers 45 views into one array,
 * passes them to the superclass fields and schedules a first full bind. Two nullable Boolean
 * variables drive the screen: isScan picks which of seven rows are shown, and isUpdate picks the
 * commit button's text. Setters and invalidateAll set bits in mDirtyFlags under the instance lock
 * and then request a rebind. executeBindings later snapshots and clears those bits and touches
 * only the views whose masks match.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ActivityCreateCommodityBulkBindingImpl extends ActivityCreateCommodityBulkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a fixed slot in the bindings array. Slots start at 9 because 0 to 8
        // hold the root and the eight views that carry bindings, and those views are not looked up
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 9);
        sViewsWithIds.put(R.id.ll_start_point, 10);
        sViewsWithIds.put(R.id.tv_start_address_title, 11);
        sViewsWithIds.put(R.id.ll_start_point_detail, 12);
        sViewsWithIds.put(R.id.tv_start_address, 13);
        sViewsWithIds.put(R.id.ll_end_point, 14);
        sViewsWithIds.put(R.id.tv_end_address_title, 15);
        sViewsWithIds.put(R.id.ll_end_point_detail, 16);
        sViewsWithIds.put(R.id.tv_end_address, 17);
        sViewsWithIds.put(R.id.ll_car_size, 18);
        sViewsWithIds.put(R.id.tv_car_type_size, 19);
        sViewsWithIds.put(R.id.ll_commodity_on, 20);
        sViewsWithIds.put(R.id.tv_commodity_time_on, 21);
        sViewsWithIds.put(R.id.ll_commodity_time_limit, 22);
        sViewsWithIds.put(R.id.tv_commodity_time_limit, 23);
        sViewsWithIds.put(R.id.ll_commodity_type, 24);
        sViewsWithIds.put(R.id.tv_commodity_type, 25);
        sViewsWithIds.put(R.id.sb_scan, 26);
        sViewsWithIds.put(R.id.tv_commodity_weight, 27);
        sViewsWithIds.put(R.id.tv_car_load, 28);
        sViewsWithIds.put(R.id.tv_commodity_num, 29);
        sViewsWithIds.put(R.id.tv_commodity_total_weight, 30);
        sViewsWithIds.put(R.id.tv_commodity_single_weight, 31);
        sViewsWithIds.put(R.id.tv_commodity_single_freight, 32);
        sViewsWithIds.put(R.id.tv_commodity_single_car_freight, 33);
        sViewsWithIds.put(R.id.tv_amount, 34);
        sViewsWithIds.put(R.id.tv_service_fee, 35);
        sViewsWithIds.put(R.id.ll_start_pay, 36);
        sViewsWithIds.put(R.id.tv_start_pay, 37);
        sViewsWithIds.put(R.id.ll_end_pay, 38);
        sViewsWithIds.put(R.id.tv_end_pay, 39);
        sViewsWithIds.put(R.id.et_client, 40);
        sViewsWithIds.put(R.id.et_remark, 41);
        sViewsWithIds.put(R.id.sb_driver_confirm_auto, 42);
        sViewsWithIds.put(R.id.sb_hide_amount, 43);
        sViewsWithIds.put(R.id.tv_preview, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCreateCommodityBulkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 is the array length: slot 0 for the root plus the highest index used, 44. Raising a
        // slot number in the id map without raising this count would index past the end of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCommodityBulkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the super constructor in its parameter order, not in slot order, so each
        // cast must keep both its slot and its position. The leading 0 means no observable objects
        // are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[41]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.welvenor.ncommodity.widget.SwitchStateButton) bindings[42]
            , (com.welvenor.ncommodity.widget.SwitchStateButton) bindings[43]
            , (com.welvenor.ncommodity.widget.SwitchStateButton) bindings[26]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[37]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the eight bound views carry the layout tags that mapping relied on. These
        // tags are cleared once every slot is filled, and setRootTag then links the root view back
        // to this binding.
        this.mboundView0.setTag(null);
        this.llCommodityWeight.setTag(null);
        this.llCarLoad.setTag(null);
        this.llCommodityNum.setTag(null);
        this.llCommodityTotalWeight.setTag(null);
        this.llCommoditySingleCarWeight.setTag(null);
        this.llCommoditySingleFreight.setTag(null);
        this.llCommoditySingleCarFreight.setTag(null);
        this.tvCommit.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone matches both masks in
                // executeBindings (0x5 and 0x6), so any isScan or isUpdate bits that were pending
                // are still covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings resets the field, including the
            // all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 reaches setIsScan and id 18 reaches setIsUpdate, the same ids those setters pass
        // to notifyPropertyChanged. A value that is not a Boolean fails the cast with
        // ClassCastException, while null is accepted.
        if (16 == variableId) {
            setIsScan((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setIsUpdate((java.lang.Boolean) variable);
        }
        else {
            // An unknown id leaves every field untouched and reports false, so the caller learns
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsScan(@Nullable java.lang.Boolean IsScan) {
        this.mIsScan = IsScan;
        synchronized(this) {
            // Example: setIsScan(true) leaves 0x1 set. Because 0x1 & 0x5 is nonzero, the seven
            // rows are reset. Because 0x1 & 0x6 is zero, the commit text is left untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row merge into one pass over the accumulated bits.
        super.requestRebind();
    }

    @Override
    public void setIsUpdate(@Nullable java.lang.Boolean IsUpdate) {
        this.mIsUpdate = IsUpdate;
        synchronized(this) {
            // Bit 0x2 only reaches the text block, which is masked by 0x6, so changing isUpdate
            // never changes row visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock. A setter that runs during this
            // pass sets its bit again and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock is released. If a setter races this read, its bit
        // is already set again, so the next pass picks up the newer value.
        java.lang.Boolean isScan = mIsScan;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsScan = false;
        int isScanViewVISIBLEViewGONE = 0;
        int isScanViewGONEViewVISIBLE = 0;
        java.lang.Boolean isUpdate = mIsUpdate;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUpdate = false;
        java.lang.String isUpdateTvCommitText = null;

        // Mask 0x5 covers isScan plus the invalidate-all bit. safeUnbox turns a null isScan into
        // false. Before any value is set, the weight, car load and count rows are therefore shown
        // and the four single and total rows are gone; true swaps the two groups.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isScan)
                androidxDatabindingViewDataBindingSafeUnboxIsScan = androidx.databinding.ViewDataBinding.safeUnbox(isScan);


                // read androidx.databinding.ViewDataBinding.safeUnbox(isScan) ? View.VISIBLE : View.GONE
                isScanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsScan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isScan) ? View.GONE : View.VISIBLE
                isScanViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsScan) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 covers isUpdate plus the invalidate-all bit. A null isUpdate unboxes to false
        // and selects the second of the two fixed labels.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isUpdate)
                androidxDatabindingViewDataBindingSafeUnboxIsUpdate = androidx.databinding.ViewDataBinding.safeUnbox(isUpdate);


                // read androidx.databinding.ViewDataBinding.safeUnbox(isUpdate) ? "确认修改" : "发布货源"
                isUpdateTvCommitText = ((androidxDatabindingViewDataBindingSafeUnboxIsUpdate) ? ("确认修改") : ("发布货源"));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.llCarLoad.setVisibility(isScanViewGONEViewVISIBLE);
            this.llCommodityNum.setVisibility(isScanViewGONEViewVISIBLE);
            // From here on, the four single and total rows take the opposite value to llCarLoad,
            // llCommodityNum and llCommodityWeight, so the two groups are never shown together.
            this.llCommoditySingleCarFreight.setVisibility(isScanViewVISIBLEViewGONE);
            this.llCommoditySingleCarWeight.setVisibility(isScanViewVISIBLEViewGONE);
            this.llCommoditySingleFreight.setVisibility(isScanViewVISIBLEViewGONE);
            this.llCommodityTotalWeight.setVisibility(isScanViewVISIBLEViewGONE);
            this.llCommodityWeight.setVisibility(isScanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommit, isUpdateTvCommitText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isScan
        flag 1 (0x2L): isUpdate
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
