/*
 * Abstract binding for the item_driver_manager layout. It exposes an ImageView, two TextViews and
 * tvDelete, and holds a DriverDetailEntity and a click listener as bindable variables. Static
 * factories inflate R.layout.item_driver_manager or bind an existing view. Setters are abstract,
 * and factory overloads without a component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity;

public abstract class ItemDriverManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView8;
  @NonNull
  public final TextView textView30;
  @NonNull
  public final TextView textView31;
  @NonNull
  public final TextView tvDelete;
  /**
   * Null until a subclass setter assigns it, and getItem returns it as stored. mDoClick below
   * behaves the same way.
   */
  @Bindable
  protected DriverDetailEntity mItem;
  @Bindable
  protected View.OnClickListener mDoClick;

  /**
   * Only stores the views a subclass passes in, while _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemDriverManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView8, android.widget.TextView textView30
      , android.widget.TextView textView31, android.widget.TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView8 = imageView8;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.tvDelete = tvDelete;
  }

  public abstract void setItem(@Nullable DriverDetailEntity Item);

  public abstract void setDoClick(@Nullable View.OnClickListener DoClick);

  @Nullable
  public DriverDetailEntity getItem() {
    return mItem;
  }

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  @NonNull
  public static ItemDriverManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDriverManagerBinding>inflateInternal(inflater, R.layout.item_driver_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriverManagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDriverManagerBinding>inflateInternal(inflater, R.layout.item_driver_manager, null, false, component);
  }

  @NonNull
  public static ItemDriverManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriverManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDriverManagerBinding)bind(component, view, R.layout.item_driver_manager);
  }
}
