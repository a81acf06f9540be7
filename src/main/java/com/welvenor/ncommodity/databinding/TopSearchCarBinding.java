/*
 * Exposes the search field and search button of the top_search_car layout. It also holds two
 * bindable values: a count string and a flag that shows or hides it. Callers set them through
 * setCount and setCountShow, which the concrete subclass implements. The getters return the last
 * values set, or null before any set. The inflate and bind overloads pass the layout id to
 * ViewDataBinding, using the default component when none is given.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public abstract class TopSearchCarBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected Boolean mCountShow;

  @Bindable
  protected String mCount;

  protected TopSearchCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tvSearch = tvSearch;
  }

  public abstract void setCountShow(@Nullable Boolean CountShow);

  @Nullable
  public Boolean getCountShow() {
    return mCountShow;
  }

  public abstract void setCount(@Nullable String Count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  @NonNull
  public static TopSearchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopSearchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<TopSearchCarBinding>inflateInternal(inflater, R.layout.top_search_car, root, attachToRoot, component);
  }

  @NonNull
  public static TopSearchCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopSearchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view that the caller must add itself.
    return ViewDataBinding.<TopSearchCarBinding>inflateInternal(inflater, R.layout.top_search_car, null, false, component);
  }

  public static TopSearchCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopSearchCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of top_search_car.
    return (TopSearchCarBinding)bind(component, view, R.layout.top_search_car);
  }
}
