/*
 * Holds final references to the forty-four views of the commodity source detail layout and
 * declares two bindable variables: a UserInfo in mUser and a CustomSourceDetailEntity in mItem. A
 * subclass passes the views in through the protected constructor and implements the two abstract
 * setters, while the getters simply return the stored values. The static inflate overloads fetch
 * the default DataBindingComponent and delegate to inflateInternal with the
 * activity_commodity_source_detail layout. The bind overloads wrap an existing view of that layout
 * in the same way.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.custom.CustomSourceDetailEntity;

public abstract class ActivityCommoditySourceDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEntrust;

  @NonNull
  public final CheckBox cbSafe;

  @NonNull
  public final ConstraintLayout clDriverRouter;

  @NonNull
  public final ConstraintLayout clOwnerRouter;

  @NonNull
  public final ImageView driverImageView;

  @NonNull
  public final TextView driverTextView;

  @NonNull
  public final TextView drivierTextView1;

  /**
   * Typed as the Header widget from the base library, so the view in this slot must be an instance
   * of that class.
   */
  @NonNull
  public final Header header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivDash;

  @NonNull
  public final ImageView ivDriverDash;

  @NonNull
  public final ImageView ivDriverStart;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llCarriage;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llDispatchFee;

  @NonNull
  public final LinearLayout llDriverCarriageInfo;

  @NonNull
  public final LinearLayout llDriverOptions;

  @NonNull
  public final LinearLayout llOwnerSourceOptions;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final LinearLayout llServiceFee;

  @NonNull
  public final LinearLayout llSourceContact;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView8;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAssignAgain;

  @NonNull
  public final TextView tvEndNavi;

  @NonNull
  public final TextView tvEntrust;

  @NonNull
  public final TextView tvGrabbing;

  @NonNull
  public final TextView tvMerchantTel;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOrderAgain;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderQr;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOwnerContact;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvStartNavi;

  @NonNull
  public final TextView tvUpdate;

  @Bindable
  protected UserInfo mUser;

  /**
   * The second bindable variable. It is written only through the subclass's setItem and is null
   * until then.
   */
  @Bindable
  protected CustomSourceDetailEntity mItem;

  /**
   * Takes all forty-four views in alphabetical order of field name. A subclass must pass them in
   * exactly this order, because same-typed parameters such as the many TextViews would otherwise
   * be swapped silently.
   */
  protected ActivityCommoditySourceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbEntrust, CheckBox cbSafe, ConstraintLayout clDriverRouter,
      ConstraintLayout clOwnerRouter, ImageView driverImageView, TextView driverTextView,
      TextView drivierTextView1, Header header, ImageView imageView, ImageView ivDash,
      ImageView ivDriverDash, ImageView ivDriverStart, ImageView ivQr, ImageView ivStart,
      LinearLayout llCarriage, LinearLayout llCompany, LinearLayout llDispatchFee,
      LinearLayout llDriverCarriageInfo, LinearLayout llDriverOptions,
      LinearLayout llOwnerSourceOptions, LinearLayout llQr, LinearLayout llServiceFee,
      LinearLayout llSourceContact, LinearLayout llUpdate, TextView textView, TextView textView1,
      TextView textView2, TextView textView8, View topView, TextView tvAssignAgain,
      TextView tvEndNavi, TextView tvEntrust, TextView tvGrabbing, TextView tvMerchantTel,
      TextView tvOpen, TextView tvOrderAgain, TextView tvOrderCancel, TextView tvOrderQr,
      TextView tvOrderStatus, TextView tvOwnerContact, TextView tvRefuse, TextView tvSafe,
      TextView tvStartNavi, TextView tvUpdate) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEntrust = cbEntrust;
    this.cbSafe = cbSafe;
    this.clDriverRouter = clDriverRouter;
    this.clOwnerRouter = clOwnerRouter;
    this.driverImageView = driverImageView;
    this.driverTextView = driverTextView;
    this.drivierTextView1 = drivierTextView1;
    this.header = header;
    this.imageView = imageView;
    this.ivDash = ivDash;
    this.ivDriverDash = ivDriverDash;
    this.ivDriverStart = ivDriverStart;
    this.ivQr = ivQr;
    this.ivStart = ivStart;
    this.llCarriage = llCarriage;
    this.llCompany = llCompany;
    this.llDispatchFee = llDispatchFee;
    this.llDriverCarriageInfo = llDriverCarriageInfo;
    this.llDriverOptions = llDriverOptions;
    this.llOwnerSourceOptions = llOwnerSourceOptions;
    this.llQr = llQr;
    this.llServiceFee = llServiceFee;
    this.llSourceContact = llSourceContact;
    this.llUpdate = llUpdate;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView8 = textView8;
    this.topView = topView;
    this.tvAssignAgain = tvAssignAgain;
    this.tvEndNavi = tvEndNavi;
    this.tvEntrust = tvEntrust;
    this.tvGrabbing = tvGrabbing;
    this.tvMerchantTel = tvMerchantTel;
    this.tvOpen = tvOpen;
    this.tvOrderAgain = tvOrderAgain;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderQr = tvOrderQr;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOwnerContact = tvOwnerContact;
    this.tvRefuse = tvRefuse;
    this.tvSafe = tvSafe;
    this.tvStartNavi = tvStartNavi;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Abstract so that the implementation decides how storing a user marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    // Returns the last value given to setUser, or null if none was set.
    return mUser;
  }

  /**
   * Abstract for the same reason as setUser; each setter covers its own variable.
   */
  public abstract void setItem(@Nullable CustomSourceDetailEntity item);

  @Nullable
  public CustomSourceDetailEntity getItem() {
    // Returns the last value given to setItem, or null if none was set.
    return mItem;
  }

  @NonNull
  public static ActivityCommoditySourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using whatever default component is registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCommoditySourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCommoditySourceDetailBinding>inflateInternal(inflater, R.layout.activity_commodity_source_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommoditySourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCommoditySourceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated without container layout parameters.
    return ViewDataBinding.<ActivityCommoditySourceDetailBinding>inflateInternal(inflater, R.layout.activity_commodity_source_detail, null, false, component);
  }

  public static ActivityCommoditySourceDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCommoditySourceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_commodity_source_detail, since bind resolves
    // the binding class from that layout id.
    return (ActivityCommoditySourceDetailBinding)bind(component, view, R.layout.activity_commodity_source_detail);
  }
}
