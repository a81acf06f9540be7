/*
 * Wraps the geofence-round layout, which holds a map view from the com.amap library alongside a
 * header, a spacer view, and two text views. Static inflate and bind calls resolve
 * R.layout.activity_geofence_round, and the plain overloads forward the default component to the
 * deprecated ones. The Impl subclass fills the final fields once from the views that mapBindings
 * finds. The binding itself holds no data.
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

/**
 * Holds the views of R.layout.activity_geofence_round. The layout has no variables; the screen reads
 * mapView, tvDistance and tvNavi through synthetic properties.
 */
public abstract class ActivityGeofenceRoundBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNavi;

  /**
   * Receives views the subclass already cast. A wrong type in the layout would fail in the
   * subclass's cast, before these assignments run.
   */
  protected ActivityGeofenceRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Header header, MapView mapView, View topView, TextView tvDistance, TextView tvNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.mapView = mapView;
    this.topView = topView;
    this.tvDistance = tvDistance;
    this.tvNavi = tvNavi;
  }

  @NonNull
  public static ActivityGeofenceRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityGeofenceRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and with attachToRoot true it also receives the inflated tree; the
    // binding is what gets returned either way.
    return ViewDataBinding.<ActivityGeofenceRoundBinding>inflateInternal(inflater, R.layout.activity_geofence_round, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeofenceRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Common form for an activity: inflate without a parent, then hand getRoot() to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityGeofenceRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false so nothing is attached. The XML root's layout params apply only once a
    // container adds the view.
    return ViewDataBinding.<ActivityGeofenceRoundBinding>inflateInternal(inflater, R.layout.activity_geofence_round, null, false, component);
  }

  public static ActivityGeofenceRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGeofenceRoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to view if one exists; view must be the root of this
    // layout for the cast to hold.
    return (ActivityGeofenceRoundBinding)bind(component, view, R.layout.activity_geofence_round);
  }
}
