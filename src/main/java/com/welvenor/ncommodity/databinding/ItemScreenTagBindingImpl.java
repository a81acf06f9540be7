/*
 * Shows one selectable tag as a CheckBox, using the item's vehicle value as its text and its
 * isCheck state as both the checked state and the text colour. setItem and setPosition store
 * values held in the superclass and OR bits 0x1 and 0x2 into mDirtyFlags, while invalidateAll sets
 * 0x4. executeBindings updates the CheckBox only when bit 0x1 or 0x4 is present.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemScreenTagBindingImpl extends ItemScreenTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views

    public ItemScreenTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view is itself the CheckBox, so bindings[0] becomes cbTag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemScreenTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        this.cbTag.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which falls inside the 0x5 mask and so refreshes
                // the CheckBox.
                mDirtyFlags = 0x4L;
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
        // Ids 19 and 20 are the ones setItem and setPosition report; other ids return false, and a
        // value of the wrong type fails the cast.
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.entity.home.screen.ScreenSelectItemEntity) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvenor.ncommodity.data.entity.home.screen.ScreenSelectItemEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Set under the lock so that executeBindings, which reads and zeroes the flags under
            // the same lock, cannot drop this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setter running afterwards sets its
        // bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.ncommodity.data.entity.home.screen.ScreenSelectItemEntity item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.String itemVehicleValue = null;
        boolean itemIsCheck = false;
        int itemIsCheckTextColor = 0;

        // 0x5 means the item changed or everything was invalidated. A null item leaves itemIsCheck
        // false and the text null, which also selects the second colour.
        if ((dirtyFlags & 0x5L) != 0) {

                // Example: an item whose isCheck is true gives color_221716 and a checked box,
                // while isCheck false or no item gives color_657785 and an unchecked box.
                if (item != null) {
                    // read item.vehicleValue
                    itemVehicleValue = item.getVehicleValue();
                    // read item.isCheck
                    itemIsCheck = item.isCheck();
                }


                // read item.isCheck ? @color/color_221716 : @color/color_657785
                itemIsCheckTextColor = getColorFromResource(cbTag, ((itemIsCheck) ? (com.welvenor.ncommodity.R.color.color_221716) : (com.welvenor.ncommodity.R.color.color_657785)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Checked state, colour and text are all written from the same snapshot, so they
            // always agree with one another.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTag, itemIsCheck);
            this.cbTag.setTextColor(itemIsCheckTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbTag, itemVehicleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
