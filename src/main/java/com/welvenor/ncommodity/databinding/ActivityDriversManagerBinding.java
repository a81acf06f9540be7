/*
 * Gives typed access to the five views of the drivers-manager layout, plus static inflate and bind
 * entry points that all resolve R.layout.activity_drivers_manager through the data binding
 * library. The non-deprecated overloads fetch the default component and forward to their
 * deprecated counterparts, so every path ends in either inflateInternal or bind. The fields are
 * assigned once, in the constructor, which the Impl subclass calls after locating the views, and
 * they never change afterwards.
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
 * Holds the views of R.layout.activity_drivers_manager. The layout has no variables; llContent is the
 * root, which the screen passes as parent when it inflates the search header.
 */
public abstract class ActivityDriversManagerBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAddDriver;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount is the number of
   * observed fields, and the Impl passes 0 because nothing in this layout is observed.
   */
  protected ActivityDriversManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Header header, LinearLayout llContent, View topView, TextView tvAddDriver,
      MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llContent = llContent;
    this.topView = topView;
    this.tvAddDriver = tvAddDriver;
    this.xrvData = xrvData;
  }

  @NonNull
  public static ActivityDriversManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set globally on DataBindingUtil, and it
    // may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityDriversManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, and this binding is still
    // returned rather than the parent.
    return ViewDataBinding.<ActivityDriversManagerBinding>inflateInternal(inflater, R.layout.activity_drivers_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriversManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityDriversManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is not attached anywhere and its
    // XML layout params are not resolved against a parent; the caller must place binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityDriversManagerBinding>inflateInternal(inflater, R.layout.activity_drivers_manager, null, false, component);
  }

  public static ActivityDriversManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDriversManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a root inflated from this layout, reusing one already attached to it
    // if present; the cast only holds when view really came from activity_drivers_manager.
    return (ActivityDriversManagerBinding)bind(component, view, R.layout.activity_drivers_manager);
  }
}
