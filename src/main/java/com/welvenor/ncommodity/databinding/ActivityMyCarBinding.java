/*
 * Typed view holder for R.layout.activity_my_car, exposing header, llContent, topView, tvAddCar
 * and the xrvData list. The subclass passes the mapped views into the protected constructor.
 * Callers get an instance through inflate, which builds the view tree, or bind, which wraps an
 * existing root. Overloads without a component delegate to the deprecated ones using
 * DataBindingUtil's default component.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.Header;
import com.welvenor.baselib.widget.MyXRecyclerView;
import com.welvenor.ncommodity.R;

/**
 * Holds the views of R.layout.activity_my_car. The layout has no variables; llContent is the root,
 * which the screen passes as parent when it inflates the search header.
 */
public abstract class ActivityMyCarBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * The subclass passes slot 0, the root itself, as llContent, so this field and the binding root
   * are the same view.
   */
  protected ActivityMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Header header, LinearLayout llContent, View topView, TextView tvAddCar,
      MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llContent = llContent;
    this.topView = topView;
    this.tvAddCar = tvAddCar;
    this.xrvData = xrvData;
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityMyCarBinding>inflateInternal(inflater, R.layout.activity_my_car, null, false, component);
  }

  public static ActivityMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_my_car inflation.
    return (ActivityMyCarBinding)bind(component, view, R.layout.activity_my_car);
  }
}
