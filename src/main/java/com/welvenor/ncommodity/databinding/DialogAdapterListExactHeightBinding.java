/*
 * Binding for the dialog_adapter_list_exact_height layout. Like the plain dialog list binding, it
 * exposes one RecyclerView named rvRate, but every factory points at this other layout id. The
 * inflate overloads create the view tree, the bind overloads wrap an existing one, and the
 * overloads without a component supply the library's default.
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

public abstract class DialogAdapterListExactHeightBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRate;

  /**
   * _localFieldCount and the component go to ViewDataBinding, and rvRate is fixed once here.
   */
  protected DialogAdapterListExactHeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRate = rvRate;
  }

  @NonNull
  public static DialogAdapterListExactHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachment choice and adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdapterListExactHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_adapter_list_exact_height and returns the binding
    // tied to the new root.
    return ViewDataBinding.<DialogAdapterListExactHeightBinding>inflateInternal(inflater, R.layout.dialog_adapter_list_exact_height, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdapterListExactHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdapterListExactHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, so no parent layout params
    // are applied during inflation.
    return ViewDataBinding.<DialogAdapterListExactHeightBinding>inflateInternal(inflater, R.layout.dialog_adapter_list_exact_height, null, false, component);
  }

  public static DialogAdapterListExactHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdapterListExactHeightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view tree inflated from dialog_adapter_list_exact_height. A view
    // from the plain list layout selects a different binding class even though the field is the
    // same.
    return (DialogAdapterListExactHeightBinding)bind(component, view, R.layout.dialog_adapter_list_exact_height);
  }
}
