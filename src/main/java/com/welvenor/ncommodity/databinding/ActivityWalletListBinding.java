/*
 * Holds typed references to the views of the activity_wallet_list layout and offers static
 * factories that produce a binding for it. The inflate overloads build a new view tree from that
 * layout, and bind wraps a view tree that already exists. Both return this abstract type, and the
 * data binding library supplies the concrete subclass. The four view fields are final and set once
 * in the constructor, so they can be read as soon as a factory call returns.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.Header;
import com.welvenor.baselib.widget.MyXRecyclerView;
import com.welvenor.ncommodity.R;

public abstract class ActivityWalletListBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View topView;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * The first three arguments go straight to ViewDataBinding; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected ActivityWalletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Header header, LinearLayout llContent, View topView, MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llContent = llContent;
    this.topView = topView;
    this.xrvData = xrvData;
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletListBinding>inflateInternal(inflater, R.layout.activity_wallet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a view group.
    return ViewDataBinding.<ActivityWalletListBinding>inflateInternal(inflater, R.layout.activity_wallet_list, null, false, component);
  }

  public static ActivityWalletListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The cast holds
    // only for a view tree inflated from activity_wallet_list.
    return (ActivityWalletListBinding)bind(component, view, R.layout.activity_wallet_list);
  }
}
