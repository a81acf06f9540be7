/*
 * Gives typed access to the fragment_main_source layout's banner, option list and a plain top
 * view, and inflates or binds that layout. Overloads without a component supply DataBindingUtil's
 * default and forward to the overloads that take one, which call ViewDataBinding with
 * R.layout.fragment_main_source. No bindable variables are declared, so the class carries only
 * views.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.ncommodity.R;
import com.zhouwei.mzbanner.MZBannerView;

public abstract class FragmentMainSourceBinding extends ViewDataBinding {
  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final RecyclerView rvOption;

  /**
   * Typed as a plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View topView;

  /**
   * Parameters run banner, rvOption, topView; the fields are final and assigned only here.
   */
  protected FragmentMainSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView banner, RecyclerView rvOption, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rvOption = rvOption;
    this.topView = topView;
  }

  @NonNull
  public static FragmentMainSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentMainSourceBinding>inflateInternal(inflater, R.layout.fragment_main_source, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the hierarchy detached for the caller to attach.
    return ViewDataBinding.<FragmentMainSourceBinding>inflateInternal(inflater, R.layout.fragment_main_source, null, false, component);
  }

  @NonNull
  public static FragmentMainSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_main_source.
    return (FragmentMainSourceBinding)bind(component, view, R.layout.fragment_main_source);
  }
}
