/*
 * Binds a team entry (a CarTeamDetailEntity) into a ConstraintLayout row with an image, a name, a
 * member count, a car count and a join button. Each setter records its variable as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views that depend on them. Bit 0x1 stands for the item and 0x2 for
 * the click listener. Bit 0x4 forces everything and is set by invalidateAll, which the constructor
 * calls as its last step.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ItemTeamListBindingImpl extends ItemTeamListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTeamListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array. Index 0 is the root view, and slots 1 to 5 go to the
        // base class view fields in the order passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTeamListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once the mapping array has been read, so the views no longer carry the
        // binding markers that mapBindings used to find them.
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.tvJoin.setTag(null);
        // Ties this binding to the root view, so a later bind on the same view can find the
        // existing binding.
        setRootTag(root);
        // Marks every binding as pending so the first pass fills all views even if no setter has
        // run. It also replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. The single bit 0x4 is enough
                // because both masks tested in executeBindings, 0x5 and 0x6, contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 19 and 7 are handled. Any other id returns false, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (19 == variableId) { // item
            setItem((com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity) variable);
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
    public void setItem(@Nullable com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 19 and then schedules a rebind. The views themselves
        // change later, in executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setDoClick(@Nullable android.view.View.OnClickListener DoClick) {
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
        // The flags are copied and cleared in one locked step. A setter that runs while the views
        // are being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.ncommodity.data.entity.mine.car.CarTeamDetailEntity item = mItem;
        android.view.View.OnClickListener doClick = mDoClick;
        java.lang.String textCars = null;
        java.lang.String textTeamMembers = null;
        java.lang.String vehicleNumver = null;
        java.lang.String name = null;
        java.lang.String textCars1 = null;
        java.lang.String teamMembers = null;
        java.lang.String itemImgUrl = null;

        // Only an item change or a full invalidate (0x1 or 0x4) re-reads the entity. With a null
        // item all four fields stay null, and both string formats receive null arguments.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.vehicleNumber
                    vehicleNumver = item.getVehicleNumber();
                    // read item.personNumber
                    teamMembers = item.getPersonNumber();
                    // read item.name
                    name = item.getName();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }


                // read @{item.vehicleNumber}
                textCars = vehicleNumver;
                // read @{@string/team_cars(item.vehicleNumber)}
                textCars1 = textView26.getResources().getString(R.string.team_cars, textCars);
                // read @{item.personNumber}
                textTeamMembers = teamMembers;
                // read @{@string/team_members(item.personNumber)}
                textCars = textView25.getResources().getString(R.string.team_members, textTeamMembers);
        }
        // Example: after only setDoClick the flags are 0x2. Since 0x2 & 0x6 is nonzero the
        // listener is set, but 0x2 & 0x5 is zero, so the image and texts are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvJoin.setOnClickListener(doClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image load and the three text updates share the 0x5 mask, so they refresh
            // together with the strings computed in the first block.
            com.welvenor.baselib.widget.ImageViewBindingGlide.imageLoad(this.imageView5, itemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, textCars);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, textCars1);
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
