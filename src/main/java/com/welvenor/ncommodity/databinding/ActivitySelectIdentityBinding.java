/*
 * Provides final-field access to the activity_select_identity layout's views: two LinearLayouts,
 * two RadioButtons, a top view and two TextViews. There are no bindable variables. Static inflate
 * methods create the view tree for R.layout.activity_select_identity, and bind wraps an existing
 * one. Each overload lacking a component inserts DataBindingUtil.getDefaultComponent() and
 * forwards to the variant accepting an Object component.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public abstract class ActivitySelectIdentityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RadioButton rbDispatchRegister;

  @NonNull
  public final RadioButton rbOwner;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTransSelect;

  /**
   * Assigns each of the seven views that a subclass found in the inflated tree. Nothing is
   * observed here beyond what the base class tracks for _localFieldCount.
   */
  protected ActivitySelectIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDefault, LinearLayout llSelect,
      RadioButton rbDispatchRegister, RadioButton rbOwner, View topView, TextView tvNext,
      TextView tvTransSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDefault = llDefault;
    this.llSelect = llSelect;
    this.rbDispatchRegister = rbDispatchRegister;
    this.rbOwner = rbOwner;
    this.topView = topView;
    this.tvNext = tvNext;
    this.tvTransSelect = tvTransSelect;
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot as given, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The layout id is fixed, so this always builds the
    // identity-selection layout.
    return ViewDataBinding.<ActivitySelectIdentityBinding>inflateInternal(inflater, R.layout.activity_select_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent; the root gets no layout params from a container.
    return ViewDataBinding.<ActivitySelectIdentityBinding>inflateInternal(inflater, R.layout.activity_select_identity, null, false, component);
  }

  public static ActivitySelectIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySelectIdentityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only works on the root view of an inflated activity_select_identity layout, because the base
    // lookup and the cast depend on that id.
    return (ActivitySelectIdentityBinding)bind(component, view, R.layout.activity_select_identity);
  }
}
