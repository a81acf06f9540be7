/*
 * Typed view holder for R.layout.activity_navi, holding a Header, an AMap MapView and the
 * tvDistance TextView. The subclass maps the views and passes them to the protected constructor.
 * inflate creates a fresh tree and bind wraps an existing root. Overloads without a component fill
 * in DataBindingUtil's default one.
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

import com.amap.api.maps.MapView;
import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;

public abstract class ActivityNaviBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  /**
   * Only the view is held here; no MapView lifecycle method is called from this class.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvDistance;

  protected ActivityNaviBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Header header, MapView mapView, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.mapView = mapView;
    this.tvDistance = tvDistance;
  }

  @NonNull
  public static ActivityNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNaviBinding>inflateInternal(inflater, R.layout.activity_navi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityNaviBinding>inflateInternal(inflater, R.layout.activity_navi, null, false, component);
  }

  @NonNull
  public static ActivityNaviBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNaviBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_navi inflation.
    return (ActivityNaviBinding)bind(component, view, R.layout.activity_navi);
  }
}
