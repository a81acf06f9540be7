/*
 * Binds a commodity type entity and a list position to one CheckBox. The item drives checked
 * state, text and text color, while the position drives only the right margin. setItem sets bit
 * 0x1 and setPosition sets bit 0x2 of mDirtyFlags. invalidateAll sets bit 0x4, which both masks
 * 0x5 and 0x6 include, so it refreshes both groups. executeBindings takes and clears the flags
 * under the lock, then recomputes and writes only the groups whose bits are set.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ItemCommodityTagBindingImpl extends ItemCommodityTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the CheckBox in slot 0 is the only mapped view, so mapBindings
        // needs a one-slot array and no id table.
        sViewsWithIds = null;
    }

    public ItemCommodityTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCommodityTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        // Clears the tag mapBindings used to find the CheckBox, then attaches this binding to the
        // root.
        this.cbTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 19 and 20 match the ids that setItem and setPosition report through
        // notifyPropertyChanged. An unknown id returns false and changes nothing.
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.entity.order.CommodityTypeEntity) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvenor.ncommodity.data.entity.order.CommodityTypeEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only bit 0x2 is set, so a position change rewrites the margin without re-reading the
        // item or touching the text.
        this.mPosition = Position;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCargoTypeName = null;
        com.welvenor.ncommodity.data.entity.order.CommodityTypeEntity item = mItem;
        java.lang.Integer position = mPosition;
        boolean itemChecked = false;
        boolean positionEquals4 = false;
        int itemCheckedTextColor = 0;
        float cbTagMarginRight = 0;

        // Group for bit 0x1 or 0x4. A null item leaves the text null and checked false, which
        // selects color_657785.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.cargoTypeName
                    itemCargoTypeName = item.getCargoTypeName();
                    // read item.checked
                    itemChecked = item.isChecked();
                }
            // Checked items use color_221716 and unchecked ones color_657785, with
            // getColorFromResource resolving the id through cbTag.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.checked ? @color/color_221716 : @color/color_657785
                itemCheckedTextColor = getColorFromResource(cbTag, ((itemChecked) ? (R.color.color_221716) : (R.color.color_657785)));
        }
        // Group for bit 0x2 or 0x4. safeUnbox turns a null position into 0, so null and 3 both
        // give dp_8, and only exactly 4 gives dp_0.
        if ((dirtyFlags & 0x6L) != 0) {

                // read position == 4
                positionEquals4 = (androidx.databinding.ViewDataBinding.safeUnbox(position) == 4);
            if((dirtyFlags & 0x6L) != 0) {
                if(positionEquals4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read position == 4 ? @dimen/dp_0 : @dimen/dp_8
                cbTagMarginRight = ((positionEquals4) ? (cbTag.getResources().getDimension(R.dimen.dp_0)) : (cbTag.getResources().getDimension(R.dimen.dp_8)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTag, itemChecked);
            // Text color is applied in the same pass as the checked state, so the two agree once
            // executeBindings finishes.
            this.cbTag.setTextColor(itemCheckedTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbTag, itemCargoTypeName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // getDimension returns the size already converted to pixels for the display, passed as
            // a float.
            com.welvenor.baselib.widget.MarginBindingAdapter.setMarginRight(this.cbTag, cbTagMarginRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
