/*
 * Exposes the views of the top_commodity_source_list layout as typed fields and holds one
 * click-listener variable for that layout. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads that take no component
 * pass DataBindingUtil's default component. The concrete subclass implements setDoClick, which
 * stores the listener and later applies it to the views.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public abstract class TopCommoditySourceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCommodityType;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Written only through the subclass's setDoClick; getDoClick returns this field as is, so it
   * yields null until a listener has been set.
   */
  @Bindable
  protected View.OnClickListener mDoClick;

  protected TopCommoditySourceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTime, TextView tvCommodityType, TextView tvEnd, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTime = llTime;
    this.tvCommodityType = tvCommodityType;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener DoClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  @NonNull
  public static TopCommoditySourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both forms inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopCommoditySourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<TopCommoditySourceListBinding>inflateInternal(inflater, R.layout.top_commodity_source_list, root, attachToRoot, component);
  }

  @NonNull
  public static TopCommoditySourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopCommoditySourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<TopCommoditySourceListBinding>inflateInternal(inflater, R.layout.top_commodity_source_list, null, false, component);
  }

  public static TopCommoditySourceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopCommoditySourceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (TopCommoditySourceListBinding)bind(component, view, R.layout.top_commodity_source_list);
  }
}
