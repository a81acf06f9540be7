/*
 * Holds typed references to the seven views of the activity_withdraw_record layout and offers
 * static factories that produce a binding for it. The views are a Header, a root LinearLayout
 * llContent, a topView, the TextViews tvStart, tvEnd and tvFilter, and a MyXRecyclerView. The
 * inflate overloads build a new view tree, and bind wraps one that already exists. The fields are
 * final, set once in the constructor, and the binding carries no variables.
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

import com.welvenor.baselib.widget.Header;
import com.welvenor.baselib.widget.MyXRecyclerView;
import com.welvenor.ncommodity.R;

public abstract class ActivityWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * Parameters come in field-name order, not layout order, so the subclass must map each array
   * slot to the right position here.
   */
  protected ActivityWithdrawRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Header header, LinearLayout llContent, View topView, TextView tvEnd,
      TextView tvFilter, TextView tvStart, MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llContent = llContent;
    this.topView = topView;
    this.tvEnd = tvEnd;
    this.tvFilter = tvFilter;
    this.tvStart = tvStart;
    this.xrvData = xrvData;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the library's default binding component and keeps the caller's choice of parent and
    // attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_withdraw_record and returns the binding tied to
    // the new root.
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<ActivityWithdrawRecordBinding>inflateInternal(inflater, R.layout.activity_withdraw_record, null, false, component);
  }

  public static ActivityWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from activity_withdraw_record, whose layout id
    // selects the binding class.
    return (ActivityWithdrawRecordBinding)bind(component, view, R.layout.activity_withdraw_record);
  }
}
