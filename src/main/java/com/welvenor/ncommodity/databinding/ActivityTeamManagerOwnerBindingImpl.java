/*
 * Shows a CarTeamDetailEntity on the owner screen: setItem stores the item, sets a dirty bit and
 * requests a rebind, and executeBindings then reads the item and its nested UserInfo to fill an
 * image, a name, a name label and the phone text. The views come from mapBindings, which fills
 * nine slots from ids in a static table and from tagged views, and the private constructor splits
 * those slots between the parent's fields and its own mboundView fields. All access to mDirtyFlags
 * is inside synchronized blocks, so setters on any thread and a pending rebind share one set of
 * bits.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity;

public class ActivityTeamManagerOwnerBindingImpl extends ActivityTeamManagerOwnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 5 to 8; slots 0 to 4 are filled from tagged views instead, which are
        // the four mboundView fields and tvCaptainPhone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.tv_car, 7);
        sViewsWithIds.put(R.id.tv_driver, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView3 have no ids and are reached only through their slots; they take
     * the item's image, the item's name and the real-name label.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityTeamManagerOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8: five tagged views and four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTeamManagerOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example
        // slot 4 goes to tvCaptainPhone and slot 6 to header.
        super(bindingComponent, root, 0
            , (com.welvenor.baselib.widget.Header) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // tvCaptainPhone came from a tag like the mboundView fields, so its tag is cleared too
        // once mapping is done.
        this.tvCaptainPhone.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the views get their first values even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is not tied to any variable, and it passes the 0x5 test in
                // executeBindings, so a full invalidate refreshes all four bound views.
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
        // Each id matches the one its setter passes to notifyPropertyChanged: 19 for the item and
        // 21 for the user; any other id leaves the binding unchanged and returns false.
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity) variable);
        }
        else if (21 == variableId) {
            setUser((com.welvenor.baselib.vo.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CarTeamDetailEntity Item) {
        // The field is written before the flag, so the rebind that follows reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this observable binding that the item changed, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserInfo User) {
        // It only stores the value; no dirty bit is set and no rebind is requested.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserEntityPhone = null;
        java.lang.String itemName = null;
        java.lang.String stringValueOfItemUserEntityRealName = null;
        com.welvenor.baselib.vo.UserInfo itemUserEntity = null;
        java.lang.String itemImgUrl = null;
        // mItem is read once into a local so the whole pass works on the same item even if setItem
        // runs meanwhile.
        com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity item = mItem;
        java.lang.String itemUserEntityRealName = null;

        // Either the item bit 0x1 or the full-invalidate bit 0x4 triggers recomputing every
        // derived value.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the name, image URL and userEntity all stay null.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.userEntity
                    itemUserEntity = item.getUserEntity();
                }


                // A null userEntity leaves phone and realName null. The label is then built
                // regardless, and Java string joining turns a null realName into the text null,
                // giving null/; a realName of abc gives abc/.
                if (itemUserEntity != null) {
                    // read item.userEntity.phone
                    itemUserEntityPhone = itemUserEntity.getPhone();
                    // read item.userEntity.realName
                    itemUserEntityRealName = itemUserEntity.getRealName();
                }


                // read (item.userEntity.realName) + ("/")
                stringValueOfItemUserEntityRealName = (itemUserEntityRealName) + ("/");
        }
        // Same mask as above, so the views are written only when the values were just recomputed;
        // otherwise they keep their last text and image.
        if ((dirtyFlags & 0x5L) != 0) {

            // itemImgUrl is passed on even when it is null.
            com.welvenor.baselib.widget.ImageViewBindingGlide.imageLoad(this.mboundView1, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfItemUserEntityRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaptainPhone, itemUserEntityPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
