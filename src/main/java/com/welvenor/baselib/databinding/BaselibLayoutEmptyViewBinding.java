package com.welvenor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.R;

/**
 * Binding for baselib_layout_empty_view. It holds direct references to the image, container and
 * text views, so callers need no findViewById.
 */
public abstract class BaselibLayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvEmpty;

  protected BaselibLayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout llEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static BaselibLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static BaselibLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaselibLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.baselib_layout_empty_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is never attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static BaselibLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if the user's code
   * doesn't have the class DataBindingComponent generated.
   */
  @Deprecated
  @NonNull
  public static BaselibLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaselibLayoutEmptyViewBinding>inflateInternal(inflater, R.layout.baselib_layout_empty_view, null, false, component);
  }

  /**
   * The view must come from baselib_layout_empty_view, because the layout id passed on decides
   * which binding is built.
   */
  public static BaselibLayoutEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if the user's code
   * doesn't have the class DataBindingComponent generated.
   */
  @Deprecated
  public static BaselibLayoutEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (BaselibLayoutEmptyViewBinding)bind(component, view, R.layout.baselib_layout_empty_view);
  }
}
