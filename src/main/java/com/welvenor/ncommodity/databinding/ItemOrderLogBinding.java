/*
 * Base binding for the item_order_log layout. It holds the two text views found there and the
 * bound OperationLogEntity, and its static factories either inflate the layout or attach to a view
 * that is already inflated. Each factory without a component argument forwards to its
 * component-taking overload with DataBindingUtil's default component, so every path ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_order_log. The concrete subclass
 * supplies setItem and the code that copies the entity's fields into the views.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.order.OperationLogEntity;

public abstract class ItemOrderLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @Bindable
  protected OperationLogEntity mItem;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks, which the subclass passes as zero.
   */
  protected ItemOrderLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView15, TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView15 = textView15;
    this.textView17 = textView17;
  }

  /**
   * Implementations must store the entity in mItem and schedule a rebind; a null entity must be
   * accepted.
   */
  public abstract void setItem(@Nullable OperationLogEntity item);

  @Nullable
  public OperationLogEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root at once; root may be null.
    return ViewDataBinding.<ItemOrderLogBinding>inflateInternal(inflater, R.layout.item_order_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderLogBinding>inflateInternal(inflater, R.layout.item_order_log, null, false, component);
  }

  public static ItemOrderLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_order_log layout, so that the
    // mapper returns this binding type.
    return (ItemOrderLogBinding)bind(component, view, R.layout.item_order_log);
  }
}
