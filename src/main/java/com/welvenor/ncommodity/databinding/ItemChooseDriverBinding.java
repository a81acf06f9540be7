/*
 * Gives typed access to the three views of the item_choose_driver layout and holds the UserInfo
 * that the row shows. Callers get an instance from an inflate overload, or attach one to an
 * existing view with bind. Each path ends in the ViewDataBinding helpers with
 * R.layout.item_choose_driver, and the concrete subclass supplies setItem and writes the views.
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

import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.ncommodity.R;

public abstract class ItemChooseDriverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView27;

  /**
   * Holds the last UserInfo passed to setItem and stays null until then; getItem returns it as
   * stored.
   */
  @Bindable
  protected UserInfo mItem;

  /**
   * Only the subclass calls this. _localFieldCount tells the base class how many observable fields
   * it tracks, and the three view references never change afterwards.
   */
  protected ItemChooseDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, TextView textView23, TextView textView27) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.textView23 = textView23;
    this.textView27 = textView27;
  }

  public abstract void setItem(@Nullable UserInfo Item);

  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemChooseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseDriverBinding>inflateInternal(inflater, R.layout.item_choose_driver, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemChooseDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseDriverBinding>inflateInternal(inflater, R.layout.item_choose_driver, null, false, component);
  }

  /**
   * The view must have been inflated from item_choose_driver, because the result is cast to this
   * type.
   */
  public static ItemChooseDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseDriverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseDriverBinding)bind(component, view, R.layout.item_choose_driver);
  }
}
