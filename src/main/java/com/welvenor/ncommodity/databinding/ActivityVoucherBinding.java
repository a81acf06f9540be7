/*
 * Exposes the header and four image groups of the activity_voucher layout as public view fields,
 * and holds one bindable Boolean, mIsCheck, that a subclass applies to the views. Each group (load
 * voucher, load bill, unload voucher, unload bill) is a LinearLayout with three ImageViews.
 * Callers create a binding through inflate or bind, which hand R.layout.activity_voucher to
 * ViewDataBinding. They then set the flag through setIsCheck, whose effect on the views is defined
 * by the subclass, and read it back with getIsCheck.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;

public abstract class ActivityVoucherBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final ImageView ivLoadBill;

  @NonNull
  public final ImageView ivLoadBillCommit;

  @NonNull
  public final ImageView ivLoadBillDel;

  @NonNull
  public final ImageView ivLoadVoucher;

  @NonNull
  public final ImageView ivLoadVoucherCommit;

  @NonNull
  public final ImageView ivLoadVoucherDel;

  @NonNull
  public final ImageView ivUnloadBill;

  @NonNull
  public final ImageView ivUnloadBillCommit;

  @NonNull
  public final ImageView ivUnloadBillDel;

  @NonNull
  public final ImageView ivUnloadVoucher;

  @NonNull
  public final ImageView ivUnloadVoucherCommit;

  @NonNull
  public final ImageView ivUnloadVoucherDel;

  @NonNull
  public final LinearLayout llLoadBill;

  @NonNull
  public final LinearLayout llLoadVoucher;

  @NonNull
  public final LinearLayout llUnloadBill;

  @NonNull
  public final LinearLayout llUnloadVoucher;

  @Bindable
  protected Boolean mIsCheck;

  /**
   * Subclasses must pass views in exactly this parameter order; because twelve parameters are
   * ImageViews, a swapped argument still compiles and silently binds the wrong image.
   */
  protected ActivityVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Header header, ImageView ivLoadBill, ImageView ivLoadBillCommit, ImageView ivLoadBillDel,
      ImageView ivLoadVoucher, ImageView ivLoadVoucherCommit, ImageView ivLoadVoucherDel,
      ImageView ivUnloadBill, ImageView ivUnloadBillCommit, ImageView ivUnloadBillDel,
      ImageView ivUnloadVoucher, ImageView ivUnloadVoucherCommit, ImageView ivUnloadVoucherDel,
      LinearLayout llLoadBill, LinearLayout llLoadVoucher, LinearLayout llUnloadBill,
      LinearLayout llUnloadVoucher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivLoadBill = ivLoadBill;
    this.ivLoadBillCommit = ivLoadBillCommit;
    this.ivLoadBillDel = ivLoadBillDel;
    this.ivLoadVoucher = ivLoadVoucher;
    this.ivLoadVoucherCommit = ivLoadVoucherCommit;
    this.ivLoadVoucherDel = ivLoadVoucherDel;
    this.ivUnloadBill = ivUnloadBill;
    this.ivUnloadBillCommit = ivUnloadBillCommit;
    this.ivUnloadBillDel = ivUnloadBillDel;
    this.ivUnloadVoucher = ivUnloadVoucher;
    this.ivUnloadVoucherCommit = ivUnloadVoucherCommit;
    this.ivUnloadVoucherDel = ivUnloadVoucherDel;
    this.llLoadBill = llLoadBill;
    this.llLoadVoucher = llLoadVoucher;
    this.llUnloadBill = llUnloadBill;
    this.llUnloadVoucher = llUnloadVoucher;
  }

  /**
   * ActivityVoucherBindingImpl stores the value, marks it dirty and requests a rebind; null is
   * accepted and is also the starting state.
   */
  public abstract void setIsCheck(@Nullable Boolean isCheck);

  @Nullable
  public Boolean getIsCheck() {
    // Returns the last value given to setIsCheck, or null if none was set; the boxed type keeps
    // null distinct from false.
    return mIsCheck;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root; the single-argument overload passes
    // null and false, leaving the view for the caller to attach.
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, null, false, component);
  }

  public static ActivityVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id travels with the view to ViewDataBinding.bind, and the result is cast down to
    // this abstract type.
    return (ActivityVoucherBinding)bind(component, view, R.layout.activity_voucher);
  }
}
