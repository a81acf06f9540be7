/*
 * Declares the typed view holder for the item_car_and_driver layout. It exposes nine views that a
 * subclass finds in the inflated tree, and three bindable values (a car, a driver and a click
 * listener) whose setters the subclass must supply. Every static inflate and bind method ends in
 * ViewDataBinding, which inflates or attaches R.layout.item_car_and_driver and returns the
 * concrete subclass. The caller then sets the values, and the subclass pushes them into the views.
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
import com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity;
import com.welvenor.ncommodity.data.entity.mine.car.DriverDetailEntity;

public abstract class ItemCarAndDriverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout llCar;

  @NonNull
  public final ConstraintLayout llDriver;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvCancelBind;

  @NonNull
  public final TextView tvRemoveCar;

  /**
   * Holds the last car passed to setCar and may be null; getCar reads it back, and the subclass
   * reads it when it refreshes the car views.
   */
  @Bindable
  protected CarDetailEntity mCar;

  @Bindable
  protected DriverDetailEntity mDriver;

  @Bindable
  protected View.OnClickListener mDoClick;

  /**
   * Takes views that the subclass has already found in the layout; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemCarAndDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, ConstraintLayout llCar, ConstraintLayout llDriver, TextView textView19,
      TextView textView20, TextView textView21, TextView textView22, TextView tvCancelBind,
      TextView tvRemoveCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.llCar = llCar;
    this.llDriver = llDriver;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.tvCancelBind = tvCancelBind;
    this.tvRemoveCar = tvRemoveCar;
  }

  /**
   * Left abstract so the concrete subclass can both store the value and schedule a refresh of the
   * views that depend on it.
   */
  public abstract void setCar(@Nullable CarDetailEntity car);

  @Nullable
  public CarDetailEntity getCar() {
    return mCar;
  }

  public abstract void setDriver(@Nullable DriverDetailEntity driver);

  @Nullable
  public DriverDetailEntity getDriver() {
    return mDriver;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  /**
   * Delegates with the default component from DataBindingUtil; with attachToRoot false, root only
   * supplies layout params and does not become the parent.
   */
  @NonNull
  public static ItemCarAndDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarAndDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarAndDriverBinding>inflateInternal(inflater, R.layout.item_car_and_driver, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view gets no layout params from a container
   * until it is added to one.
   */
  @NonNull
  public static ItemCarAndDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCarAndDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCarAndDriverBinding>inflateInternal(inflater, R.layout.item_car_and_driver, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_car_and_driver; the cast in the two-argument form
   * holds only if the view came from that layout.
   */
  public static ItemCarAndDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarAndDriverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCarAndDriverBinding)bind(component, view, R.layout.item_car_and_driver);
  }
}
