/*
 * Holds a typed reference to the tvTotal text view of the top_order_list layout and has no
 * bindable variables. The static inflate and bind overloads call ViewDataBinding.inflateInternal
 * or bind with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.welvenor.ncommodity.R;

public abstract class TopOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTotal;

  protected TopOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static TopOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<TopOrderListBinding>inflateInternal(inflater, R.layout.top_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static TopOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned view detached, so the caller must
    // place it.
    return ViewDataBinding.<TopOrderListBinding>inflateInternal(inflater, R.layout.top_order_list, null, false, component);
  }

  public static TopOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of top_order_list.
    return (TopOrderListBinding)bind(component, view, R.layout.top_order_list);
  }
}
