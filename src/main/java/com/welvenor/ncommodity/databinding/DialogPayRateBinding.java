/*
 * Holds the single RecyclerView of the dialog_pay_rate layout and creates or wraps that layout
 * through ViewDataBinding. Overloads without a component fill in DataBindingUtil's default and
 * forward to the overloads that take one, which call inflateInternal or bind with
 * R.layout.dialog_pay_rate.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.ncommodity.R;

public abstract class DialogPayRateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRate;

  /**
   * The list view is assigned once here and is final afterwards; _localFieldCount passes through
   * to ViewDataBinding unchanged.
   */
  protected DialogPayRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRate = rvRate;
  }

  @NonNull
  public static DialogPayRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<DialogPayRateBinding>inflateInternal(inflater, R.layout.dialog_pay_rate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached hierarchy that the caller attaches itself.
    return ViewDataBinding.<DialogPayRateBinding>inflateInternal(inflater, R.layout.dialog_pay_rate, null, false, component);
  }

  @NonNull
  public static DialogPayRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_pay_rate.
    return (DialogPayRateBinding)bind(component, view, R.layout.dialog_pay_rate);
  }
}
