/*
 * Base binding for the item_screen layout, exposing two edit texts and a RecyclerView together
 * with the bound ScreenListEntity. The inflate overloads create the layout, optionally under a
 * parent, and the bind overloads wrap an existing item_screen view. The overloads without a
 * component delegate with DataBindingUtil's default component. The subclass supplies setItem and
 * the logic that turns the entity into texts, hints and visibilities.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.home.screen.ScreenListEntity;

public abstract class ItemScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etSecond;

  /**
   * The subclass shows or hides this list, but neither class sets its adapter or its items.
   */
  @NonNull
  public final RecyclerView rvItemData;

  /**
   * The field is protected so that the subclass's setItem can assign it; callers read it back
   * through getItem.
   */
  @Bindable
  protected ScreenListEntity mItem;

  protected ItemScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFirst, EditText etSecond, RecyclerView rvItemData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.rvItemData = rvItemData;
  }

  public abstract void setItem(@Nullable ScreenListEntity item);

  @Nullable
  public ScreenListEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true, the inflated view is added to root at once, as
    // LayoutInflater.inflate does.
    return ViewDataBinding.<ItemScreenBinding>inflateInternal(inflater, R.layout.item_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScreenBinding>inflateInternal(inflater, R.layout.item_screen, null, false, component);
  }

  public static ItemScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_screen for the cast to hold.
    return (ItemScreenBinding)bind(component, view, R.layout.item_screen);
  }
}
