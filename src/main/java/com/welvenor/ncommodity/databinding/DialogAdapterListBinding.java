/*
 * Binding for the dialog_adapter_list layout that holds a single RecyclerView reference, rvRate.
 * It offers static inflate overloads that build the view tree and bind overloads that wrap an
 * existing one. Overloads without a component argument fall back to the library's default
 * component, and every path resolves to the same layout id.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.ncommodity.R;

public abstract class DialogAdapterListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRate;

  /**
   * The first three arguments go to ViewDataBinding, and the only view field is filled from the
   * last argument.
   */
  protected DialogAdapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRate = rvRate;
  }

  @NonNull
  public static DialogAdapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachment choice and adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_adapter_list and returns the binding tied to the
    // new root.
    return ViewDataBinding.<DialogAdapterListBinding>inflateInternal(inflater, R.layout.dialog_adapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached for the dialog to place.
    return ViewDataBinding.<DialogAdapterListBinding>inflateInternal(inflater, R.layout.dialog_adapter_list, null, false, component);
  }

  public static DialogAdapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from dialog_adapter_list.
    return (DialogAdapterListBinding)bind(component, view, R.layout.dialog_adapter_list);
  }
}
