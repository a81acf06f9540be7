/*
 * Declares one list row with two bindable values, a String item and a click listener, and exposes
 * no view fields, so callers reach the row only through these values. The static inflate and bind
 * factories all use item_adapter_list; the plain ones pass the default binding component to the
 * deprecated ones. Values reach mItem and mDoClick through the subclass setters, which also flag
 * and schedule the pass that shows them.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvenor.ncommodity.R;

/**
 * Binding for one text row of a bottom list dialog: the String item; doClick takes the row.
 */
public abstract class ItemAdapterListBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  @Bindable
  protected View.OnClickListener mDoClick;

  /**
   * No views are passed up, because the subclass keeps the row's two views private.
   */
  protected ItemAdapterListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  @NonNull
  public static ItemAdapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterListBinding>inflateInternal(inflater, R.layout.item_adapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the row itself.
    return ViewDataBinding.<ItemAdapterListBinding>inflateInternal(inflater, R.layout.item_adapter_list, null, false, component);
  }

  public static ItemAdapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdapterListBinding)bind(component, view, R.layout.item_adapter_list);
  }
}
