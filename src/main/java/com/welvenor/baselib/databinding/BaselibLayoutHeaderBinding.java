package com.welvenor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.R;

/**
 * Binding for baselib_layout_header. It exposes the back and right icons, the header container and
 * the title and right texts, plus three bindable variables: item, position and doClick.
 */
public abstract class BaselibLayoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Variables are stored here but written only through the abstract setters, so the concrete class
   * decides whether a change schedules a rebind.
   */
  @Bindable
  protected String mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected View.OnClickListener mDoClick;

  protected BaselibLayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRight, RelativeLayout rlHeader, TextView tvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.rlHeader = rlHeader;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted, and getItem then returns null.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  /**
   * Boxed Integer, so the position may be left unset as null.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Null is accepted for the click listener.
   */
  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the header is added to root.
   */
  @NonNull
  public static BaselibLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if the user's code
   * doesn't have the class DataBindingComponent generated.
   */
  @Deprecated
  @NonNull
  public static BaselibLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaselibLayoutHeaderBinding>inflateInternal(inflater, R.layout.baselib_layout_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the header is never attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static BaselibLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if the user's code
   * doesn't have the class DataBindingComponent generated.
   */
  @Deprecated
  @NonNull
  public static BaselibLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaselibLayoutHeaderBinding>inflateInternal(inflater, R.layout.baselib_layout_header, null, false, component);
  }

  /**
   * The view must be the root of an inflated baselib_layout_header, because the layout id picks
   * the binding type.
   */
  public static BaselibLayoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if the user's code
   * doesn't have the class DataBindingComponent generated.
   */
  @Deprecated
  public static BaselibLayoutHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (BaselibLayoutHeaderBinding)bind(component, view, R.layout.baselib_layout_header);
  }
}
