/*
 * Fills the car-and-driver item from its three bound values. Each setter stores its value, ORs one
 * bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later swaps
 * the flags for zero, recomputes only the values behind set bits and writes them to the views, so
 * several setter calls before a rebind cost a single pass. Driver data feeds the driver row, car
 * data feeds the car row, and the click listener goes to both action buttons.
 */
package com.welvenor.ncommodity.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ItemCarAndDriverBindingImpl extends ItemCarAndDriverBinding {

    /**
     * Both are null: there are no included layouts, and every view is reached through its binding
     * tag rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ItemCarAndDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 11-slot array indexed by binding
        // position: slot 0 is the LinearLayout root and slot 10 is the phone text view. The
        // private constructor below unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCarAndDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags that mapBindings relied on leaves each view's tag free for other code
        // once the view has been found.
        this.imageView4.setTag(null);
        this.llCar.setTag(null);
        this.llDriver.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.tvCancelBind.setTag(null);
        this.tvRemoveCar.setTag(null);
        // Marks the root so that DataBindingUtil can find this binding from the view later.
        setRootTag(root);
        // Forces a first full pass so the views show the initial null values even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and is part of every block mask below (0xa, 0xc,
                // 0x9), so this one bit refreshes every view. It is assigned rather than ORed
                // because it already covers every other bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids each setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller can try another binding, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (7 == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setDriver((com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity) variable);
        }
        else if (1 == variableId) {
            setCar((com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoClick(@Nullable android.view.View.OnClickListener DoClick) {
        this.mDoClick = DoClick;
        synchronized(this) {
            // Bit 0x1 feeds only the listener block (mask 0x9), so changing the listener does not
            // re-read car or driver data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setDriver(@Nullable com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity Driver) {
        this.mDriver = Driver;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        // notifyPropertyChanged informs this binding's observers; requestRebind then schedules
        // executeBindings instead of updating the views here.
        super.requestRebind();
    }
    public void setCar(@Nullable com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity Car) {
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass was given a count of 0), so every
        // field change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit again and causes a fresh pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener doClick = mDoClick;
        com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity driver = mDriver;
        com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity car = mCar;
        // These starting values are what a null car or driver leaves behind: the texts stay null
        // and the certificate reads as 0.
        java.lang.String driverUsername = null;
        int driverCarInfoCarInfoAndroidxDatabindingViewGonedriverCarInfoInverseCarInfoGethead7 = 0;
        java.lang.String stringValueOfDriverPhone = null;
        int carVehicleCertificate0 = 0;
        java.lang.String driverUserAvatar = null;
        java.lang.String carVerifyStr = null;
        java.lang.String carPlateNumber = null;
        int driverBindShowVISIBLEGONE = 0;
        int carVehicleCertificateTextColorCar2 = 0;
        int driverCarInfoCarInfoAndroidxDatabindingViewGonedriverCarInfoInverseCarInfoGethead8 = 0;
        java.lang.String carCarInfo = null;
        boolean vehicleCertificateVEHICLENO = false;
        Drawable textView21AndroidBackgroundCar2HeadDrawableCar2 = null;

        // Driver block, run when the driver changed or on invalidate-all (0x2 | 0x8). For example,
        // a driver with bindShow true makes both llDriver and tvCancelBind VISIBLE, while a null
        // driver makes both GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean driverBindShow = false;
            java.lang.String driverPhone = null;
            if(driver != null) {
                // read driver.username
                driverUsername = driver.getUsername();
                // read driver.userAvatar
                driverUserAvatar = driver.getUserAvatar();
                // read driver.bindShow
                driverBindShow = driver.isBindShow();
                // read driver.phone
                driverPhone = driver.getPhone();
            }
            // Bits from 0x10 upward never leave this method; they record which branch a test took,
            // and only 0x1000 is tested again further down.
            if((dirtyFlags & 0xaL) != 0) {
                if(driverBindShow) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read driver == null
            boolean driverJavaLangObjectNull = (driver) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(driverJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read driverBindShow ? VISIBLE : GONE
            driverBindShowVISIBLEGONE = ((driverBindShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read @string/text_phone
            stringValueOfDriverPhone = mboundView10.getResources().getString(R.string.text_phone, driverPhone);


            // read driver == null ? GONE : VISIBLE
            driverCarInfoCarInfoAndroidxDatabindingViewGonedriverCarInfoInverseCarInfoGethead7 = ((driverJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Car block (0x4 | 0x8). A null car keeps vehicleCertificate at 0 and hides llCar.
        if ((dirtyFlags & 0xcL) != 0) {
            if(car != null) {
                // read car.vehicleCertificate
                carVehicleCertificate0 = car.getVehicleCertificate();
                // read car.verifyStr
                carVerifyStr = car.getVerifyStr();
                // read car.plateNumber
                carPlateNumber = car.getPlateNumber();
                // read car.carInfo
                carCarInfo = car.getCarInfo();
            }
            // read car == null
            boolean carJavaLangObjectNull = (car) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(carJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read vehicleCertificate == 0
            vehicleCertificateVEHICLENO = (carVehicleCertificate0) == (0);
            // read vehicleCertificate == 1
            boolean vehicleCertificateVEHICLECERTIFICATING = (carVehicleCertificate0) == (1);
            // read car == null ? GONE : VISIBLE
            driverCarInfoCarInfoAndroidxDatabindingViewGonedriverCarInfoInverseCarInfoGethead8 = ((carJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if((dirtyFlags & 0xcL) != 0) {
                if(vehicleCertificateVEHICLENO) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        // 0x1000 marks that the certificate is not 0, so the block below loads the
                        // second drawable only when it will actually be used.
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(vehicleCertificateVEHICLECERTIFICATING) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(vehicleCertificateVEHICLECERTIFICATING) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // read vehicleCertificate == 1 ? @color/theme_color_text : @color/white
            carVehicleCertificateTextColorCar2 = ((vehicleCertificateVEHICLECERTIFICATING) ? (getColorFromResource(textView21, R.color.theme_color_text)) : (getColorFromResource(textView21, R.color.white)));
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                // read @drawable/bg_radius_2dp_gradient_ff8745_ff6d1c
                textView21AndroidBackgroundCar2HeadDrawableCar2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(textView21.getContext(), R.drawable.bg_radius_2dp_gradient_ff8745_ff6d1c);
        }
        // A certificate of 0 replaces the background with the first drawable. When the car block
        // did not run, the background is nulled, but it is not applied either, because the write
        // below uses the same mask.
        if ((dirtyFlags & 0xcL) != 0) {
            if (vehicleCertificateVEHICLENO) {
                // read @drawable/bg_radius_2dp_gradient_58cd77_48ab62
                textView21AndroidBackgroundCar2HeadDrawableCar2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(textView21.getContext(), R.drawable.bg_radius_2dp_gradient_58cd77_48ab62);
            }
        }
        else {
            textView21AndroidBackgroundCar2HeadDrawableCar2 = null;
        }
        // Only the views fed by driver fields are touched here, so a car change leaves the driver
        // row and the avatar load alone.
        if ((dirtyFlags & 0xaL) != 0) {

            // The avatar is loaded through ImageViewBindingGlide.imageCircleLoad with the avatar
            // string exactly as read, null included.
            com.welvenor.baselib.widget.ImageViewBindingGlide.imageCircleLoad(this.imageView4, driverUserAvatar);
            this.llDriver.setVisibility(driverCarInfoCarInfoAndroidxDatabindingViewGonedriverCarInfoInverseCarInfoGethead7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stringValueOfDriverPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, driverUsername);
            this.tvCancelBind.setVisibility(driverBindShowVISIBLEGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Background, text and text color of textView21 are written together in this pass, all
            // from the same certificate value.
            this.llCar.setVisibility(driverCarInfoCarInfoAndroidxDatabindingViewGonedriverCarInfoInverseCarInfoGethead8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, carPlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, carCarInfo);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView21, textView21AndroidBackgroundCar2HeadDrawableCar2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, carVerifyStr);
            this.textView21.setTextColor(carVehicleCertificateTextColorCar2);
        }
        // Both buttons share one listener, so the handler has to tell them apart by the clicked
        // view; passing null removes the listener from both.
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvCancelBind.setOnClickListener(doClick);
            this.tvRemoveCar.setOnClickListener(doClick);
        }
    }
    // dirty flag: 0x1 doClick, 0x2 driver, 0x4 car, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
