/*
 * Gives typed access to three views of the order notice layout: a Header, a plain top View and a
 * MyXRecyclerView. It declares no bindable values, so nothing is pushed into it after creation.
 * The static inflate and bind methods all reach the base ViewDataBinding with the
 * activity_order_notice layout id. A concrete subclass stores the three views through the
 * protected constructor.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.Header;
import com.welvenor.baselib.widget.MyXRecyclerView;
import com.welvenor.ncommodity.R;

public abstract class ActivityOrderNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final View topView;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * The arguments header, topView and xrvData must arrive in this order. The subclass relies on it
   * when it passes views out of its bindings array.
   */
  protected ActivityOrderNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Header header, View topView, MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.topView = topView;
    this.xrvData = xrvData;
  }

  @NonNull
  public static ActivityOrderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates. The four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderNoticeBinding>inflateInternal(inflater, R.layout.activity_order_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must attach.
    return ViewDataBinding.<ActivityOrderNoticeBinding>inflateInternal(inflater, R.layout.activity_order_notice, null, false, component);
  }

  public static ActivityOrderNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view of activity_order_notice rather than inflating a new one.
    return (ActivityOrderNoticeBinding)bind(component, view, R.layout.activity_order_notice);
  }
}
