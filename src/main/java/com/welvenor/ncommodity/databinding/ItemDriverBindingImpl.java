/*
 * Binds a driver entity and a click listener to a row. The item supplies the image, the name and a
 * formatted phone line, and the listener goes to tvCancelBind. setItem sets bit 0x1, setDoClick
 * bit 0x2 and invalidateAll bit 0x4 of mDirtyFlags. executeBindings takes and clears them under
 * the lock. It rewrites the item views when 0x1 or 0x4 is set and the listener when 0x2 or 0x4 is
 * set.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ItemDriverBindingImpl extends ItemDriverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views. mapBindings fills five slots: slots 0–3 go to the superclass and slot
        // 4 to mboundView4.
        sViewsWithIds = null;
    }
    /**
     * TextView from slot 4 that receives the formatted phone line.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView4.setTag(null);
        this.llDriver.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView22.setTag(null);
        this.tvCancelBind.setTag(null);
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
        // Id 19 routes to setItem and id 7 to setDoClick, the same ids those setters notify. Any
        // other id returns false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setDoClick(@Nullable android.view.View.OnClickListener DoClick) {
        // Only bit 0x2 is set, so replacing the listener does not reload the image or the texts.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserAvatar = null;
        com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity item = mItem;
        java.lang.String itemPhone = null;
        android.view.View.OnClickListener doClick = mDoClick;
        java.lang.String itemUsername = null;
        java.lang.String stringTextPhoneItemPhone = null;

        // Group for bit 0x1 or 0x4. It reads the entity, then formats R.string.text_phone with the
        // phone as its argument through mboundView4's resources.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null item leaves avatar, phone and name null, but the phone line is still
                // built from R.string.text_phone with a null argument.
                if (item != null) {
                    // read item.userAvatar
                    itemUserAvatar = item.getUserAvatar();
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.username
                    itemUsername = item.getUsername();
                }


                // read @string/text_phone
                stringTextPhoneItemPhone = mboundView4.getResources().getString(R.string.text_phone, itemPhone);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Hands the avatar string, which may be null, to imageCircleLoad for imageView4.
            com.welvenor.baselib.widget.ImageViewBindingGlide.imageCircleLoad(this.imageView4, itemUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringTextPhoneItemPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, itemUsername);
        }
        // Listener group for bit 0x2 or 0x4. A null doClick clears any listener set earlier on
        // tvCancelBind.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvCancelBind.setOnClickListener(doClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
