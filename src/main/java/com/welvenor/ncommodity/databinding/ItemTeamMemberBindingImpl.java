/*
 * Binds a driver entry into a removable member row: a round avatar, the real name, a formatted
 * phone number and a remove button. setItem raises dirty bit 0x1 and setDoClick raises 0x2, and
 * each then requests a rebind. executeBindings takes and clears the bits under the lock.
 * Entity-driven views refresh under mask 0x5, and the remove listener refreshes under 0x6.
 * invalidateAll sets 0x4, which satisfies both masks.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ItemTeamMemberBindingImpl extends ItemTeamMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0, then the avatar, the two texts and the remove view at
        // indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        this.tvRemove.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every view. It also overwrites the all-ones starting value
        // of mDirtyFlags with 0x4.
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
            // True while any change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 19 and 7 are dispatched to the typed setters, and any other id yields false.
        boolean variableSet = true;
        if (19 == variableId) { // item
            setItem((com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity) variable);
        }
        else if (7 == variableId) { // doClick
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setDoClick(@Nullable android.view.View.OnClickListener DoClick) {
        // Unlike the add-member row, this setter marks bit 0x2 and requests a rebind, so a new
        // listener reaches tvRemove.
        this.mDoClick = DoClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // Reading and clearing the flags in one locked step keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity item = mItem;
        android.view.View.OnClickListener doClick = mDoClick;
        java.lang.String itemRealName = null;
        java.lang.String itemPhone = null;
        java.lang.String textPhone = null;
        java.lang.String itemUserAvatar = null;

        // Reached on an item change or a full invalidate. With a null item, realName and the
        // avatar URL stay null and the phone format receives a null argument.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.realName
                    itemRealName = item.getRealName();
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.userAvatar
                    itemUserAvatar = item.getUserAvatar();
                }


                // read @{@string/text_phone(item.phone)}
                textPhone = textView31.getResources().getString(R.string.text_phone, itemPhone);
        }
        // Example: calling only setItem leaves the flags at 0x1. Since 0x1 & 0x6 is zero the
        // listener is not touched, while 0x1 & 0x5 is nonzero, so the avatar and texts refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvRemove.setOnClickListener(doClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.welvenor.baselib.widget.ImageViewBindingGlide.imageCircleLoad(this.imageView8, itemUserAvatar);
            // Unlike the add-member row, this row always shows realName and has no username
            // fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, itemRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, textPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): doClick
        flag 2 (0x4L): null
    flag mapping end*/
}
