/*
 * Exposes the views of the fragment_main_order layout: a tab strip with a pager, a data list, an
 * order-count label and several text labels. It also holds one bindable click listener, doClick.
 * The listener lives in mDoClick and is read through getDoClick, while setDoClick is abstract, so
 * how the value reaches the views is up to the subclass. Inflate overloads without a component use
 * DataBindingUtil's default and forward to the overloads with one, which call inflateInternal with
 * R.layout.fragment_main_order. bind wraps an inflated view the same way.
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
import androidx.viewpager.widget.ViewPager;

import com.welvenor.baselib.widget.MyXRecyclerView;
import com.welvenor.baselib.widget.SlidingTextTabLayout;
import com.welvenor.ncommodity.R;

public abstract class FragmentMainOrderBinding extends ViewDataBinding {
  /**
   * Holds the last listener passed to setDoClick; it is null until a setter runs.
   */
  @Bindable
  protected View.OnClickListener mDoClick;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SlidingTextTabLayout tlGroup;

  @NonNull
  public final TextView tvBulk;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvWhole;

  @NonNull
  public final ViewPager vpGroup;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * Eleven views arrive in a fixed parameter order. Seven of them are TextView, so passing those
   * in another order would compile but fill the wrong fields.
   */
  protected FragmentMainOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, SlidingTextTabLayout tlGroup, TextView tvBulk, TextView tvEnd,
      TextView tvFilter, TextView tvHistory, TextView tvOrderNum, TextView tvStart, TextView tvWhole,
      ViewPager vpGroup, MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tlGroup = tlGroup;
    this.tvBulk = tvBulk;
    this.tvEnd = tvEnd;
    this.tvFilter = tvFilter;
    this.tvHistory = tvHistory;
    this.tvOrderNum = tvOrderNum;
    this.tvStart = tvStart;
    this.tvWhole = tvWhole;
    this.vpGroup = vpGroup;
    this.xrvData = xrvData;
  }

  /**
   * Returns the stored listener, which is null before any setDoClick call.
   */
  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  /**
   * getDoClick only reads mDoClick, so an implementation that does not assign it leaves the getter
   * returning the old value.
   */
  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  @NonNull
  public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentMainOrderBinding>inflateInternal(inflater, R.layout.fragment_main_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the hierarchy detached, and the caller attaches it.
    return ViewDataBinding.<FragmentMainOrderBinding>inflateInternal(inflater, R.layout.fragment_main_order, null, false, component);
  }

  @NonNull
  public static FragmentMainOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_main_order.
    return (FragmentMainOrderBinding)bind(component, view, R.layout.fragment_main_order);
  }
}
