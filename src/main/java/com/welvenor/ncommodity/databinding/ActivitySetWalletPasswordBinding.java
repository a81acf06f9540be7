/*
 * Declares the typed view holder for the wallet-password layout: three EditTexts for the password,
 * the repeated password and the verification code, plus two TextViews. Instances come from
 * inflate, which creates a fresh view tree, or from bind, which wraps a view that has already been
 * inflated. Both paths go through ViewDataBinding using the activity_set_wallet_password layout
 * id. The overloads without a component argument delegate to the deprecated overloads, passing
 * DataBindingUtil's default component.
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
 * Abstract, so the class that is actually created is the one ViewDataBinding chooses for this
 * layout. Its constructor supplies the five views.
 */
public abstract class ActivitySetWalletPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPasswordVerify;

  /**
   * The view fields are final and assigned once here, after ViewDataBinding's own constructor has
   * run, so they cannot be changed later.
   */
  protected ActivitySetWalletPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etPasswordAgain, EditText etVerifyCode, TextView tvNext,
      TextView tvPasswordVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etVerifyCode = etVerifyCode;
    this.tvNext = tvNext;
    this.tvPasswordVerify = tvPasswordVerify;
  }

  /**
   * Inflates into root and attaches the new view only when attachToRoot is true. The default
   * component may be null.
   */
  @NonNull
  public static ActivitySetWalletPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySetWalletPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, so a changed layout id must be made here and in the overloads
    // below.
    return ViewDataBinding.<ActivitySetWalletPasswordBinding>inflateInternal(inflater, R.layout.activity_set_wallet_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static ActivitySetWalletPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySetWalletPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the layout parameters of the root are not resolved against a
    // parent.
    return ViewDataBinding.<ActivitySetWalletPasswordBinding>inflateInternal(inflater, R.layout.activity_set_wallet_password, null, false, component);
  }

  /**
   * For a view that is already inflated from activity_set_wallet_password; the result is cast to
   * this type.
   */
  public static ActivitySetWalletPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySetWalletPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is passed to ViewDataBinding together with the layout id, and the returned
    // ViewDataBinding is cast to this class.
    return (ActivitySetWalletPasswordBinding)bind(component, view, R.layout.activity_set_wallet_password);
  }
}
