/*
 * Declares the typed view fields and the factory methods for R.layout.activity_main. Every inflate
 * overload ends in inflateInternal with that layout id. Both bind overloads cast the result of the
 * base-class bind lookup. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one. The concrete subclass supplies the views
 * through the protected constructor and implements setCheckListener, while getCheckListener only
 * reads the stored field.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

/**
 * Holds the views of R.layout.activity_main. The four tab buttons share the bindable
 * checkListener, which the implementation sets as each button's OnCheckedChangeListener.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbOrder;

  @NonNull
  public final RadioButton rbScaner;

  @NonNull
  public final RadioButton rbSource;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mCheckListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because it observes
   * no fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, RadioButton rbMine, RadioButton rbOrder, RadioButton rbScaner,
      RadioButton rbSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.rbMine = rbMine;
    this.rbOrder = rbOrder;
    this.rbScaner = rbScaner;
    this.rbSource = rbSource;
  }

  public abstract void setCheckListener(@Nullable CompoundButton.OnCheckedChangeListener checkListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getCheckListener() {
    return mCheckListener;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
