/*
 * Fills one driver row from a DriverDetailEntity and a click listener. The setters record which
 * input changed in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * flags under the instance lock and rewrites only the views whose inputs changed. The row shows
 * the avatar, then the real name or, when that is empty, the user name, then a phone line built
 * from a string resource, and it sends tvDelete clicks to the listener.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ItemDriverManagerBindingImpl extends ItemDriverManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemDriverManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested: slot 0 is the ConstraintLayout root, and slots 1 to 4 are the
        // tagged image view, the two text views and tvDelete, in the order the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDriverManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView8.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the starting flag word becomes 0x4 and the
        // first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks every view as stale, since it falls inside both the 0x5 mask for
                // the item-driven views and the 0x6 mask for the listener.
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

    /**
     * Id 19 goes to setItem and id 7 to setDoClick; any other id is ignored and reported by
     * returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity) variable);
        }
        else if (7 == variableId) {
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
            // Bit 0x1 makes the next pass recompute the avatar, name and phone but leaves tvDelete
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setDoClick(@Nullable android.view.View.OnClickListener DoClick) {
        this.mDoClick = DoClick;
        synchronized(this) {
            // Bit 0x2 only meets the 0x6 mask, so a new listener rebinds tvDelete without
            // re-reading the item.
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
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves fresh bits that start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity item = mItem;
        java.lang.String itemRealNameIsEmptyItemUsernameItemRealName = null;
        android.view.View.OnClickListener doClick = mDoClick;
        java.lang.String itemRealName = null;
        java.lang.String textViewResourcesGetStringTextPhoneItemPhone = null;
        java.lang.String itemPhone = null;
        java.lang.String itemUserAvatar = null;
        java.lang.String itemUsername = null;
        boolean itemRealNameIsEmpty = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.realName
                    itemRealName = item.getRealName();
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.userAvatar
                    itemUserAvatar = item.getUserAvatar();
                }


                // read TextUtils.isEmpty(item.realName)
                itemRealNameIsEmpty = android.text.TextUtils.isEmpty(itemRealName);
                // read @string/text_phone with item.phone
                textViewResourcesGetStringTextPhoneItemPhone = textView31.getResources().getString(R.string.text_phone, itemPhone);
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x10 and 0x8 live only in the local copy and choose the branch of the name
                // expression. For example, a realName of null or "" sets 0x10 so the user name is
                // read below, while a realName of "abc" sets 0x8 and getUsername is never called.
                if(itemRealNameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the user name is only needed when the real name is empty
        if ((dirtyFlags & 0x10L) != 0) {



                if (item != null) {
                    // read item.username
                    itemUsername = item.getUsername();
                }
        }

        // With a null item both names stay null, and textView30 is given null text.
        if ((dirtyFlags & 0x5L) != 0) {

                // read TextUtils.isEmpty(item.realName) ? item.username : item.realName
                itemRealNameIsEmptyItemUsernameItemRealName = itemRealNameIsEmpty ? itemUsername : itemRealName;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.welvenor.baselib.widget.ImageViewBindingGlide.imageCircleLoad(this.imageView8, itemUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, itemRealNameIsEmptyItemUsernameItemRealName);
            // textView31 gets the phone formatted into the text_phone resource; that string is
            // built even when item is null, in which case the phone argument is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, textViewResourcesGetStringTextPhoneItemPhone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvDelete.setOnClickListener(doClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): doClick
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(item.realName) ? item.username : item.realName == false
        flag 4 (0x10L): TextUtils.isEmpty(item.realName) ? item.username : item.realName == true
    flag mapping end*/
}
