/*
 * Typed view holder for R.layout.activity_message: six final view fields set once in the protected
 * constructor, plus static factories that create or wrap an instance. Inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal with the layout id. bind goes through the base-class lookup and casts the
 * result.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;

/**
 * Holds the views of R.layout.activity_message. The layout has no variables.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDispatch;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTeam;

  /**
   * Each field is assigned once here and never changes. All must come from the same inflated tree
   * that the subclass maps.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Header header, View topView, TextView tvDispatch, TextView tvNews, TextView tvOrder,
      TextView tvTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.topView = topView;
    this.tvDispatch = tvDispatch;
    this.tvNews = tvNews;
    this.tvOrder = tvOrder;
    this.tvTeam = tvTeam;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_message inflation.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
