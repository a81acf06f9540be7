/*
 * Declares the handle to the rvItemData list and the bindable CommodityContainerEntity for the
 * item_select_commodity_type layout; the subclass implements setItem and fills in the title view
 * on rebind. The static inflate methods create the layout and its binding together, while bind
 * attaches to a view already inflated from that layout. The list's adapter and contents are not
 * bound here, so the caller must supply them through rvItemData.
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
import androidx.recyclerview.widget.RecyclerView;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.order.CommodityContainerEntity;

/**
 * Binding for one level of commodity types: the level title and the tag list rvItemData.
 */
public abstract class ItemSelectCommodityTypeBinding extends ViewDataBinding {
  /**
   * Final, and set once by the subclass constructor from its mapped slot 2.
   */
  @NonNull
  public final RecyclerView rvItemData;

  /**
   * Null until setItem runs; getItem returns whatever was last stored here.
   */
  @Bindable
  protected CommodityContainerEntity mItem;

  protected ItemSelectCommodityTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItemData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemData = rvItemData;
  }

  /**
   * Abstract so that the subclass can both store the entity and schedule the rebind that writes
   * the title.
   */
  public abstract void setItem(@Nullable CommodityContainerEntity item);

  @Nullable
  public CommodityContainerEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectCommodityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCommodityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCommodityTypeBinding>inflateInternal(inflater, R.layout.item_select_commodity_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCommodityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCommodityTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is not attached to any ViewGroup.
    return ViewDataBinding.<ItemSelectCommodityTypeBinding>inflateInternal(inflater, R.layout.item_select_commodity_type, null, false, component);
  }

  public static ItemSelectCommodityTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCommodityTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding found for the view to this type.
    return (ItemSelectCommodityTypeBinding)bind(component, view, R.layout.item_select_commodity_type);
  }
}
