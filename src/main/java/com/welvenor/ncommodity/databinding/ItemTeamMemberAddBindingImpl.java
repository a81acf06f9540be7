/*
 * Fills a driver row with a round avatar, a display name and a formatted phone number taken from a
 * DriverDetailEntity. setItem sets dirty bit 0x1 and requests a rebind. executeBindings then
 * clears the flags under the lock, reads the entity and updates the three views. The name shown is
 * the username, or the realName when the username is empty. Two local bits, 0x8 and 0x10, record
 * which branch applies, so realName is read only when it is needed. The click listener is stored
 * but plays no part in binding.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ItemTeamMemberAddBindingImpl extends ItemTeamMemberAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTeamMemberAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0, then the avatar and the two text views at indexes 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTeamMemberAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x4 drives a full rebind, because every mask tested in
                // executeBindings contains it.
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
        // Ids 19 and 7 are accepted, and any other id returns false.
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
        // Only records the listener. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads mDoClick.
        this.mDoClick = DoClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a setItem arriving
            // mid-pass raises a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity item = mItem;
        java.lang.String itemPhone = null;
        java.lang.String faRealName = null;
        java.lang.String itemUsername = null;
        java.lang.String textPhone = null;
        boolean mItemUsernameIsEmpty = false;
        java.lang.String mItemUserAvatar = null;

        // Runs on an item change or a full invalidate. With a null item the phone format receives
        // a null argument, and the username counts as empty.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.username
                    itemUsername = item.getUsername();
                    // read item.userAvatar
                    mItemUserAvatar = item.getUserAvatar();
                }


                // read @{@string/text_phone(item.phone)}
                textPhone = textView31.getResources().getString(R.string.text_phone, itemPhone);
                // read TextUtils.isEmpty(item.username)
                mItemUsernameIsEmpty = android.text.TextUtils.isEmpty(itemUsername);
            // Only the local copy of the flags gains 0x8 or 0x10. These bits steer the rest of
            // this pass and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(mItemUsernameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: a null or "" username sets 0x10, so realName is fetched. A non-empty username
        // sets 0x8 instead, this block is skipped, and faRealName stays null, which does no harm
        // because it is not chosen below.
        if ((dirtyFlags & 0x10L) != 0) {

                if (item != null) {
                    // read item.realName
                    faRealName = item.getRealName();
                }
        }

        String displayName = null;
        if ((dirtyFlags & 0x5L) != 0) {

                // Falls back to realName only when the username is empty. Both values may be null,
                // in which case setText receives null.
                displayName = mItemUsernameIsEmpty ? faRealName : itemUsername;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The circle-loading helper receives the avatar URL, which is null when item is null.
            com.welvenor.baselib.widget.ImageViewBindingGlide.imageCircleLoad(this.imageView8, mItemUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, displayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, textPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): doClick
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(item.username) is false
        flag 4 (0x10L): TextUtils.isEmpty(item.username) is true
    flag mapping end*/
}
