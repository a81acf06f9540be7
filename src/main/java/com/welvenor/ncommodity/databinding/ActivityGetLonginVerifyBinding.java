/*
 * Holds the four views of the login-verification layout and builds the binding through static
 * inflate and bind methods tied to R.layout.activity_get_longin_verify. Each plain overload
 * supplies the default component to a deprecated one, which calls inflateInternal or bind. The
 * Impl subclass sets the final fields once, in its constructor, from the views that mapBindings
 * located.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

/**
 * Holds the views of R.layout.activity_get_longin_verify. The layout has no variables.
 */
public abstract class ActivityGetLonginVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Expects views in this exact order: etVerifyCode, tvNext, tvTip, tvVerifyCode. Three of them
   * are TextViews, so a swapped argument would compile and still bind the wrong view.
   */
  protected ActivityGetLonginVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etVerifyCode, TextView tvNext, TextView tvTip, TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVerifyCode = etVerifyCode;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
    this.tvVerifyCode = tvVerifyCode;
  }

  @NonNull
  public static ActivityGetLonginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityGetLonginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<ActivityGetLonginVerifyBinding>inflateInternal(inflater, R.layout.activity_get_longin_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetLonginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, for setContentView-style use.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityGetLonginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the root's XML layout params wait until a container adds it.
    return ViewDataBinding.<ActivityGetLonginVerifyBinding>inflateInternal(inflater, R.layout.activity_get_longin_verify, null, false, component);
  }

  public static ActivityGetLonginVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGetLonginVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for an inflated root; the cast requires that root to come from
    // activity_get_longin_verify.
    return (ActivityGetLonginVerifyBinding)bind(component, view, R.layout.activity_get_longin_verify);
  }
}
