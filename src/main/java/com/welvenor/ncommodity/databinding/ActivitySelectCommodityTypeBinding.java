/*
 * Gives typed access to the activity_select_commodity_type layout's RecyclerView, top view and
 * confirm TextView through final fields. It carries no bindable variables. The static inflate and
 * bind methods obtain an instance for R.layout.activity_select_commodity_type. Those without a
 * component fall back to DataBindingUtil.getDefaultComponent() and call the overloads taking an
 * Object component, which do the work through ViewDataBinding.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.ncommodity.R;

public abstract class ActivitySelectCommodityTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Records the three views resolved by a subclass. The local field count goes to the base class,
   * which sizes its observation tracking from it.
   */
  protected ActivitySelectCommodityTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvData, View topView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.topView = topView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivitySelectCommodityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. Root and attachToRoot are passed on unchanged, and a null
    // root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectCommodityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id with the given component, which may be null, and returns it
    // typed as this binding.
    return ViewDataBinding.<ActivitySelectCommodityTypeBinding>inflateInternal(inflater, R.layout.activity_select_commodity_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCommodityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectCommodityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no container layout params are applied.
    return ViewDataBinding.<ActivitySelectCommodityTypeBinding>inflateInternal(inflater, R.layout.activity_select_commodity_type, null, false, component);
  }

  public static ActivitySelectCommodityTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySelectCommodityTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an inflated activity_select_commodity_type layout; the base bind
    // resolves by that id and the result is cast to this class.
    return (ActivitySelectCommodityTypeBinding)bind(component, view, R.layout.activity_select_commodity_type);
  }
}
