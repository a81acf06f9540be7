/*
 * Declares the typed view holder for the item_car_list layout. It exposes five views that a
 * subclass finds in the inflated tree, and five bindable values (an item car, a click listener and
 * three Boolean switches) whose setters the subclass supplies. Every static inflate and bind
 * method routes through ViewDataBinding with R.layout.item_car_list and returns the concrete
 * subclass. The caller then sets the values to fill the row.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity;
import com.welvenor.ncommodity.widget.SwitchStateButton;

public abstract class ItemCarListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llCar;

  /**
   * A SwitchStateButton from the app's widget package; the subclass only changes its visibility.
   */
  @NonNull
  public final SwitchStateButton sbSetDefault;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @Bindable
  protected CarDetailEntity mItem;

  @Bindable
  protected View.OnClickListener mDoClick;

  /**
   * These are boxed Booleans so each one can be left null; the subclass reads null as false.
   */
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected Boolean mFromCarDetail;

  @Bindable
  protected Boolean mIsAddCar;

  /**
   * Views arrive already found by the subclass; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ItemCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout llCar, SwitchStateButton sbSetDefault, TextView textView19,
      TextView textView20, TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCar = llCar;
    this.sbSetDefault = sbSetDefault;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
  }

  /**
   * Each abstract setter is implemented by the subclass, which decides whether the change triggers
   * a view refresh.
   */
  public abstract void setItem(@Nullable CarDetailEntity item);

  @Nullable
  public CarDetailEntity getItem() {
    return mItem;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setFromCarDetail(@Nullable Boolean fromCarDetail);

  @Nullable
  public Boolean getFromCarDetail() {
    return mFromCarDetail;
  }

  public abstract void setIsAddCar(@Nullable Boolean isAddCar);

  @Nullable
  public Boolean getIsAddCar() {
    return mIsAddCar;
  }

  /**
   * Delegates with the default component from DataBindingUtil; root supplies layout params, and it
   * becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarListBinding>inflateInternal(inflater, R.layout.item_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCarListBinding>inflateInternal(inflater, R.layout.item_car_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_car_list; the cast holds only if the view came from
   * that layout.
   */
  public static ItemCarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCarListBinding)bind(component, view, R.layout.item_car_list);
  }
}
