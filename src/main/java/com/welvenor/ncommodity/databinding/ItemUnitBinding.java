/*
 * Base type for the unit item layout, holding two bindable inputs, a KeyBoardEntity item and an
 * Integer position, with getters here and the setters left abstract so the implementation can flag
 * changes. The static inflate and bind methods all resolve to R.layout.item_unit, using the
 * default component unless one is passed. No views are exposed as fields, because the layout names
 * none by id.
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
import com.welvenor.ncommodity.data.custom.KeyBoardEntity;

public abstract class ItemUnitBinding extends ViewDataBinding {
  /**
   * Written only through setItem in the implementation, so the dirty bit stays in step with the
   * value.
   */
  @Bindable
  protected KeyBoardEntity mItem;

  /**
   * Boxed and so possibly null; the implementation unboxes a null to 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Only the component, root and observed-field count are passed; the views stay private to the
   * implementation.
   */
  protected ItemUnitBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable KeyBoardEntity Item);

  @Nullable
  public KeyBoardEntity getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, so binding adapters use the app-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnitBinding>inflateInternal(inflater, R.layout.item_unit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached; the caller adds the root view to a parent.
    return ViewDataBinding.<ItemUnitBinding>inflateInternal(inflater, R.layout.item_unit, null, false, component);
  }

  public static ItemUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnitBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an inflated item_unit view and casts it to this type.
    return (ItemUnitBinding)bind(component, view, R.layout.item_unit);
  }
}
