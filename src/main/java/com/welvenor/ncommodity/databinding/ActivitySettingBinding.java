/*
 * Typed holder for the settings layout. It gives the two LinearLayout rows for clearing the cache
 * and for the version, and seven TextViews covering the user, privacy, about, feedback, cache
 * size, logout and version entries. inflate creates the views from activity_setting, and bind
 * wraps an existing root of that layout. Both routes go through ViewDataBinding. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * take the component directly.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

/**
 * Abstract; the constructor is protected and receives all nine views already cast by the class
 * that extends it.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvAboutWe;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters are in alphabetical field order, which a subclass must follow when it passes its
   * slot array entries.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClearCache, LinearLayout llVersion, TextView tvAboutWe, TextView tvCacheSize,
      TextView tvFeedback, TextView tvLogout, TextView tvPrivacy, TextView tvUser,
      TextView tvVersion) {
    // The superclass is set up first, and each final field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.llClearCache = llClearCache;
    this.llVersion = llVersion;
    this.tvAboutWe = tvAboutWe;
    this.tvCacheSize = tvCacheSize;
    this.tvFeedback = tvFeedback;
    this.tvLogout = tvLogout;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with R.layout.activity_setting, so the returned object
    // always matches this layout.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Returns an unattached view tree. The caller places binding.getRoot() itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachment is off, so no parent's layout parameters apply.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_setting, using the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns its base type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
