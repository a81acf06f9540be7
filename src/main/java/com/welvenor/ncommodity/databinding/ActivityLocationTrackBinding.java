/*
 * Declares the view holder for activity_location_track: a map view, a route panel, a time row,
 * images, and text views for the order number and addresses, plus a CustomOrderDetailEntity item
 * that the subclass binds into those texts. The static inflate and bind overloads pass the layout
 * id to ViewDataBinding and supply DataBindingUtil's default component when none is given. The
 * subclass constructor hands in the mapped views by position.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity;

public abstract class ActivityLocationTrackBinding extends ViewDataBinding {
  public final ConstraintLayout clOwnerRouter;

  public final ImageView imageView;

  public final ImageView ivDash;

  public final ImageView ivStart;

  public final LinearLayout llTime;

  /**
   * Held by reference only; nothing in this binding drives the map.
   */
  public final MapView mapView;

  public final TextView textView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView8;

  public final View topView;

  public final TextView tvOrderNo;

  @Bindable
  protected CustomOrderDetailEntity mItem;

  /**
   * Parameter order is fixed by the subclass's positional casts; for example, textView is slot 4
   * and tvOrderNo is slot 1.
   */
  protected ActivityLocationTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOwnerRouter, ImageView imageView, ImageView ivDash, ImageView ivStart,
      LinearLayout llTime, MapView mapView, TextView textView, TextView textView1,
      TextView textView2, TextView textView8, View topView, TextView tvOrderNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOwnerRouter = clOwnerRouter;
    this.imageView = imageView;
    this.ivDash = ivDash;
    this.ivStart = ivStart;
    this.llTime = llTime;
    this.mapView = mapView;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView8 = textView8;
    this.topView = topView;
    this.tvOrderNo = tvOrderNo;
  }

  public abstract void setItem(CustomOrderDetailEntity Item);

  public CustomOrderDetailEntity getItem() {
    // May be null, in which case the subclass skips every item getter.
    return mItem;
  }

  public static ActivityLocationTrackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationTrackBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityLocationTrackBinding>inflateInternal(inflater, R.layout.activity_location_track, root, attachToRoot, component);
  }

  public static ActivityLocationTrackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationTrackBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<ActivityLocationTrackBinding>inflateInternal(inflater, R.layout.activity_location_track, null, false, component);
  }

  public static ActivityLocationTrackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationTrackBinding bind(View view, Object component) {
    // The cast assumes the view came from activity_location_track.
    return (ActivityLocationTrackBinding)bind(component, view, R.layout.activity_location_track);
  }
}
