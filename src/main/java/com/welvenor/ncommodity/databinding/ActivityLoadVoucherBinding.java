/*
 * Declares the view holder for the activity_load_voucher layout: one public field per view in the
 * load and unload voucher and bill rows, plus a nullable Boolean isCheck that the subclass binds.
 * The static inflate and bind methods resolve to ViewDataBinding.inflateInternal or bind with that
 * layout id, and fill in DataBindingUtil's default component when none is given. The concrete
 * subclass then receives the mapped views through the protected constructor in a fixed parameter
 * order.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;

public abstract class ActivityLoadVoucherBinding extends ViewDataBinding {
  public final Header header;

  public final ImageView ivLoadBill;

  public final ImageView ivLoadBillCommit;

  public final ImageView ivLoadBillDel;

  public final ImageView ivLoadVoucher;

  public final ImageView ivLoadVoucherCommit;

  public final ImageView ivLoadVoucherDel;

  public final ImageView ivUnloadBill;

  public final ImageView ivUnloadBillCommit;

  public final ImageView ivUnloadBillDel;

  public final ImageView ivUnloadVoucher;

  public final ImageView ivUnloadVoucherCommit;

  public final ImageView ivUnloadVoucherDel;

  public final FrameLayout llLoad;

  public final LinearLayout llLoadBill;

  public final LinearLayout llLoadVoucher;

  public final FrameLayout llUnload;

  public final LinearLayout llUnloadBill;

  public final LinearLayout llUnloadVoucher;

  public final View topView;

  public final TextView tvComplete;

  @Bindable
  protected Boolean mIsCheck;

  /**
   * Parameter order must match the casts in the subclass constructor, since views arrive by
   * position from the bindings array.
   */
  protected ActivityLoadVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Header header, ImageView ivLoadBill, ImageView ivLoadBillCommit, ImageView ivLoadBillDel,
      ImageView ivLoadVoucher, ImageView ivLoadVoucherCommit, ImageView ivLoadVoucherDel,
      ImageView ivUnloadBill, ImageView ivUnloadBillCommit, ImageView ivUnloadBillDel,
      ImageView ivUnloadVoucher, ImageView ivUnloadVoucherCommit, ImageView ivUnloadVoucherDel,
      FrameLayout llLoad, LinearLayout llLoadBill, LinearLayout llLoadVoucher, FrameLayout llUnload,
      LinearLayout llUnloadBill, LinearLayout llUnloadVoucher, View topView, TextView tvComplete) {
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
    this.llLoad = llLoad;
    this.llLoadBill = llLoadBill;
    this.llLoadVoucher = llLoadVoucher;
    this.llUnload = llUnload;
    this.llUnloadBill = llUnloadBill;
    this.llUnloadVoucher = llUnloadVoucher;
    this.topView = topView;
    this.tvComplete = tvComplete;
  }

  public abstract void setIsCheck(Boolean IsCheck);

  public Boolean getIsCheck() {
    // Returns the last value passed to setIsCheck, which may be null.
    return mIsCheck;
  }

  public static ActivityLoadVoucherBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated layout is added to
    // root, and root also supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadVoucherBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityLoadVoucherBinding>inflateInternal(inflater, R.layout.activity_load_voucher, root, attachToRoot, component);
  }

  public static ActivityLoadVoucherBinding inflate(LayoutInflater inflater) {
    // Shorthand for the parentless inflate using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadVoucherBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is detached and has no
    // parent layout params.
    return ViewDataBinding.<ActivityLoadVoucherBinding>inflateInternal(inflater, R.layout.activity_load_voucher, null, false, component);
  }

  public static ActivityLoadVoucherBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadVoucherBinding bind(View view, Object component) {
    // Binds an already-inflated view. The cast assumes the view was inflated from
    // activity_load_voucher.
    return (ActivityLoadVoucherBinding)bind(component, view, R.layout.activity_load_voucher);
  }
}
