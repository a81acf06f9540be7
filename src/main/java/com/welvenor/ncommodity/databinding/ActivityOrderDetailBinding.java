/*
 * Holds typed references to the views of the order detail layout plus two bindable values, an
 * order detail entity and a user record, that the layout's expressions read. Callers get an
 * instance from one of the static inflate or bind methods. Each of them ends in the base
 * ViewDataBinding with the activity_order_detail layout id, and a concrete subclass fills every
 * view field through the protected constructor. The caller then pushes data with setItem and
 * setUser, whose bodies belong to that subclass. The getters hand back whatever is currently held
 * in mItem and mUser.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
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

  @NonNull
  public final Header header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivDash;

  @NonNull
  public final ImageView ivDriverCall;

  @NonNull
  public final ImageView ivDriverDash;

  @NonNull
  public final ImageView ivDriverStart;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCheckDeduction;

  @NonNull
  public final LinearLayout llCheckVoucher;

  @NonNull
  public final LinearLayout llDriverCarriageInfo;

  @NonNull
  public final LinearLayout llDriverLocation;

  @NonNull
  public final LinearLayout llDriverOption;

  @NonNull
  public final LinearLayout llOwnerCommit;

  @NonNull
  public final LinearLayout llOwnerConfirm;

  @NonNull
  public final LinearLayout llOwnerPay;

  @NonNull
  public final LinearLayout llOwnerSourceCancel;

  @NonNull
  public final RecyclerView rvLog;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancelUpVoucher;

  @NonNull
  public final TextView tvCheckRange;

  @NonNull
  public final TextView tvCompanyCall;

  @NonNull
  public final TextView tvConsultResult;

  @NonNull
  public final TextView tvDataInput;

  @NonNull
  public final TextView tvDriverUpVoucher;

  @NonNull
  public final TextView tvEndNavi;

  @NonNull
  public final TextView tvLoadTitle;

  @NonNull
  public final TextView tvLoadingUnloading;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOwnerConfirm;

  @NonNull
  public final TextView tvOwnerEdit;

  @NonNull
  public final TextView tvOwnerExamine;

  @NonNull
  public final TextView tvOwnerRefuse;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvScanUpVoucher;

  @NonNull
  public final TextView tvStartNavi;

  @NonNull
  public final TextView tvUpVoucher;

  @Bindable
  protected CustomOrderDetailEntity mItem;

  /**
   * User record read alongside mItem. The two values are independent, so one can be set while the
   * other is still null.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * Takes the binding component, the inflated root view and the count of observed local fields,
   * then one argument per view in the same order as the fields. Many neighbouring parameters share
   * a type, such as the runs of ImageView, LinearLayout and TextView. A subclass that swaps two of
   * them still compiles but stores the wrong view in a field, so the order must be kept exactly.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDriverRouter, ConstraintLayout clOwnerRouter, ImageView driverImageView,
      TextView driverTextView, TextView drivierTextView1, Header header, ImageView imageView,
      ImageView imageView7, ImageView ivDash, ImageView ivDriverCall, ImageView ivDriverDash,
      ImageView ivDriverStart, ImageView ivStart, LinearLayout llCancel,
      LinearLayout llCheckDeduction, LinearLayout llCheckVoucher, LinearLayout llDriverCarriageInfo,
      LinearLayout llDriverLocation, LinearLayout llDriverOption, LinearLayout llOwnerCommit,
      LinearLayout llOwnerConfirm, LinearLayout llOwnerPay, LinearLayout llOwnerSourceCancel,
      RecyclerView rvLog, TextView textView, TextView textView1, TextView textView2,
      TextView textView28, TextView textView29, TextView textView8, View topView, TextView tvAgree,
      TextView tvCancelUpVoucher, TextView tvCheckRange, TextView tvCompanyCall,
      TextView tvConsultResult, TextView tvDataInput, TextView tvDriverUpVoucher,
      TextView tvEndNavi, TextView tvLoadTitle, TextView tvLoadingUnloading,
      TextView tvOrderStatus, TextView tvOwnerConfirm, TextView tvOwnerEdit,
      TextView tvOwnerExamine, TextView tvOwnerRefuse, TextView tvPay, TextView tvPayAmount,
      TextView tvReason, TextView tvRefuse, TextView tvScanUpVoucher, TextView tvStartNavi,
      TextView tvUpVoucher) {
    // Java requires the base class to receive the component, root and field count before any view
    // field of this class is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDriverRouter = clDriverRouter;
    this.clOwnerRouter = clOwnerRouter;
    this.driverImageView = driverImageView;
    this.driverTextView = driverTextView;
    this.drivierTextView1 = drivierTextView1;
    this.header = header;
    this.imageView = imageView;
    this.imageView7 = imageView7;
    this.ivDash = ivDash;
    this.ivDriverCall = ivDriverCall;
    this.ivDriverDash = ivDriverDash;
    this.ivDriverStart = ivDriverStart;
    this.ivStart = ivStart;
    this.llCancel = llCancel;
    this.llCheckDeduction = llCheckDeduction;
    this.llCheckVoucher = llCheckVoucher;
    this.llDriverCarriageInfo = llDriverCarriageInfo;
    this.llDriverLocation = llDriverLocation;
    this.llDriverOption = llDriverOption;
    this.llOwnerCommit = llOwnerCommit;
    this.llOwnerConfirm = llOwnerConfirm;
    this.llOwnerPay = llOwnerPay;
    this.llOwnerSourceCancel = llOwnerSourceCancel;
    this.rvLog = rvLog;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView8 = textView8;
    this.topView = topView;
    this.tvAgree = tvAgree;
    this.tvCancelUpVoucher = tvCancelUpVoucher;
    this.tvCheckRange = tvCheckRange;
    this.tvCompanyCall = tvCompanyCall;
    this.tvConsultResult = tvConsultResult;
    this.tvDataInput = tvDataInput;
    this.tvDriverUpVoucher = tvDriverUpVoucher;
    this.tvEndNavi = tvEndNavi;
    this.tvLoadTitle = tvLoadTitle;
    this.tvLoadingUnloading = tvLoadingUnloading;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOwnerConfirm = tvOwnerConfirm;
    this.tvOwnerEdit = tvOwnerEdit;
    this.tvOwnerExamine = tvOwnerExamine;
    this.tvOwnerRefuse = tvOwnerRefuse;
    this.tvPay = tvPay;
    this.tvPayAmount = tvPayAmount;
    this.tvReason = tvReason;
    this.tvRefuse = tvRefuse;
    this.tvScanUpVoucher = tvScanUpVoucher;
    this.tvStartNavi = tvStartNavi;
    this.tvUpVoucher = tvUpVoucher;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and when the views refresh. The
   * annotation allows null.
   */
  public abstract void setItem(@Nullable CustomOrderDetailEntity item);

  /**
   * Returns mItem as it stands, without copying it or starting any binding work.
   */
  @Nullable
  public CustomOrderDetailEntity getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem, applied to the user value.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  /**
   * Convenience overload: it supplies DataBindingUtil.getDefaultComponent() and otherwise behaves
   * like the four-argument form.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_order_detail into a new view tree. When attachToRoot is true the tree is
   * added to root. Otherwise root, if given, only supplies layout parameters, following
   * LayoutInflater's usual rules.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the base method return this binding type without a cast at
    // the call site.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Parent-less variant that also uses the default component. It suits an activity that passes the
   * returned root view to setContentView.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the returned tree is detached and carries no
   * layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_order_detail, because that layout id drives the lookup and
   * the result is cast to this type.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
