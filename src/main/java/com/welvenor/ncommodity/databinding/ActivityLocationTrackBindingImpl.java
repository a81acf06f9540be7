/*
 * Fills ActivityLocationTrackBinding from an inflated activity_location_track tree and writes an
 * order's cities, addresses, date, time and waybill number into seven text views. The constructor
 * maps 15 slots, passes them to the superclass, keeps the root and two extra text views, clears
 * binding tags and calls invalidateAll. setItem or setVariable store the entity, raise a dirty bit
 * and request a rebind. executeBindings snapshots and clears mDirtyFlags under the lock, reads the
 * getters once and sets every text.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenor.ncommodity.R;

public class ActivityLocationTrackBindingImpl extends ActivityLocationTrackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.mapView, 9);
        sViewsWithIds.put(R.id.cl_owner_router, 10);
        sViewsWithIds.put(R.id.ll_time, 11);
        sViewsWithIds.put(R.id.iv_start, 12);
        sViewsWithIds.put(R.id.iv_dash, 13);
        sViewsWithIds.put(R.id.imageView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows item.getDateMMDD(); the superclass has no public field for this view.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows item.getDateHHMM().
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityLocationTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLocationTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. The tagged text views take slots 1 to
        // 7; for example, textView8 is slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.amap.api.maps.MapView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView8.setTag(null);
        this.tvOrderNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind. Because executeBindings tests 0x3, both this bit and
                // setItem's 0x1 refresh all seven texts.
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
        // Id 19 matches the one setItem passes to notifyPropertyChanged. Other ids return false
        // and leave item unchanged.
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity Item) {
        // The entity is stored before the flag is raised, so the requested rebind sees it. Because
        // onFieldChange returns false, the entity's own later changes are not observed, and a
        // changed entity needs setItem again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Taking and clearing the bits in one locked step lets a setItem from another thread
            // schedule another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity item = mItem;
        // All locals start null, so they stay null for any getter that is skipped.
        java.lang.String stringValueOfContextGetStringRString = null;
        java.lang.String itemToAddress = null;
        java.lang.String itemDateHHMM = null;
        java.lang.String stringValueOfContextGetStringRString1 = null;
        java.lang.String itemToCity = null;
        java.lang.String itemFromAddress = null;
        java.lang.String itemDateMMDD = null;
        java.lang.String itemFromCity = null;
        java.lang.String stringValueOfContextGetStringRString3 = null;
        java.lang.String itemWaybillNo = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item skips all seven getters. The three resource strings below are still
            // formatted, each with its single argument left null.
            if (item != null) {
                // read item.getToAddress()
                itemToAddress = item.getToAddress();
                // read item.getDateHHMM()
                itemDateHHMM = item.getDateHHMM();
                // read item.getToCity()
                itemToCity = item.getToCity();
                // read item.getFromAddress()
                itemFromAddress = item.getFromAddress();
                // read item.getDateMMDD()
                itemDateMMDD = item.getDateMMDD();
                // read item.getFromCity()
                itemFromCity = item.getFromCity();
                // read item.getWaybillNo()
                itemWaybillNo = item.getWaybillNo();
            }

                // read context.getString(R.string.commodity_discharge_city, itemToCity)
                stringValueOfContextGetStringRString1 = textView1.getResources().getString(R.string.commodity_discharge_city, itemToCity);
                // read context.getString(R.string.commodity_loading_city, itemFromCity)
                stringValueOfContextGetStringRString = textView.getResources().getString(R.string.commodity_loading_city, itemFromCity);
                // read context.getString(R.string.order_no_text, itemWaybillNo)
                stringValueOfContextGetStringRString3 = tvOrderNo.getResources().getString(R.string.order_no_text, itemWaybillNo);
        }
        // Both blocks share the 0x3 test, so the strings computed above are written only in the
        // same pass that built them. Each format string was read from the resources of the view it
        // fills.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDateMMDD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDateHHMM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stringValueOfContextGetStringRString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, stringValueOfContextGetStringRString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemToAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, itemFromAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, stringValueOfContextGetStringRString3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
