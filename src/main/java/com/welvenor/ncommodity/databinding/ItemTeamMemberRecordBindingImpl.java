/*
 * Binds one team-member row from a DriverRecordEntity: a circular avatar image, a display name and
 * a phone line taken from the entity's nested user entity. setItem stores the entity, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings later copies and
 * clears the bits under the lock and rewrites the three views whenever either bit is set. The
 * constructor maps the inflated views, clears their tags and ends with invalidateAll, so the first
 * pass writes every view.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenor.ncommodity.R;

public class ItemTeamMemberRecordBindingImpl extends ItemTeamMemberRecordBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are mapped to slots of the bindings array
     * here; textView32 gets slot 4, which the constructor passes on as the fourth TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView32, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for 5 slots: slot 0 is the root ConstraintLayout, slots 1 to 3 are the
     * image and two texts written below, and slot 4 is the id-only view.
     */
    public ItemTeamMemberRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTeamMemberRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers by which mapBindings found these views.
        this.imageView8.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        // invalidateAll runs last so the first executeBindings pass sees every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 replaces the all-ones starting value of mDirtyFlags; since 0x4 lies in the
        // 0x5 mask tested in executeBindings, all three views are rewritten on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidateAll ran after the last executeBindings cleared
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 19 goes to setItem and id 7 to setDoClick, each through an unchecked cast that throws
        // ClassCastException for a wrong type; any other id returns false so the caller knows it
        // was not taken.
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.entity.mine.car.DriverRecordEntity) variable);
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
    public void setItem(@Nullable com.welvenor.ncommodity.data.entity.mine.car.DriverRecordEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 together with the 0x4 bit of invalidateAll forms the 0x5 mask, so a new item
            // refreshes avatar, name and phone together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setDoClick(@Nullable android.view.View.OnClickListener DoClick) {
        this.mDoClick = DoClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserEntityUsername = null;
        android.content.res.Resources textView31Resources = null;
        java.lang.String textView31Value = null;
        com.welvenor.ncommodity.data.entity.mine.car.DriverRecordEntity item = mItem;
        com.welvenor.ncommodity.data.entity.mine.car.DriverRecordEntity.UserEntityBean itemUserEntity = null;
        java.lang.String itemUserEntityPhone = null;
        java.lang.String itemUserEntityRealName = null;
        boolean itemUserEntityRealNameIsEmpty = false;
        java.lang.String itemUserEntityUserAvatar = null;
        java.lang.String itemUserEntityDisplayName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // Each read is null-guarded: with a null item or a null user entity every string
                // stays null.
                if (item != null) {
                    // read item.userEntity
                    itemUserEntity = item.getUserEntity();
                }

                if (itemUserEntity != null) {
                    // read item.userEntity.phone
                    itemUserEntityPhone = itemUserEntity.getPhone();
                    // read item.userEntity.realName
                    itemUserEntityRealName = itemUserEntity.getRealName();
                    // read item.userEntity.userAvatar
                    itemUserEntityUserAvatar = itemUserEntity.getUserAvatar();
                }
            if((dirtyFlags & 0x5L) != 0) {
                textView31Resources = textView31.getResources();
                // The phone is passed as the format argument of the text_phone string, and it is
                // the formatted result, not the raw phone, that goes into textView31.
                textView31Value = textView31Resources.getString(R.string.text_phone, itemUserEntityPhone);
                // read TextUtils.isEmpty(item.userEntity.realName)
                itemUserEntityRealNameIsEmpty = android.text.TextUtils.isEmpty(itemUserEntityRealName);
                if((dirtyFlags & 0x5L) != 0) {
                    // Bit 0x10 records an empty realName, and only then is the username fetched
                    // below.
                    if(itemUserEntityRealNameIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }

            if ((dirtyFlags & 0x10L) != 0) {

                    if (itemUserEntity != null) {
                        // read item.userEntity.username
                        itemUserEntityUsername = itemUserEntity.getUsername();
                    }
            }
            // read TextUtils.isEmpty(item.userEntity.realName) ? item.userEntity.username : item.userEntity.realName
            itemUserEntityDisplayName = ((itemUserEntityRealNameIsEmpty) ? (itemUserEntityUsername) : (itemUserEntityRealName));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar value, null included, is handed to the Glide helper for circular loading
            // into imageView8.
            com.welvenor.baselib.widget.ImageViewBindingGlide.imageCircleLoad(this.imageView8, itemUserEntityUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, itemUserEntityDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, textView31Value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
