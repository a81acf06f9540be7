/*
 * Holds the item_source_options layout's two variables, an OptionEntity and a click listener, and
 * gives static ways to build the binding. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_source_options. The concrete
 * subclass supplies the setters, which store into mItem and mDoClick and schedule the views'
 * refresh. The getters only return what the last setter stored.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.custom.OptionEntity;

/**
 * Binding for one home option cell: the icon and title of an OptionEntity; the whole cell takes doClick.
 */
public abstract class ItemSourceOptionsBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; the subclass setter writes it and marks it dirty so the icon and
   * title get refreshed.
   */
  @Bindable
  protected OptionEntity mItem;

  @Bindable
  protected View.OnClickListener mDoClick;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  protected ItemSourceOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable OptionEntity item);

  @Nullable
  public OptionEntity getItem() {
    return mItem;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  @NonNull
  public static ItemSourceOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, which the deprecated overload then hands to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSourceOptionsBinding>inflateInternal(inflater, R.layout.item_source_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSourceOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is not attached and layout params that depend on a parent are not
    // applied, so the caller adds the root itself.
    return ViewDataBinding.<ItemSourceOptionsBinding>inflateInternal(inflater, R.layout.item_source_options, null, false, component);
  }

  public static ItemSourceOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSourceOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSourceOptionsBinding)bind(component, view, R.layout.item_source_options);
  }
}
