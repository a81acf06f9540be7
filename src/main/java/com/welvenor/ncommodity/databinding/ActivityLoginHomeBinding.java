/*
 * Declares the view holder for activity_login_home: phone and password inputs and six text views
 * named for title, login, register, forget, privacy and user, with no bindable variable. The
 * static inflate and bind overloads pass the layout id to ViewDataBinding, use DataBindingUtil's
 * default component when none is given, and return the result cast to this type.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public abstract class ActivityLoginHomeBinding extends ViewDataBinding {
  /**
   * These public final fields give callers direct access to the inputs and are set once in the
   * constructor.
   */
  public final EditText etPassword;

  public final EditText etPhone;

  public final TextView tvForget;

  public final TextView tvLogin;

  public final TextView tvPrivacy;

  public final TextView tvRegister;

  public final TextView tvTitle;

  public final TextView tvUser;

  /**
   * The subclass supplies the views in this parameter order.
   */
  protected ActivityLoginHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etPhone, TextView tvForget, TextView tvLogin,
      TextView tvPrivacy, TextView tvRegister, TextView tvTitle, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
  }

  public static ActivityLoginHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the layout is added to root, and in either case root provides the
    // layout params.
    return ViewDataBinding.<ActivityLoginHomeBinding>inflateInternal(inflater, R.layout.activity_login_home, root, attachToRoot, component);
  }

  public static ActivityLoginHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginHomeBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the returned view is detached.
    return ViewDataBinding.<ActivityLoginHomeBinding>inflateInternal(inflater, R.layout.activity_login_home, null, false, component);
  }

  public static ActivityLoginHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginHomeBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_login_home.
    return (ActivityLoginHomeBinding)bind(component, view, R.layout.activity_login_home);
  }
}
