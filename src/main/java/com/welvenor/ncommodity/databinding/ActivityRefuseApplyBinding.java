/*
 * Gives typed access to the views of the refuse-apply layout. Each public final field holds one
 * view from that layout, and the static inflate and bind methods create or attach a concrete
 * binding whose constructor fills those fields. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the overloads that take one. Those overloads then
 * inflate R.layout.activity_refuse_apply through inflateInternal.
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

public abstract class ActivityRefuseApplyBinding extends ViewDataBinding {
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
   * The view arguments arrive already cast by a subclass from its mapped view array, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityRefuseApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * With attachToRoot false the root only supplies layout parameters, so the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityRefuseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefuseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefuseApplyBinding>inflateInternal(inflater, R.layout.activity_refuse_apply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned binding's root is attached nowhere until the caller
   * adds it.
   */
  @NonNull
  public static ActivityRefuseApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefuseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefuseApplyBinding>inflateInternal(inflater, R.layout.activity_refuse_apply, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating new views; the view is matched
   * against R.layout.activity_refuse_apply.
   */
  public static ActivityRefuseApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefuseApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRefuseApplyBinding)bind(component, view, R.layout.activity_refuse_apply);
  }
}
