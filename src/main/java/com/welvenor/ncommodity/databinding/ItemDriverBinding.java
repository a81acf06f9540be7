/*
 * Abstract binding for the item_driver layout. It exposes an ImageView, the row's ConstraintLayout
 * and two TextViews, and holds a DriverDetailEntity and a click listener as bindable variables.
 * Static inflate and bind factories serve R.layout.item_driver. The setters are abstract, and
 * overloads without a component delegate to ones given DataBindingUtil.getDefaultComponent().
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity;

public abstract class ItemDriverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;
  @NonNull
  public final ConstraintLayout llDriver;
  @NonNull
  public final TextView textView22;
  @NonNull
  public final TextView tvCancelBind;
  /**
   * Both fields stay null until a setter assigns them, and the getters return whatever was last
   * stored.
   */
  @Bindable
  protected DriverDetailEntity mItem;
  @Bindable
  protected View.OnClickListener mDoClick;

  /**
   * Only stores the views a subclass casts out of its bindings array, while _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ItemDriverBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView4, androidx.constraintlayout.widget.ConstraintLayout llDriver
      , android.widget.TextView textView22, android.widget.TextView tvCancelBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.llDriver = llDriver;
    this.textView22 = textView22;
    this.tvCancelBind = tvCancelBind;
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
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDriverBinding>inflateInternal(inflater, R.layout.item_driver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDriverBinding>inflateInternal(inflater, R.layout.item_driver, null, false, component);
  }

  @NonNull
  public static ItemDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDriverBinding)bind(component, view, R.layout.item_driver);
  }
}
