/*
 * Fills a car list row from its bound values. The setters for item, isAddCar, isSelect and
 * fromCarDetail each store the value, OR a bit into mDirtyFlags under the lock and request a
 * rebind. executeBindings then takes and clears the flags and updates only the views behind set
 * bits. The item drives the plate, the car info and the certificate label, while the three
 * Booleans together decide whether sbSetDefault is shown.
 */
package com.welvenor.ncommodity.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ItemCarListBindingImpl extends ItemCarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // llCar is located by its id rather than by a binding tag, and it lands in slot 5 of the
        // array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_car, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the FrameLayout root, three text views, the switch button and
        // llCar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.welvenor.ncommodity.widget.SwitchStateButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags that mapBindings used are cleared on the views found through them; llCar was found
        // by id, so its tag is left as it is.
        this.mboundView0.setTag(null);
        this.sbSetDefault.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        // Runs a full first pass so the row reflects the initial values before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and is part of both masks below: 0x21 for the
                // item views and 0x3a for the switch visibility.
                mDirtyFlags = 0x20L;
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
        // Ids 19, 11, 17 and 9 are the ones the matching setters pass to notifyPropertyChanged.
        // Any other id returns false, and a value of the wrong type throws ClassCastException.
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity) variable);
        }
        else if (11 == variableId) {
            setIsAddCar((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setIsSelect((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setFromCarDetail((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setIsAddCar(@Nullable java.lang.Boolean IsAddCar) {
        this.mIsAddCar = IsAddCar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setDoClick(@Nullable android.view.View.OnClickListener DoClick) {
        this.mDoClick = DoClick;
    }
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setFromCarDetail(@Nullable java.lang.Boolean FromCarDetail) {
        this.mFromCarDetail = FromCarDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass was given a count of 0), so every field
        // change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock lets a setter that runs mid-pass set its bit
        // again and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity item = mItem;
        java.lang.Boolean isAddCar = mIsAddCar;
        boolean itemVehicleCertificate1 = false;
        int itemVehicleCertificateTextColorCar = 0;
        java.lang.String itemCarInfo = null;
        int isSelectVISIBLEGONE = 0;
        int itemVehicleCertificate0 = 0;
        java.lang.String itemPlateNumber = null;
        java.lang.Boolean isSelect = mIsSelect;
        java.lang.Boolean fromCarDetail = mFromCarDetail;
        boolean itemVehicleCertificate2 = false;
        java.lang.String itemVerifyStr = null;
        boolean isSelectUnboxed = false;
        boolean isSelectOrFromCarDetail = false;
        boolean hideSetDefault = false;
        Drawable orangeBackground = null;
        Drawable textView21AndroidBackgroundCarVehicleCertificate2HeadDrawableCar = null;

        // Item block (0x1 | 0x20). A null item leaves the texts null and the certificate at 0.
        if ((dirtyFlags & 0x21L) != 0) {
            if(item != null) {
                // read item.carInfo
                itemCarInfo = item.getCarInfo();
                // read item.plateNumber
                itemPlateNumber = item.getPlateNumber();
                // read item.vehicleCertificate
                itemVehicleCertificate0 = item.getVehicleCertificate();
                // read item.verifyStr
                itemVerifyStr = item.getVerifyStr();
            }
            // read vehicleCertificate == 1
            itemVehicleCertificate1 = (itemVehicleCertificate0) == (1);
            // read vehicleCertificate == 0
            itemVehicleCertificate2 = (itemVehicleCertificate0) == (0);
            // Bits from 0x40 upward stay local to this pass and record which branch a test took;
            // 0x40, 0x100 and 0x1000 are tested again further down.
            if((dirtyFlags & 0x21L) != 0) {
                if(itemVehicleCertificate1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(itemVehicleCertificate1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // 0x40 marks that the certificate is not 0, so the second drawable is loaded only in
            // that case.
            if((dirtyFlags & 0x21L) != 0) {
                if(itemVehicleCertificate2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read vehicleCertificate == 1 ? @color/theme_color_text : @color/white
            itemVehicleCertificateTextColorCar = ((itemVehicleCertificate1) ? (getColorFromResource(textView21, R.color.theme_color_text)) : (getColorFromResource(textView21, R.color.white)));
        }
        // Switch block, run when isAddCar, isSelect or fromCarDetail changed or on invalidate-all
        // (0x2 | 0x8 | 0x10 | 0x20); the item bit is not part of this mask.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read isSelect, null as false
                isSelectUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            if((dirtyFlags & 0x3aL) != 0) {
                if(isSelectUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read @drawable/bg_radius_2dp_gradient_ff8745_ff6d1c
                orangeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(textView21.getContext(), R.drawable.bg_radius_2dp_gradient_ff8745_ff6d1c);
        }
        // fromCarDetail is read only when isSelect was false (0x100), which short-circuits the OR.
        if ((dirtyFlags & 0x100L) != 0) {

                // read fromCarDetail, null as false
                isSelectOrFromCarDetail = androidx.databinding.ViewDataBinding.safeUnbox(fromCarDetail);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // read vehicleCertificate == 0 ? @drawable/bg_radius_2dp_gradient_58cd77_48ab62 : @drawable/bg_radius_2dp_gradient_ff8745_ff6d1c
                textView21AndroidBackgroundCarVehicleCertificate2HeadDrawableCar = ((itemVehicleCertificate2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(textView21.getContext(), R.drawable.bg_radius_2dp_gradient_58cd77_48ab62)) : (orangeBackground));
        }
        // Here isSelectOrFromCarDetail ends up as isSelect || fromCarDetail, with null read as
        // false.
        if ((dirtyFlags & 0x3aL) != 0) {
            if(isSelectUnboxed) {
                isSelectOrFromCarDetail = true;
            }
            if((dirtyFlags & 0x3aL) != 0) {
                if(isSelectOrFromCarDetail) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            // When the switch block is skipped this value goes unused, since the visibility write
            // below uses the same 0x3a mask.
            isSelectOrFromCarDetail = false;
        }
        // isAddCar is read only when neither earlier value was true (0x1000).
        if ((dirtyFlags & 0x1000L) != 0) {

                // read isAddCar, null as false
                hideSetDefault = androidx.databinding.ViewDataBinding.safeUnbox(isAddCar);
        }
        // For example, take isSelect null, fromCarDetail true and isAddCar false. isSelect reads
        // false, so fromCarDetail is read and gives true, and isAddCar is skipped. hideSetDefault
        // becomes true and sbSetDefault is GONE. If all three are false or null, sbSetDefault
        // stays VISIBLE.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read isSelect || fromCarDetail || isAddCar
                if(isSelectOrFromCarDetail) {
                    hideSetDefault = true;
                }
            if((dirtyFlags & 0x3aL) != 0) {
                if(hideSetDefault) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read isSelect || fromCarDetail || isAddCar ? GONE : VISIBLE
                isSelectVISIBLEGONE = ((hideSetDefault) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            this.sbSetDefault.setVisibility(isSelectVISIBLEGONE);
        }
        // Text, background and color of textView21 are written in the same pass from one
        // certificate value, so the label and its color always match.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, itemPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, itemCarInfo);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView21, textView21AndroidBackgroundCarVehicleCertificate2HeadDrawableCar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, itemVerifyStr);
            this.textView21.setTextColor(itemVehicleCertificateTextColorCar);
        }
    }
    // dirty flag: 0x1 item, 0x2 isAddCar, 0x8 isSelect, 0x10 fromCarDetail, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
