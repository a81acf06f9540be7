/*
 * Abstract binding for the commodity tag layout. It exposes the single CheckBox, holds item and
 * position variables that a subclass's setters assign, and offers static factories that inflate
 * R.layout.item_commodity_tag or bind an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the versions that take one.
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
import com.welvenor.ncommodity.data.entity.order.CommodityTypeEntity;

public abstract class ItemCommodityTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbTag;
  /**
   * Both fields stay null until a setter assigns them, and getItem and getPosition return them as
   * they stand.
   */
  @Bindable
  protected CommodityTypeEntity mItem;
  @Bindable
  protected Integer mPosition;

  protected ItemCommodityTagBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.CheckBox cbTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTag = cbTag;
  }

  public abstract void setItem(@Nullable CommodityTypeEntity Item);

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public CommodityTypeEntity getItem() {
    return mItem;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemCommodityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommodityTagBinding>inflateInternal(inflater, R.layout.item_commodity_tag, root, attachToRoot, component);
  }

  /**
   * Uses root for layout params, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemCommodityTagBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommodityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommodityTagBinding>inflateInternal(inflater, R.layout.item_commodity_tag, null, false, component);
  }

  @NonNull
  public static ItemCommodityTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommodityTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommodityTagBinding)bind(component, view, R.layout.item_commodity_tag);
  }
}
