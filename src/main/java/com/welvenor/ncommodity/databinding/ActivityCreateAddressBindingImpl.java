/*
 * Fills the address form from an AddressEntity. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. When either bit is set (mask 0x3), it reads five string getters from the item
 * and writes them into three EditTexts and two TextViews. A null item sends null to all five
 * views.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.address.AddressEntity;

public class ActivityCreateAddressBindingImpl extends ActivityCreateAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with no bound expression are listed here. Slots 0 to 5 hold the root and the
        // five bound views, which mapBindings finds by their tags, so these ids start at 6.
        sViewsWithIds.put(R.id.top_view, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.ll_select_area, 8);
        sViewsWithIds.put(R.id.tv_option, 9);
    }
    /**
     * Holds the root layout, kept here because the base class declares no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCreateAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root, five bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick bindings slots by index; for example, etName is slot 1 and tvPCD is slot
        // 4. They must line up with the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.welvenor.baselib.widget.Header) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.etIdNum.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvPCD.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. setItem uses 0x1, and executeBindings acts on
                // either.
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
        // 19 is the id this class uses for item, the same one passed to notifyPropertyChanged. Any
        // other id returns false, so the caller knows it was not handled.
        if (19 == variableId) {
            // A non-null value that is not an AddressEntity throws ClassCastException here.
            setItem((com.welvenor.ncommodity.data.entity.address.AddressEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvenor.ncommodity.data.entity.address.AddressEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that item changed before the rebind is scheduled.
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
        // Copying and clearing in one locked step means a setItem that lands during binding sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressEntity item = mItem;
        java.lang.String itemContactPhone = null;
        java.lang.String itemContactIdNumber = null;
        java.lang.String itemContact = null;
        java.lang.String itemPCDStr = null;
        java.lang.String itemAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all five strings stay null and are still passed to the setters
                // below, so the views do not keep the previous address.
                if (item != null) {
                    // read item.contactPhone
                    itemContactPhone = item.getContactPhone();
                    // read item.contactIdNumber
                    itemContactIdNumber = item.getContactIdNumber();
                    // read item.contact
                    itemContact = item.getContact();
                    // read item.PCDStr
                    itemPCDStr = item.getPCDStr();
                    // read item.address
                    itemAddress = item.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // contactIdNumber goes to etIdNum, contact to etName, contactPhone to etPhone, address
            // to tvAddress and PCDStr to tvPCD. TextViewBindingAdapter skips any view whose text
            // already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdNum, itemContactIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, itemContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, itemContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPCD, itemPCDStr);
        }
    }
}
