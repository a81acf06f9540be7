/*
 * Exposes the views of the password entry layout: six ImageView slots, one EditText, five
 * separator Views, a LinearLayout border, a header, a title, a remark and a top spacer. There are
 * no bindable values. Callers inflate or bind through the static methods, which reach the base
 * ViewDataBinding with the activity_password_input layout id. A concrete subclass then fills the
 * fields through the constructor. This class holds no logic that links the EditText to the six
 * slots, so code using the binding has to provide it.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;

public abstract class ActivityPasswordInputBinding extends ViewDataBinding {
  /**
   * These six slots are ImageView instances. The only EditText among the fields is etPwdReal.
   */
  @NonNull
  public final ImageView etPwd1;

  @NonNull
  public final ImageView etPwd2;

  @NonNull
  public final ImageView etPwd3;

  @NonNull
  public final ImageView etPwd4;

  @NonNull
  public final ImageView etPwd5;

  @NonNull
  public final ImageView etPwd6;

  @NonNull
  public final EditText etPwdReal;

  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout llPwdBorder;

  /**
   * There are five separator views, one fewer than the six slots.
   */
  @NonNull
  public final View pwdLine1;

  @NonNull
  public final View pwdLine2;

  @NonNull
  public final View pwdLine3;

  @NonNull
  public final View pwdLine4;

  @NonNull
  public final View pwdLine5;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * The six ImageView and five View parameters sit in runs of one type. Swapping two of them still
   * compiles but stores the wrong view, so the subclass must keep this exact order.
   */
  protected ActivityPasswordInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView etPwd1, ImageView etPwd2, ImageView etPwd3, ImageView etPwd4,
      ImageView etPwd5, ImageView etPwd6, EditText etPwdReal, Header header, LinearLayout llPwdBorder,
      View pwdLine1, View pwdLine2, View pwdLine3, View pwdLine4, View pwdLine5, View topView,
      TextView tvRemark, TextView tvTitle) {
    // Java requires the base class to be set up before any of the seventeen view fields is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etPwd3 = etPwd3;
    this.etPwd4 = etPwd4;
    this.etPwd5 = etPwd5;
    this.etPwd6 = etPwd6;
    this.etPwdReal = etPwdReal;
    this.header = header;
    this.llPwdBorder = llPwdBorder;
    this.pwdLine1 = pwdLine1;
    this.pwdLine2 = pwdLine2;
    this.pwdLine3 = pwdLine3;
    this.pwdLine4 = pwdLine4;
    this.pwdLine5 = pwdLine5;
    this.topView = topView;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component and otherwise behaves like the four-argument form.
   */
  @NonNull
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityPasswordInputBinding>inflateInternal(inflater, R.layout.activity_password_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityPasswordInputBinding>inflateInternal(inflater, R.layout.activity_password_input, null, false, component);
  }

  public static ActivityPasswordInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_password_input, because that layout id drives the lookup
    // and the result is cast to this type.
    return (ActivityPasswordInputBinding)bind(component, view, R.layout.activity_password_input);
  }
}
