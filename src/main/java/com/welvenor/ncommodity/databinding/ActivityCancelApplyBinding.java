/*
 * Gives typed access to the activity_cancel_apply views: the etReason input, a Header, the
 * llContent LinearLayout, a top view and the tvConfirm and tvTitle texts. No bindable variables
 * are declared, so a binding only carries view references fixed in the constructor. The inflate
 * overloads create the layout, optionally under a parent, and bind wraps an existing view. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;

public abstract class ActivityCancelApplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReason;

  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument goes into a final non-null field, and the subclass decides which found view
   * fills each one.
   */
  protected ActivityCancelApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReason, Header header, LinearLayout llContent, View topView, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.header = header;
    this.llContent = llContent;
    this.topView = topView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCancelApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that only the component-taking overload calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityCancelApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root can still supply layout params for the
    // inflated view.
    return ViewDataBinding.<ActivityCancelApplyBinding>inflateInternal(inflater, R.layout.activity_cancel_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityCancelApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<ActivityCancelApplyBinding>inflateInternal(inflater, R.layout.activity_cancel_apply, null, false, component);
  }

  public static ActivityCancelApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCancelApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_cancel_apply.
    return (ActivityCancelApplyBinding)bind(component, view, R.layout.activity_cancel_apply);
  }
}
