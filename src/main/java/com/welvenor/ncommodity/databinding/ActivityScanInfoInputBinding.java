/*
 * Holds typed view access and bindable state for the scan-info-input layout. Public final fields
 * hold the layout's edit texts, text views, containers and header, while four protected fields
 * hold the bound order entity and three Boolean flags. The setters are abstract so that a subclass
 * can store the value, mark it dirty and schedule a rebind; the getters here return the stored
 * field directly. The inflate and bind helpers create or attach a binding for
 * R.layout.activity_scan_info_input, using DataBindingUtil's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity;

public abstract class ActivityScanInfoInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCheckForFee;

  @NonNull
  public final EditText etLossFee;

  @NonNull
  public final EditText etLossWeight;

  @NonNull
  public final EditText etOtherDeductions;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etWaybillRefund;

  @NonNull
  public final EditText etWeightReceiveActual;

  @NonNull
  public final EditText etWeightSendActual;

  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout llFreight;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDropChange;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvReCommit;

  @NonNull
  public final TextView tvTotal;

  /**
   * Order data whose fee, price and weight strings fill the edit texts; it stays null until
   * setItem is called.
   */
  @Bindable
  protected CustomOrderDetailEntity mItem;

  /**
   * Nullable like the other flags; the subclass reads a null flag as false when it computes view
   * state.
   */
  @Bindable
  protected Boolean mIsUpdate;

  /**
   * In the subclass, this flag decides whether empty amounts show as zero and whether the commit
   * view is hidden.
   */
  @Bindable
  protected Boolean mIsCheck;

  /**
   * Shows the re-commit view and, together with mIsUpdate, makes the input fields focusable.
   */
  @Bindable
  protected Boolean mIsCommit;

  /**
   * The argument order must match the casts in the subclass constructor, which picks each view
   * from its slot in the mapped array.
   */
  protected ActivityScanInfoInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCheckForFee, EditText etLossFee, EditText etLossWeight,
      EditText etOtherDeductions, EditText etPrice, EditText etWaybillRefund,
      EditText etWeightReceiveActual, EditText etWeightSendActual, Header header,
      LinearLayout llFreight, LinearLayout llTotal, View topView, TextView tvCommit,
      TextView tvDropChange, TextView tvFreight, TextView tvReCommit, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCheckForFee = etCheckForFee;
    this.etLossFee = etLossFee;
    this.etLossWeight = etLossWeight;
    this.etOtherDeductions = etOtherDeductions;
    this.etPrice = etPrice;
    this.etWaybillRefund = etWaybillRefund;
    this.etWeightReceiveActual = etWeightReceiveActual;
    this.etWeightSendActual = etWeightSendActual;
    this.header = header;
    this.llFreight = llFreight;
    this.llTotal = llTotal;
    this.topView = topView;
    this.tvCommit = tvCommit;
    this.tvDropChange = tvDropChange;
    this.tvFreight = tvFreight;
    this.tvReCommit = tvReCommit;
    this.tvTotal = tvTotal;
  }

  /**
   * Implementations store the entity and request a rebind, so the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setItem(@Nullable CustomOrderDetailEntity item);

  @Nullable
  public CustomOrderDetailEntity getItem() {
    return mItem;
  }

  public abstract void setIsUpdate(@Nullable Boolean isUpdate);

  @Nullable
  public Boolean getIsUpdate() {
    return mIsUpdate;
  }

  public abstract void setIsCheck(@Nullable Boolean isCheck);

  @Nullable
  public Boolean getIsCheck() {
    return mIsCheck;
  }

  public abstract void setIsCommit(@Nullable Boolean isCommit);

  @Nullable
  public Boolean getIsCommit() {
    return mIsCommit;
  }

  @NonNull
  public static ActivityScanInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanInfoInputBinding>inflateInternal(inflater, R.layout.activity_scan_info_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityScanInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanInfoInputBinding>inflateInternal(inflater, R.layout.activity_scan_info_input, null, false, component);
  }

  /**
   * Attaches to an already inflated view of this layout instead of creating new views.
   */
  public static ActivityScanInfoInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanInfoInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanInfoInputBinding)bind(component, view, R.layout.activity_scan_info_input);
  }
}
