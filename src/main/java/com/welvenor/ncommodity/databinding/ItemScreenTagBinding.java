/*
 * Base binding for the item_screen_tag layout, which holds one CheckBox and two bindable
 * variables: a ScreenSelectItemEntity and that entity's position as a nullable Integer. Static
 * inflate and bind overloads create or wrap the layout, and those without a component pass
 * DataBindingUtil's default one. Each variable has a getter here and an abstract setter, and the
 * storing and view updates are left to the subclass.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.home.screen.ScreenSelectItemEntity;

public abstract class ItemScreenTagBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTag;

  @Bindable
  protected ScreenSelectItemEntity mItem;

  /**
   * The position is a boxed Integer so it can be null before the row is bound; getPosition returns
   * it as it is, without unboxing.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemScreenTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTag = cbTag;
  }

  /**
   * Implementations must accept null and are expected to store the value in mItem so that getItem
   * returns it.
   */
  public abstract void setItem(@Nullable ScreenSelectItemEntity item);

  @Nullable
  public ScreenSelectItemEntity getItem() {
    return mItem;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemScreenTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_screen_tag; when a parent is passed with attachToRoot false, the
    // parent's layout params still apply to the row.
    return ViewDataBinding.<ItemScreenTagBinding>inflateInternal(inflater, R.layout.item_screen_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScreenTagBinding>inflateInternal(inflater, R.layout.item_screen_tag, null, false, component);
  }

  public static ItemScreenTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this binding class.
    return (ItemScreenTagBinding)bind(component, view, R.layout.item_screen_tag);
  }
}
