/*
 * Binds the activity_scan_input_first layout to Java by exposing its views as final fields and
 * holding one bindable CustomOrderDetailEntity item, read through getItem. The static inflate and
 * bind factories that take no component fill in DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that take an Object component. Those overloads build the binding from
 * R.layout.activity_scan_input_first, through ViewDataBinding.inflateInternal or the base bind. A
 * subclass such as ActivityScanInputFirstBindingImpl supplies setItem and the rebinding logic.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity;

public abstract class ActivityScanInputFirstBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPickNo;

  @NonNull
  public final EditText etWeightReceiveActual;

  @NonNull
  public final EditText etWeightSendActual;

  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLoadTime;

  @NonNull
  public final TextView tvUnloadTime;

  /**
   * Only a subclass's setItem writes this field, so it stays null until an item is set. getItem
   * returns it as it stands.
   */
  @Bindable
  protected CustomOrderDetailEntity mItem;

  /**
   * Stores the view references that a subclass resolves from the inflated tree. _localFieldCount
   * is handed to the base class, which uses it to size its tracking of observable fields.
   */
  protected ActivityScanInputFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPickNo, EditText etWeightReceiveActual, EditText etWeightSendActual, Header header,
      LinearLayout llContent, View topView, TextView tvCommit, TextView tvLoadTime,
      TextView tvUnloadTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPickNo = etPickNo;
    this.etWeightReceiveActual = etWeightReceiveActual;
    this.etWeightSendActual = etWeightSendActual;
    this.header = header;
    this.llContent = llContent;
    this.topView = topView;
    this.tvCommit = tvCommit;
    this.tvLoadTime = tvLoadTime;
    this.tvUnloadTime = tvUnloadTime;
  }

  /**
   * Implementations are expected to store the item in mItem and schedule a rebind so the bound
   * views pick up its values.
   */
  public abstract void setItem(@Nullable CustomOrderDetailEntity item);

  @Nullable
  public CustomOrderDetailEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityScanInputFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false, the root is used
    // only to build the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityScanInputFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and casts the result to this type. The component may be null.
    return ViewDataBinding.<ActivityScanInputFirstBinding>inflateInternal(inflater, R.layout.activity_scan_input_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanInputFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityScanInputFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityScanInputFirstBinding>inflateInternal(inflater, R.layout.activity_scan_input_first, null, false, component);
  }

  public static ActivityScanInputFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityScanInputFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_scan_input_first layout, because the base
    // bind looks it up by that layout id before the cast.
    return (ActivityScanInputFirstBinding)bind(component, view, R.layout.activity_scan_input_first);
  }
}
