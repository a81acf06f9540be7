/*
 * Declares the views of the commission-rate layout and one bindable variable, a
 * DispatchConfigEntity held in mItem. Subclasses set it through setItem, and callers read it
 * through getItem. The static inflate and bind overloads fetch the default component and delegate
 * to inflateInternal or bind with the activity_commission_rate layout, returning a typed binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.mine.DispatchConfigEntity;

public abstract class ActivityCommissionRateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFix;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final LinearLayout llFix;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvRate;

  @Bindable
  protected DispatchConfigEntity mItem;

  /**
   * The seven views arrive already typed from the subclass, in this parameter order, and are
   * stored once.
   */
  protected ActivityCommissionRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFix, ImageView ivRate, LinearLayout llFix,
      LinearLayout llRate, View topView, TextView tvFix, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFix = ivFix;
    this.ivRate = ivRate;
    this.llFix = llFix;
    this.llRate = llRate;
    this.topView = topView;
    this.tvFix = tvFix;
    this.tvRate = tvRate;
  }

  /**
   * Abstract so that the implementation can record the change and schedule a rebind, besides
   * storing the value.
   */
  public abstract void setItem(@Nullable DispatchConfigEntity item);

  @Nullable
  public DispatchConfigEntity getItem() {
    // Returns the last value passed to setItem, or null if none was set.
    return mItem;
  }

  @NonNull
  public static ActivityCommissionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the registered default DataBindingComponent.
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
  public static ActivityCommissionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must attach the
    // view.
    return ViewDataBinding.<ActivityCommissionRateBinding>inflateInternal(inflater, R.layout.activity_commission_rate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommissionRateBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityCommissionRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ActivityCommissionRateBinding>inflateInternal(inflater, R.layout.activity_commission_rate, null, false, component);
  }

  public static ActivityCommissionRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCommissionRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_commission_rate, since bind resolves
    // the binding from that layout id.
    return (ActivityCommissionRateBinding)bind(component, view, R.layout.activity_commission_rate);
  }
}
