/*
 * Declares the view fields for the whole commodity creation layout, plus the static entry points
 * that build or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and both bind overloads go
 * through ViewDataBinding.bind. The forms without a component argument fill in DataBindingUtil's
 * default component. A concrete subclass supplies the views to the protected constructor, which
 * stores each one in a final field, so a binding always refers to the views of the single layout
 * it was built from.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.widget.SwitchStateButton;

/**
 * Holds the views of R.layout.activity_create_commodity_whole. The layout has no variables; the
 * screen reads etClient and etRemark here and the other views through synthetic properties.
 */
public abstract class ActivityCreateCommodityWholeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etClient;

  @NonNull
  public final EditText etRemark;

  /**
   * Header is a widget from the shared baselib package rather than from this module.
   */
  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout llCarLoad;

  @NonNull
  public final LinearLayout llCarSize;

  @NonNull
  public final LinearLayout llCommodityOn;

  @NonNull
  public final LinearLayout llCommodityTimeLimit;

  @NonNull
  public final LinearLayout llCommodityType;

  @NonNull
  public final LinearLayout llCommodityWeight;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llEndPay;

  @NonNull
  public final LinearLayout llEndPoint;

  @NonNull
  public final LinearLayout llEndPointDetail;

  @NonNull
  public final LinearLayout llStartPay;

  @NonNull
  public final LinearLayout llStartPoint;

  @NonNull
  public final LinearLayout llStartPointDetail;

  /**
   * The five SwitchStateButton toggles are exposed directly, and no layout expression reads or
   * writes their state, so any code that needs their state must use these fields.
   */
  @NonNull
  public final SwitchStateButton sbAssign;

  @NonNull
  public final SwitchStateButton sbDriverConfirmAuto;

  @NonNull
  public final SwitchStateButton sbHideAmount;

  @NonNull
  public final SwitchStateButton sbOpenGrabbing;

  @NonNull
  public final SwitchStateButton sbScan;

  /**
   * topView is typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAssign;

  @NonNull
  public final TextView tvCarLoad;

  @NonNull
  public final TextView tvCarTypeSize;

  @NonNull
  public final TextView tvCommodityTimeLimit;

  @NonNull
  public final TextView tvCommodityTimeOn;

  @NonNull
  public final TextView tvCommodityType;

  @NonNull
  public final TextView tvCommodityWeight;

  @NonNull
  public final TextView tvCreateCommodity;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndAddressTitle;

  @NonNull
  public final TextView tvEndPay;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartAddressTitle;

  @NonNull
  public final TextView tvStartPay;

  /**
   * Subclasses pass every view already cast, in exactly this parameter order. Swapping two
   * arguments of the same type would still compile and attach a field to the wrong view.
   * _localFieldCount is the number of observable objects the subclass tracks.
   */
  protected ActivityCreateCommodityWholeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etClient, EditText etRemark, Header header, LinearLayout llCarLoad,
      LinearLayout llCarSize, LinearLayout llCommodityOn, LinearLayout llCommodityTimeLimit,
      LinearLayout llCommodityType, LinearLayout llCommodityWeight, LinearLayout llDriver,
      LinearLayout llEndPay, LinearLayout llEndPoint, LinearLayout llEndPointDetail,
      LinearLayout llStartPay, LinearLayout llStartPoint, LinearLayout llStartPointDetail,
      SwitchStateButton sbAssign, SwitchStateButton sbDriverConfirmAuto,
      SwitchStateButton sbHideAmount, SwitchStateButton sbOpenGrabbing, SwitchStateButton sbScan,
      View topView, TextView tvAmount, TextView tvAssign, TextView tvCarLoad, TextView tvCarTypeSize,
      TextView tvCommodityTimeLimit, TextView tvCommodityTimeOn, TextView tvCommodityType,
      TextView tvCommodityWeight, TextView tvCreateCommodity, TextView tvDriverName,
      TextView tvEndAddress, TextView tvEndAddressTitle, TextView tvEndPay, TextView tvPreview,
      TextView tvServiceFee, TextView tvStartAddress, TextView tvStartAddressTitle,
      TextView tvStartPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etClient = etClient;
    this.etRemark = etRemark;
    this.header = header;
    this.llCarLoad = llCarLoad;
    this.llCarSize = llCarSize;
    this.llCommodityOn = llCommodityOn;
    this.llCommodityTimeLimit = llCommodityTimeLimit;
    this.llCommodityType = llCommodityType;
    this.llCommodityWeight = llCommodityWeight;
    this.llDriver = llDriver;
    this.llEndPay = llEndPay;
    this.llEndPoint = llEndPoint;
    this.llEndPointDetail = llEndPointDetail;
    this.llStartPay = llStartPay;
    this.llStartPoint = llStartPoint;
    this.llStartPointDetail = llStartPointDetail;
    this.sbAssign = sbAssign;
    this.sbDriverConfirmAuto = sbDriverConfirmAuto;
    this.sbHideAmount = sbHideAmount;
    this.sbOpenGrabbing = sbOpenGrabbing;
    this.sbScan = sbScan;
    this.topView = topView;
    this.tvAmount = tvAmount;
    this.tvAssign = tvAssign;
    this.tvCarLoad = tvCarLoad;
    this.tvCarTypeSize = tvCarTypeSize;
    this.tvCommodityTimeLimit = tvCommodityTimeLimit;
    this.tvCommodityTimeOn = tvCommodityTimeOn;
    this.tvCommodityType = tvCommodityType;
    this.tvCommodityWeight = tvCommodityWeight;
    this.tvCreateCommodity = tvCreateCommodity;
    this.tvDriverName = tvDriverName;
    this.tvEndAddress = tvEndAddress;
    this.tvEndAddressTitle = tvEndAddressTitle;
    this.tvEndPay = tvEndPay;
    this.tvPreview = tvPreview;
    this.tvServiceFee = tvServiceFee;
    this.tvStartAddress = tvStartAddress;
    this.tvStartAddressTitle = tvStartAddressTitle;
    this.tvStartPay = tvStartPay;
  }

  @NonNull
  public static ActivityCreateCommodityWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component installed on DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityCreateCommodityWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With attachToRoot false, root only
    // supplies layout parameters for the new root view.
    return ViewDataBinding.<ActivityCreateCommodityWholeBinding>inflateInternal(inflater, R.layout.activity_create_commodity_whole, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCommodityWholeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityCreateCommodityWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ActivityCreateCommodityWholeBinding>inflateInternal(inflater, R.layout.activity_create_commodity_whole, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_create_commodity_whole layout, and the
   * result is cast to this type.
   */
  public static ActivityCreateCommodityWholeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCreateCommodityWholeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateCommodityWholeBinding)bind(component, view, R.layout.activity_create_commodity_whole);
  }
}
