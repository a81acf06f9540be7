/*
 * Exposes the views of the choose-driver layout as final fields and offers static inflate and bind
 * entry points that return this type. The overloads without a component fetch the default
 * component from DataBindingUtil and delegate to the deprecated overloads, which pass the
 * activity_choose_driver layout to inflateInternal or bind. A subclass supplies the views through
 * the protected constructor.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.ncommodity.R;

public abstract class ActivityChooseDriverBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding watches. Each
   * view reference is assigned once here and is final afterwards.
   */
  protected ActivityChooseDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llContent, RecyclerView rvData, View topView,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llContent = llContent;
    this.rvData = rvData;
    this.topView = topView;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityChooseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using whatever default DataBindingComponent is registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityChooseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityChooseDriverBinding>inflateInternal(inflater, R.layout.activity_choose_driver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityChooseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated standalone, with no container layout
    // parameters.
    return ViewDataBinding.<ActivityChooseDriverBinding>inflateInternal(inflater, R.layout.activity_choose_driver, null, false, component);
  }

  public static ActivityChooseDriverBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityChooseDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only if the view was inflated from activity_choose_driver, because bind
    // looks up the binding for that layout id.
    return (ActivityChooseDriverBinding)bind(component, view, R.layout.activity_choose_driver);
  }
}
