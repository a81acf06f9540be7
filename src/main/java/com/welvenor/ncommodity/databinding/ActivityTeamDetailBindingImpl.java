/*
 * Pushes a team's details and the joined state into the team-detail views. setItem and setIsJoined
 * store their values, OR in their own dirty bit, notify the property id and request a rebind.
 * executeBindings takes the flags, then refreshes only the groups whose bits are set: image, name,
 * captain name and phone from the item, and add-car visibility and confirm text from the joined
 * state. invalidateAll sets a third bit that both groups test, so it forces a full refresh.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenor.ncommodity.R;

public class ActivityTeamDetailBindingImpl extends ActivityTeamDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rv_detail is looked up by id, in slot 7. Slots 1 to 6 hold views that expressions
        // write to, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.rv_detail, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityTeamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root in slot 0, the expression views in slots 1 to 6 and rv_detail in slot
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTeamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slots 7, 5, 4 and 6 map to
        // rvDetail, tvAddCar, tvCaptainPhone and tvConfirm.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 1 to 3 (image, team name and captain real name) have no public field, so they are
        // kept privately for executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clears the tags of the three public expression views too; setRootTag then marks the root
        // with this binding.
        this.tvAddCar.setTag(null);
        this.tvCaptainPhone.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit both update groups test: 0x4 & 0x5 and 0x4 & 0x6 are both
                // nonzero, so a full refresh follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, whether from a setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id setItem notifies with, and 15 is the id setIsJoined uses. A value of the
        // wrong type fails the cast with ClassCastException.
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity) variable);
        }
        else if (15 == variableId) {
            setIsJoined((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids change nothing and return false, so the caller can tell that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity Item) {
        // The field is stored before the flag is raised, so the pass this setter schedules reads
        // the new value.
        this.mItem = Item;
        synchronized(this) {
            // ORs rather than assigns, so a pending isJoined change (0x2L) is kept alongside this
            // one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 19, then asks for a pass that calls executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setIsJoined(@Nullable java.lang.Boolean IsJoined) {
        this.mIsJoined = IsJoined;
        synchronized(this) {
            // Bit 0x2L selects only the visibility and confirm-text group. For example,
            // setIsJoined(true) alone leaves the image and text views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            // The flags are copied and zeroed under the lock. A setter that runs during the work
            // below sets new bits and so schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserEntityPhone = null;
        java.lang.String itemName = null;
        com.welvenor.baselib.vo.UserInfo itemUserEntity = null;
        java.lang.String itemImgUrl = null;
        // Reads the two variables once, so the whole pass uses one consistent pair of values.
        com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity item = mItem;
        java.lang.String itemUserEntityRealName = null;
        java.lang.Boolean isJoined = mIsJoined;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsJoined = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsJoinedViewVISIBLEViewGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIsJoinedTvConfirmText = null;

        // 0x5L is the item bit plus the invalidateAll bit, so item reads happen only when one of
        // them is set.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves name, image url and user entity null, and the views below
                // then receive nulls.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.userEntity
                    itemUserEntity = item.getUserEntity();
                }

                // Checked separately because an item that exists may still have no user entity;
                // the phone and real name then stay null.
                if (itemUserEntity != null) {
                    // read item.userEntity.phone
                    itemUserEntityPhone = itemUserEntity.getPhone();
                    // read item.userEntity.realName
                    itemUserEntityRealName = itemUserEntity.getRealName();
                }
        }
        // 0x6L is the isJoined bit plus the invalidateAll bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isJoined)
                androidxDatabindingViewDataBindingSafeUnboxIsJoined = androidx.databinding.ViewDataBinding.safeUnbox(isJoined);

                // safeUnbox turns null into false, so with a null or false value tvAddCar is GONE,
                // and with true it is VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxIsJoinedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsJoined) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // True selects the first label, "退出车队" (leave the team); false or null selects
                // "申请加入" (apply to join).
                androidxDatabindingViewDataBindingSafeUnboxIsJoinedTvConfirmText = ((androidxDatabindingViewDataBindingSafeUnboxIsJoined) ? ("退出车队") : ("申请加入"));
        }
        // Writes only when the item group was dirty. Values computed while a group's bit was clear
        // stay unused.
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the image url, which is null when the item is missing, to
            // ImageViewBindingGlide.imageLoad.
            com.welvenor.baselib.widget.ImageViewBindingGlide.imageLoad(this.mboundView1, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemUserEntityRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaptainPhone, itemUserEntityPhone);
        }
        // Applies the joined-state results computed above to the add-car button and the confirm
        // text.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvAddCar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsJoinedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, androidxDatabindingViewDataBindingSafeUnboxIsJoinedTvConfirmText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isJoined
        flag 2 (0x4L): null
    flag mapping end*/
}
