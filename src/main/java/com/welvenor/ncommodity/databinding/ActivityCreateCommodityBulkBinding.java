/*
 * Declares the typed view references of the activity_create_commodity_bulk layout together with
 * two nullable Boolean variables, isScan and isUpdate. The setters, and the writing of values into
 * views, are left to a concrete subclass. Callers obtain an instance through the static inflate
 * methods, which inflate that layout, or through bind for a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component. Once built, the views
 * are reached through the public final fields, and the two variables are read back through
 * getIsScan and getIsUpdate.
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
import com.welvenor.ncommodity.widget.SwitchStateButton;

/**
 * Abstract, so it is never constructed directly; the static factories below return an instance of
 * a concrete subclass.
 */
public abstract class ActivityCreateCommodityBulkBinding extends ViewDataBinding {

    /**
     * The EditText fields take user input. Like every view field here, they are final and
     * non-null, assigned once in the constructor from the inflated layout.
     */
    @NonNull
    public final android.widget.EditText etClient;
    @NonNull
    public final android.widget.EditText etRemark;
    /**
     * The LinearLayout fields are containers in the layout, reachable here without a findViewById
     * lookup.
     */
    @NonNull
    public final android.widget.LinearLayout llCarLoad;
    @NonNull
    public final android.widget.LinearLayout llCarSize;
    @NonNull
    public final android.widget.LinearLayout llCommodityNum;
    @NonNull
    public final android.widget.LinearLayout llCommodityOn;
    @NonNull
    public final android.widget.LinearLayout llCommoditySingleCarFreight;
    @NonNull
    public final android.widget.LinearLayout llCommoditySingleCarWeight;
    @NonNull
    public final android.widget.LinearLayout llCommoditySingleFreight;
    @NonNull
    public final android.widget.LinearLayout llCommodityTimeLimit;
    @NonNull
    public final android.widget.LinearLayout llCommodityTotalWeight;
    @NonNull
    public final android.widget.LinearLayout llCommodityType;
    @NonNull
    public final android.widget.LinearLayout llCommodityWeight;
    @NonNull
    public final android.widget.LinearLayout llEndPay;
    @NonNull
    public final android.widget.LinearLayout llEndPoint;
    @NonNull
    public final android.widget.LinearLayout llEndPointDetail;
    @NonNull
    public final android.widget.LinearLayout llStartPay;
    @NonNull
    public final android.widget.LinearLayout llStartPoint;
    @NonNull
    public final android.widget.LinearLayout llStartPointDetail;
    /**
     * SwitchStateButton comes from this app's widget package; its toggling behaviour is defined
     * there, not in this binding.
     */
    @NonNull
    public final SwitchStateButton sbDriverConfirmAuto;
    @NonNull
    public final SwitchStateButton sbHideAmount;
    @NonNull
    public final SwitchStateButton sbScan;
    /**
     * Typed only as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View topView;
    /**
     * The TextView fields, from tvAmount to tvStartPay, follow the declaration order that the
     * constructor assigns them in.
     */
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvCarLoad;
    @NonNull
    public final android.widget.TextView tvCarTypeSize;
    @NonNull
    public final android.widget.TextView tvCommit;
    @NonNull
    public final android.widget.TextView tvCommodityNum;
    @NonNull
    public final android.widget.TextView tvCommoditySingleCarFreight;
    @NonNull
    public final android.widget.TextView tvCommoditySingleFreight;
    @NonNull
    public final android.widget.TextView tvCommoditySingleWeight;
    @NonNull
    public final android.widget.TextView tvCommodityTimeLimit;
    @NonNull
    public final android.widget.TextView tvCommodityTimeOn;
    @NonNull
    public final android.widget.TextView tvCommodityTotalWeight;
    @NonNull
    public final android.widget.TextView tvCommodityType;
    @NonNull
    public final android.widget.TextView tvCommodityWeight;
    @NonNull
    public final android.widget.TextView tvEndAddress;
    @NonNull
    public final android.widget.TextView tvEndAddressTitle;
    @NonNull
    public final android.widget.TextView tvEndPay;
    @NonNull
    public final android.widget.TextView tvPreview;
    @NonNull
    public final android.widget.TextView tvServiceFee;
    @NonNull
    public final android.widget.TextView tvStartAddress;
    @NonNull
    public final android.widget.TextView tvStartAddressTitle;
    @NonNull
    public final android.widget.TextView tvStartPay;
    /**
     * A boxed Boolean that is null until setIsScan is called. A caller unboxing getIsScan() to
     * boolean before that gets a NullPointerException.
     */
    @Bindable
    protected Boolean mIsScan;
    /**
     * Kept independently of mIsScan; the same null rule applies until setIsUpdate is called.
     */
    @Bindable
    protected Boolean mIsUpdate;

    /**
     * The three leading arguments go to the superclass, and the view arguments follow in the same
     * order as the field declarations. A subclass passes views from its bindings array in exactly
     * this order, so reordering or adding a view means changing both sides.
     */
    protected ActivityCreateCommodityBulkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText etClient, android.widget.EditText etRemark, android.widget.LinearLayout llCarLoad,
            android.widget.LinearLayout llCarSize, android.widget.LinearLayout llCommodityNum,
            android.widget.LinearLayout llCommodityOn, android.widget.LinearLayout llCommoditySingleCarFreight,
            android.widget.LinearLayout llCommoditySingleCarWeight, android.widget.LinearLayout llCommoditySingleFreight,
            android.widget.LinearLayout llCommodityTimeLimit, android.widget.LinearLayout llCommodityTotalWeight,
            android.widget.LinearLayout llCommodityType, android.widget.LinearLayout llCommodityWeight,
            android.widget.LinearLayout llEndPay, android.widget.LinearLayout llEndPoint,
            android.widget.LinearLayout llEndPointDetail, android.widget.LinearLayout llStartPay,
            android.widget.LinearLayout llStartPoint, android.widget.LinearLayout llStartPointDetail,
            SwitchStateButton sbDriverConfirmAuto, SwitchStateButton sbHideAmount, SwitchStateButton sbScan,
            android.view.View topView, android.widget.TextView tvAmount, android.widget.TextView tvCarLoad,
            android.widget.TextView tvCarTypeSize, android.widget.TextView tvCommit,
            android.widget.TextView tvCommodityNum, android.widget.TextView tvCommoditySingleCarFreight,
            android.widget.TextView tvCommoditySingleFreight, android.widget.TextView tvCommoditySingleWeight,
            android.widget.TextView tvCommodityTimeLimit, android.widget.TextView tvCommodityTimeOn,
            android.widget.TextView tvCommodityTotalWeight, android.widget.TextView tvCommodityType,
            android.widget.TextView tvCommodityWeight, android.widget.TextView tvEndAddress,
            android.widget.TextView tvEndAddressTitle, android.widget.TextView tvEndPay,
            android.widget.TextView tvPreview, android.widget.TextView tvServiceFee,
            android.widget.TextView tvStartAddress, android.widget.TextView tvStartAddressTitle,
            android.widget.TextView tvStartPay) {
        // The superclass is set up with the component, root and observable field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etClient = etClient;
        this.etRemark = etRemark;
        this.llCarLoad = llCarLoad;
        this.llCarSize = llCarSize;
        this.llCommodityNum = llCommodityNum;
        this.llCommodityOn = llCommodityOn;
        this.llCommoditySingleCarFreight = llCommoditySingleCarFreight;
        this.llCommoditySingleCarWeight = llCommoditySingleCarWeight;
        this.llCommoditySingleFreight = llCommoditySingleFreight;
        this.llCommodityTimeLimit = llCommodityTimeLimit;
        this.llCommodityTotalWeight = llCommodityTotalWeight;
        this.llCommodityType = llCommodityType;
        this.llCommodityWeight = llCommodityWeight;
        this.llEndPay = llEndPay;
        this.llEndPoint = llEndPoint;
        this.llEndPointDetail = llEndPointDetail;
        this.llStartPay = llStartPay;
        this.llStartPoint = llStartPoint;
        this.llStartPointDetail = llStartPointDetail;
        this.sbDriverConfirmAuto = sbDriverConfirmAuto;
        this.sbHideAmount = sbHideAmount;
        this.sbScan = sbScan;
        this.topView = topView;
        this.tvAmount = tvAmount;
        this.tvCarLoad = tvCarLoad;
        this.tvCarTypeSize = tvCarTypeSize;
        this.tvCommit = tvCommit;
        this.tvCommodityNum = tvCommodityNum;
        this.tvCommoditySingleCarFreight = tvCommoditySingleCarFreight;
        this.tvCommoditySingleFreight = tvCommoditySingleFreight;
        this.tvCommoditySingleWeight = tvCommoditySingleWeight;
        this.tvCommodityTimeLimit = tvCommodityTimeLimit;
        this.tvCommodityTimeOn = tvCommodityTimeOn;
        this.tvCommodityTotalWeight = tvCommodityTotalWeight;
        this.tvCommodityType = tvCommodityType;
        this.tvCommodityWeight = tvCommodityWeight;
        this.tvEndAddress = tvEndAddress;
        this.tvEndAddressTitle = tvEndAddressTitle;
        this.tvEndPay = tvEndPay;
        this.tvPreview = tvPreview;
        this.tvServiceFee = tvServiceFee;
        this.tvStartAddress = tvStartAddress;
        this.tvStartAddressTitle = tvStartAddressTitle;
        this.tvStartPay = tvStartPay;
    }
    /**
     * getIsScan reads mIsScan, so an implementation must store the value there for the getter to
     * see it.
     */
    public abstract void setIsScan(@Nullable Boolean isScan);
    /**
     * Returns the field as is, including null.
     */
    @Nullable
    public Boolean getIsScan() {
        return mIsScan;
    }

    /**
     * Same contract as setIsScan, but for mIsUpdate.
     */
    public abstract void setIsUpdate(@Nullable Boolean isUpdate);
    @Nullable
    public Boolean getIsUpdate() {
        return mIsUpdate;
    }

    /**
     * Uses DataBindingUtil's default component. The layout is added to root only when attachToRoot
     * is true; otherwise root just supplies layout parameters.
     */
    @NonNull
    public static ActivityCreateCommodityBulkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the given component through to inflateInternal with this layout's id.
     */
    @Deprecated
    @NonNull
    public static ActivityCreateCommodityBulkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateCommodityBulkBinding>inflateInternal(inflater, R.layout.activity_create_commodity_bulk, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no parent layout parameters are applied, and the caller attaches
     * the root view itself, for example through setContentView.
     */
    @NonNull
    public static ActivityCreateCommodityBulkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCreateCommodityBulkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateCommodityBulkBinding>inflateInternal(inflater, R.layout.activity_create_commodity_bulk, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivityCreateCommodityBulkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityCreateCommodityBulkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_create_commodity_bulk,
        // the layout id passed to bind.
        return (ActivityCreateCommodityBulkBinding)bind(component, view, R.layout.activity_create_commodity_bulk);
    }

  }
