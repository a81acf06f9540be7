/*
 * Holds the seven views of the item_message_dispatch layout, five text views and two plain views,
 * with no bindable variables. Nothing here writes their contents; they are only exposed as final
 * fields. The static inflate and bind methods all target that one layout resource, and the forms
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public abstract class ItemMessageDispatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewMessage;

  /**
   * Views arrive already found in the inflated layout; because the fields are final, each keeps
   * the same view for the life of the binding.
   */
  protected ItemMessageDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccept, TextView tvData, TextView tvRefuse, TextView tvTime, TextView tvTitle,
      View view, View viewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccept = tvAccept;
    this.tvData = tvData;
    this.tvRefuse = tvRefuse;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewMessage = viewMessage;
  }

  @NonNull
  public static ItemMessageDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; attachToRoot decides whether
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageDispatchBinding>inflateInternal(inflater, R.layout.item_message_dispatch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters are applied and the view is returned
    // unattached.
    return ViewDataBinding.<ItemMessageDispatchBinding>inflateInternal(inflater, R.layout.item_message_dispatch, null, false, component);
  }

  public static ItemMessageDispatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageDispatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating one, naming item_message_dispatch as
    // its layout.
    return (ItemMessageDispatchBinding)bind(component, view, R.layout.item_message_dispatch);
  }
}
