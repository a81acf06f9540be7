/*
 * Declares a list row bound to an OwnersEntity and a click listener, and exposes no view fields.
 * The static factories inflate or bind item_adapter_list_exact_height; the plain ones pass the
 * default binding component to the deprecated ones. The entity and listener are held in the
 * protected fields below. Only the subclass setters mark them dirty and schedule a pass, so
 * writing a field directly does not by itself update the views.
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
import com.welvenor.ncommodity.data.entity.home.OwnersEntity;

/**
 * Binding for one owner row of the owner filter dialog: the company name; doClick takes the row.
 */
public abstract class ItemAdapterListExactHeightBinding extends ViewDataBinding {
  @Bindable
  protected OwnersEntity mItem;

  @Bindable
  protected View.OnClickListener mDoClick;

  protected ItemAdapterListExactHeightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable OwnersEntity item);

  @Nullable
  public OwnersEntity getItem() {
    // Returns the entity last given to setItem. The binding keeps that reference, so a later
    // change to its company name shows only after another setItem or invalidateAll.
    return mItem;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  @NonNull
  public static ItemAdapterListExactHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterListExactHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterListExactHeightBinding>inflateInternal(inflater, R.layout.item_adapter_list_exact_height, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterListExactHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterListExactHeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the row.
    return ViewDataBinding.<ItemAdapterListExactHeightBinding>inflateInternal(inflater, R.layout.item_adapter_list_exact_height, null, false, component);
  }

  public static ItemAdapterListExactHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterListExactHeightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdapterListExactHeightBinding)bind(component, view, R.layout.item_adapter_list_exact_height);
  }
}
