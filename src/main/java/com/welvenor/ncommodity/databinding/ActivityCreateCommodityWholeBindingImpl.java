/*
 * Concrete binding for the whole commodity layout, which has no variables and no expressions. The
 * constructor has mapBindings fill a 41-slot array, with the root LinearLayout in slot 0 and slots
 * 1 to 40 taken from the id map. It then passes the views to the superclass in that class's
 * parameter order. The dirty flag only drives the base rebind cycle: invalidateAll sets one bit,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ActivityCreateCommodityWholeBindingImpl extends ActivityCreateCommodityWholeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves every view other than the root
        // through sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed array slot, and the constructor's casts index by these slot
        // numbers, so moving an id here means moving its cast as well.
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.ll_start_point, 3);
        sViewsWithIds.put(R.id.tv_start_address_title, 4);
        sViewsWithIds.put(R.id.ll_start_point_detail, 5);
        sViewsWithIds.put(R.id.tv_start_address, 6);
        sViewsWithIds.put(R.id.ll_end_point, 7);
        sViewsWithIds.put(R.id.tv_end_address_title, 8);
        sViewsWithIds.put(R.id.ll_end_point_detail, 9);
        sViewsWithIds.put(R.id.tv_end_address, 10);
        sViewsWithIds.put(R.id.ll_car_size, 11);
        sViewsWithIds.put(R.id.tv_car_type_size, 12);
        sViewsWithIds.put(R.id.ll_commodity_on, 13);
        sViewsWithIds.put(R.id.tv_commodity_time_on, 14);
        sViewsWithIds.put(R.id.ll_commodity_time_limit, 15);
        sViewsWithIds.put(R.id.tv_commodity_time_limit, 16);
        sViewsWithIds.put(R.id.ll_commodity_type, 17);
        sViewsWithIds.put(R.id.tv_commodity_type, 18);
        sViewsWithIds.put(R.id.ll_commodity_weight, 19);
        sViewsWithIds.put(R.id.tv_commodity_weight, 20);
        sViewsWithIds.put(R.id.ll_car_load, 21);
        sViewsWithIds.put(R.id.tv_car_load, 22);
        sViewsWithIds.put(R.id.sb_scan, 23);
        sViewsWithIds.put(R.id.sb_assign, 24);
        sViewsWithIds.put(R.id.ll_driver, 25);
        sViewsWithIds.put(R.id.tv_driver_name, 26);
        sViewsWithIds.put(R.id.tv_assign, 27);
        sViewsWithIds.put(R.id.sb_open_grabbing, 28);
        sViewsWithIds.put(R.id.tv_amount, 29);
        sViewsWithIds.put(R.id.tv_service_fee, 30);
        sViewsWithIds.put(R.id.ll_start_pay, 31);
        sViewsWithIds.put(R.id.tv_start_pay, 32);
        sViewsWithIds.put(R.id.ll_end_pay, 33);
        sViewsWithIds.put(R.id.tv_end_pay, 34);
        sViewsWithIds.put(R.id.et_client, 35);
        sViewsWithIds.put(R.id.et_remark, 36);
        sViewsWithIds.put(R.id.sb_driver_confirm_auto, 37);
        sViewsWithIds.put(R.id.sb_hide_amount, 38);
        sViewsWithIds.put(R.id.tv_preview, 39);
        sViewsWithIds.put(R.id.tv_create_commodity, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCreateCommodityWholeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is one more than the highest slot, 40, so every index in the id map fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCommodityWholeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are ordered by the superclass parameters, not by slot. For example, header is
        // third but sits in slot 2, and etClient comes first but sits in slot 35. The leading 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (com.welvenor.baselib.widget.Header) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.welvenor.ncommodity.widget.SwitchStateButton) bindings[24]
            , (com.welvenor.ncommodity.widget.SwitchStateButton) bindings[37]
            , (com.welvenor.ncommodity.widget.SwitchStateButton) bindings[38]
            , (com.welvenor.ncommodity.widget.SwitchStateButton) bindings[28]
            , (com.welvenor.ncommodity.widget.SwitchStateButton) bindings[23]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the other 40 views were located by id.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It exists so that hasPendingBindings reports true until
                // the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first runs, because the
            // constructor's invalidateAll leaves 0x1 set.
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
        // Nothing is observed, so no field change can ever require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flag under the lock is all this pass does; with no
            // expressions there is no view to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
