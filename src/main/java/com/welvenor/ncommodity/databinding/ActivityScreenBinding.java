/*
 * Exposes the activity_screen layout's RecyclerView, top view and its clear and confirm TextViews
 * as final fields. The class holds no bindable variables. Its static factories either inflate
 * R.layout.activity_screen or bind an existing view of that layout. Overloads without a component
 * substitute DataBindingUtil.getDefaultComponent() and delegate to the Object-component versions.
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

public abstract class ActivityScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Keeps the four view references supplied by a subclass after it resolves them from the inflated
   * tree.
   */
  protected ActivityScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData, View topView, TextView tvClear, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.topView = topView;
    this.tvClear = tvClear;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The result of inflateInternal is typed to this class through its
    // generic parameter.
    return ViewDataBinding.<ActivityScreenBinding>inflateInternal(inflater, R.layout.activity_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the inflated root gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityScreenBinding>inflateInternal(inflater, R.layout.activity_screen, null, false, component);
  }

  public static ActivityScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view is the root of an inflated activity_screen layout, since the lookup
    // and cast depend on that layout id.
    return (ActivityScreenBinding)bind(component, view, R.layout.activity_screen);
  }
}
