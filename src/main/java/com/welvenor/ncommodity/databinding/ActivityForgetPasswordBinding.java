/*
 * Holds the six views of the forget-password layout and creates the binding through static inflate
 * and bind methods keyed to R.layout.activity_forget_password. The one- and three-argument inflate
 * methods and the one-argument bind add the default component and call the deprecated forms. The
 * Impl subclass assigns every field once, in the constructor, after mapBindings has found the
 * views. The fields are final, so a binding never points at a different view later.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

/**
 * Holds the views of R.layout.activity_forget_password. The layout has no variables.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSafeCode;

  @NonNull
  public final ImageView ivVerifyCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  /**
   * Argument order is fixed: the subclass must pass the views in exactly this sequence. Two
   * TextViews swapped in the call would compile but put the wrong view into each field.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, EditText etSafeCode, ImageView ivVerifyCode, TextView tvNext,
      TextView tvPrivacy, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etSafeCode = etSafeCode;
    this.ivVerifyCode = ivVerifyCode;
    this.tvNext = tvNext;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated root is added to root, and the binding, not the
    // parent, is returned.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, for callers that will attach the root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so layout params from the XML root are not applied until the
    // view is placed in a container.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view, or else builds one; the view has to be this
    // layout's root for the cast to succeed.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
