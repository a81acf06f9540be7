/*
 * Declares the views and the bindable AddressEntity of the item_location_poi layout, leaving
 * setItem to a concrete subclass. The static inflate and bind methods all resolve to that one
 * layout resource. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.address.AddressEntity;

public abstract class ItemLocationPoiBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setItem; getItem returns it unchanged, and it is null until set.
   */
  @Bindable
  protected AddressEntity mItem;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView16;

  /**
   * Subclasses pass views already found in the inflated layout; because the fields are final,
   * these references never change afterward.
   */
  protected ItemLocationPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView textView11, TextView textView16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.textView11 = textView11;
    this.textView16 = textView16;
  }

  public abstract void setItem(@Nullable AddressEntity item);

  @Nullable
  public AddressEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationPoiBinding>inflateInternal(inflater, R.layout.item_location_poi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<ItemLocationPoiBinding>inflateInternal(inflater, R.layout.item_location_poi, null, false, component);
  }

  public static ItemLocationPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists rather than inflating one, naming item_location_poi as its
    // layout and casting the result.
    return (ItemLocationPoiBinding)bind(component, view, R.layout.item_location_poi);
  }
}
