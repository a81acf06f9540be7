/*
 * Gives typed access to the dialog_unit layout's key list and its two text views, tvContent and
 * tvUnit, and inflates or binds that layout. Each overload that lacks a component passes
 * DataBindingUtil's default component to the overload that takes one. Those overloads call
 * ViewDataBinding with R.layout.dialog_unit.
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

public abstract class DialogUnitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvKey;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUnit;

  /**
   * Views arrive as rvKey, tvContent, tvUnit. Because the last two share the TextView type,
   * swapping them would compile but fill the wrong fields.
   */
  protected DialogUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvKey, TextView tvContent, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvKey = rvKey;
    this.tvContent = tvContent;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static DialogUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogUnitBinding>inflateInternal(inflater, R.layout.dialog_unit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached hierarchy that the caller attaches itself.
    return ViewDataBinding.<DialogUnitBinding>inflateInternal(inflater, R.layout.dialog_unit, null, false, component);
  }

  @NonNull
  public static DialogUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from dialog_unit passes this cast.
    return (DialogUnitBinding)bind(component, view, R.layout.dialog_unit);
  }
}
