/*
 * Declares the typed view references and the single AddressEntity variable for the
 * activity_create_address layout. setItem and the actual view updates are left to a concrete
 * subclass. The static inflate and bind methods create an instance either from a LayoutInflater or
 * from an already inflated view. The overloads without a component argument fall back to
 * DataBindingUtil's default component. All of them end in ViewDataBinding's inflateInternal or
 * bind for that one layout id.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.address.AddressEntity;

public abstract class ActivityCreateAddressBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null, and is set once by the constructor from views the
     * subclass pulls out of the inflated layout.
     */
    @NonNull
    public final android.widget.EditText etIdNum;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final com.welvenor.baselib.widget.Header header;
    @NonNull
    public final android.widget.LinearLayout llSelectArea;
    @NonNull
    public final android.view.View topView;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvOption;
    @NonNull
    public final android.widget.TextView tvPCD;
    /**
     * Holds the last AddressEntity passed to setItem. It is null until then, and getItem returns
     * it as is.
     */
    @Bindable
    protected AddressEntity mItem;

    /**
     * _localFieldCount is the number of observable fields the superclass tracks. The view
     * parameters arrive in the same order as the fields they fill, so callers must pass them in
     * exactly that order.
     */
    protected ActivityCreateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText etIdNum, android.widget.EditText etName, android.widget.EditText etPhone,
            com.welvenor.baselib.widget.Header header, android.widget.LinearLayout llSelectArea,
            android.view.View topView, android.widget.TextView tvAddress, android.widget.TextView tvOption,
            android.widget.TextView tvPCD) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIdNum = etIdNum;
        this.etName = etName;
        this.etPhone = etPhone;
        this.header = header;
        this.llSelectArea = llSelectArea;
        this.topView = topView;
        this.tvAddress = tvAddress;
        this.tvOption = tvOption;
        this.tvPCD = tvPCD;
    }
    /**
     * The subclass implementation stores the item, marks it dirty and schedules the views to be
     * refreshed.
     */
    public abstract void setItem(@Nullable AddressEntity item);
    @Nullable
    public AddressEntity getItem() {
        return mItem;
    }

    @NonNull
    public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root; otherwise root only
     * supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateAddressBinding>inflateInternal(inflater, R.layout.activity_create_address, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no parent layout parameters are applied to the root view.
     */
    @NonNull
    public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCreateAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateAddressBinding>inflateInternal(inflater, R.layout.activity_create_address, null, false, component);
    }
    /**
     * Use this for a view already inflated from activity_create_address instead of inflating a new
     * one.
     */
    @NonNull
    public static ActivityCreateAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityCreateAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout, which is the layout id passed
        // to bind.
        return (ActivityCreateAddressBinding)bind(component, view, R.layout.activity_create_address);
    }

  }
