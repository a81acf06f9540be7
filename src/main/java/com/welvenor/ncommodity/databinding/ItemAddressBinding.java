/*
 * Declares an address row bound to an AddressEntity and one click listener, with tvUpdate as its
 * only view field. Its other views stay private in the subclass. The static factories inflate or
 * bind item_address; the plain ones pass the default binding component to the deprecated ones. A
 * handler set through setDoClick gets clicks from more than one view, so it must branch on the
 * view it receives.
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
import com.welvenor.ncommodity.data.entity.address.AddressEntity;

/**
 * Binding for one saved address row: contact, phone, the address and tvUpdate; doClick takes the row and tvUpdate.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 of the mapped views; it is the only view of the row held as a field here.
   */
  @NonNull
  public final TextView tvUpdate;

  @Bindable
  protected AddressEntity mItem;

  @Bindable
  protected View.OnClickListener mDoClick;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned before the subclass clears this view's tag, because the subclass reaches the view
    // through this field.
    this.tvUpdate = tvUpdate;
  }

  public abstract void setItem(@Nullable AddressEntity item);

  @Nullable
  public AddressEntity getItem() {
    // Returns the entity last passed to setItem, or null.
    return mItem;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the row.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
