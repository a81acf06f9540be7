/*
 * Holds typed references to the nine views of the activity_withdraw layout and offers static
 * factories that produce a binding for it. The views include an EditText etAmount, a LinearLayout
 * llSelectBank, a Header, a plain topView and five TextViews. The inflate overloads build a new
 * view tree from the layout, and bind wraps an existing one. Every field is final and set once in
 * the constructor. The binding declares no variables, so callers write to these views directly.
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

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout llSelectBank;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTxRate;

  @NonNull
  public final TextView tvTxValue;

  /**
   * The subclass passes the views in this parameter order, which must line up with the field
   * assignments below. _localFieldCount goes to ViewDataBinding as the number of watched
   * observable fields.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAmount, Header header, LinearLayout llSelectBank, View topView,
      TextView tvAvailableBalance, TextView tvBankName, TextView tvCommit, TextView tvTxRate,
      TextView tvTxValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.header = header;
    this.llSelectBank = llSelectBank;
    this.topView = topView;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvBankName = tvBankName;
    this.tvCommit = tvCommit;
    this.tvTxRate = tvTxRate;
    this.tvTxValue = tvTxValue;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the library's default binding component and keeps the caller's choice of parent and
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_withdraw and returns the binding tied to the new
    // root.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller decides where
    // it goes.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from activity_withdraw, whose layout id selects
    // the binding class.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
