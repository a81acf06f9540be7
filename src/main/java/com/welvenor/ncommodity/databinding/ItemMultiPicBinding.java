/*
 * Exposes the three image views of the item_multi_pic layout and one bindable click listener,
 * whose setter a concrete subclass supplies. The static inflate and bind overloads all map to that
 * layout. The forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public abstract class ItemMultiPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPicAdd;

  /**
   * Holds the listener last passed to setDoClick; getDoClick returns this same object, and it is
   * null until one is set.
   */
  @Bindable
  protected View.OnClickListener mDoClick;

  /**
   * Subclasses pass the views found in the inflated layout, in the order delete, picture, add.
   */
  protected ItemMultiPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivPic, ImageView ivPicAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.ivPicAdd = ivPicAdd;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  @NonNull
  public static ItemMultiPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiPicBinding>inflateInternal(inflater, R.layout.item_multi_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultiPicBinding>inflateInternal(inflater, R.layout.item_multi_pic, null, false, component);
  }

  public static ItemMultiPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under the item_multi_pic layout id and casts the result to
    // this type.
    return (ItemMultiPicBinding)bind(component, view, R.layout.item_multi_pic);
  }
}
