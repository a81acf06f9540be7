/*
 * Binds one source-detail entity to a row layout. The constructor maps the inflated view tree into
 * an 18-slot array, passes fourteen views to the superclass, keeps four more locally and marks
 * everything dirty. setItem or setVariable stores the entity, sets bit 0x1 of mDirtyFlags and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the flags under the lock, reads each getter of the entity once, derives visibilities and writes
 * text, checked state and visibility onto the views. Each method here touches mDirtyFlags only
 * inside synchronized(this).
 */
package com.welvenor.ncommodity.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ItemCommoditySourceBindingImpl extends ItemCommoditySourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value. Each id names the slot that mapBindings fills
        // in the bindings array, so R.id.iv_start lands in slot 12 and becomes the fourth view
        // handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_start, 12);
        sViewsWithIds.put(R.id.iv_dash, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.textView2, 16);
        sViewsWithIds.put(R.id.textView38, 17);
    }
    /**
     * Root layout from slot 0, kept privately alongside the three TextViews from slots 8, 10 and
     * 11 that receive bound values.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and fills an array of 18 entries. Slots 0–11 hold the views that get
     * their tag cleared below, and slots 12–17 hold the id-only views listed in sViewsWithIds.
     */
    public ItemCommoditySourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemCommoditySourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, matching onFieldChange, which reports every change as
        // unhandled.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view's tag was the marker mapBindings used to locate it, so it is cleared
        // here. setRootTag then attaches this binding to the root view.
        this.cbEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.textView18.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass writes every view even if setItem is never
        // called. With a null item the row shows empty texts, the checkbox is unchecked and GONE,
        // and textView4 is INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs. Bit 0x2 alone is enough because every view write in
        // executeBindings is gated by mask 0x3, which covers both this bit and the item bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, which holds from construction (the field starts at all ones)
        // until executeBindings clears it.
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
        // Id 19 is the same id setItem passes to notifyPropertyChanged. Any other id returns false
        // and leaves the binding untouched, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.custom.CustomSourceDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvenor.ncommodity.data.custom.CustomSourceDetailEntity Item) {
        // Stores the entity, marks bit 0x1, announces property 19 to listeners and schedules a
        // rebind. The views change only later, when executeBindings runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable child fields are registered, so every change notification is reported as
        // not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A setItem that arrives during the pass
        // therefore re-marks the binding for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when item is null: null strings and false booleans, which the views below
        // render as empty text and hidden or unchecked controls.
        java.lang.String itemRefreshDate = null;
        java.lang.String itemToCity = null;
        com.welvenor.ncommodity.data.custom.CustomSourceDetailEntity item = mItem;
        java.lang.String itemSourceInfoStr = null;
        int mboundView8Visibility = 0;
        boolean itemIsRejection = false;
        java.lang.String itemFromAddressName = null;
        boolean cbEditChecked = false;
        java.lang.String itemSourceTypeStr = null;
        java.lang.String itemToAddressName = null;
        boolean itemUnitShow = false;
        int cbEditVisibility = 0;
        java.lang.String itemFromCity = null;
        boolean itemIsCbShow = false;
        java.lang.String itemHideAmount = null;
        java.lang.String itemRoleName = null;
        boolean itemSourceTypeStrIsEmpty = false;
        boolean itemRoleNameIsDriverUser = false;
        boolean textView18Shown = false;
        int textView4Visibility = 0;
        int textView18Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips every read and leaves the defaults above in place.
                if (item != null) {
                    // read item.refreshDate
                    itemRefreshDate = item.getRefreshDate();
                    // read item.isRejection
                    itemIsRejection = item.isRejection();
                    // read item.toCity
                    itemToCity = item.getToCity();
                    // read item.unitShow
                    itemUnitShow = item.getUnitShow();
                    // read item.sourceInfoStr
                    itemSourceInfoStr = item.getSourceInfoStr();
                    // read item.fromAddressName
                    itemFromAddressName = item.getFromAddressName();
                    // read item.sourceTypeStr
                    itemSourceTypeStr = item.getSourceTypeStr();
                    // read item.toAddressName
                    itemToAddressName = item.getToAddressName();
                    // read item.cbShow
                    itemIsCbShow = item.isCbShow();
                    // read item.fromCity
                    itemFromCity = item.getFromCity();
                    // read item.check
                    cbEditChecked = item.isCheck();
                    // read item.hideAmount
                    itemHideAmount = item.getHideAmount();
                    // read item.roleName
                    itemRoleName = item.getRoleName();
                }
            // These extra bits only record, on the local copy, which branch each condition took.
            // They are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                // When unitShow is false, textView4 becomes INVISIBLE and keeps its space in the
                // layout. The checkbox differs: when cbShow is false it collapses with GONE.
                if(itemUnitShow) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsCbShow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.unitShow ? View.VISIBLE : View.INVISIBLE
                textView4Visibility = ((itemUnitShow) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read TextUtils.isEmpty(item.sourceTypeStr)
                itemSourceTypeStrIsEmpty = TextUtils.isEmpty(itemSourceTypeStr);
                // read item.cbShow ? View.VISIBLE : View.GONE
                cbEditVisibility = ((itemIsCbShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.equals(item.roleName , "py_driver_user")
                itemRoleNameIsDriverUser = TextUtils.equals(itemRoleName , "py_driver_user");
            // An empty or null sourceTypeStr hides mboundView8 with GONE. For example, "" or null
            // gives GONE, while "abc" makes it VISIBLE showing that text.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSourceTypeStrIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read TextUtils.isEmpty(item.sourceTypeStr) ? View.GONE : View.VISIBLE
                mboundView8Visibility = ((itemSourceTypeStrIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !TextUtils.equals(item.roleName , "py_driver_user") && item.isRejection
                textView18Shown = !itemRoleNameIsDriverUser && itemIsRejection;
            // textView18 shows only for a rejected item whose roleName differs from
            // "py_driver_user". With roleName null and isRejection true, equals is false, so shown
            // is true and the view is VISIBLE. With roleName "py_driver_user" it is GONE whatever
            // isRejection holds.
            if((dirtyFlags & 0x3L) != 0) {
                if(textView18Shown) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                textView18Visibility = ((textView18Shown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are touched only when the item changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cbEdit.setVisibility(cbEditVisibility);
            // CompoundButtonBindingAdapter.setChecked changes the state only when it differs from
            // the current one, so an unchanged value fires no change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbEdit, cbEditChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemFromAddressName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemToAddressName);
            this.mboundView8.setVisibility(mboundView8Visibility);
            // Text is written even when the view is GONE, so a null value clears whatever the view
            // showed before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemSourceTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemFromCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, itemToCity);
            this.textView18.setVisibility(textView18Visibility);
            this.textView4.setVisibility(textView4Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, itemHideAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, itemRefreshDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, itemSourceInfoStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
