/*
 * Holds typed references to the five views of the wallet screen layout and offers static factories
 * that inflate that layout or attach to a view that is already inflated. Every inflate and bind
 * overload ends in the data binding library with R.layout.activity_wallet, so the object returned
 * is the concrete subclass registered for that layout, with its fields already filled. The
 * overloads without a component pass the library's default component into the deprecated
 * overloads, which do the actual work.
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

/**
 * Abstract, so only the layout's concrete subclass builds instances; callers get one through
 * inflate or bind.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final MyXRecyclerView xrvData;

  /**
   * The subclass calls this with views it has already located in the inflated tree. The fields are
   * final and assigned once here, so they refer to the same views for the binding's whole
   * lifetime.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Header header, LinearLayout llContent, TextView tvBank, TextView tvWithdraw,
      MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llContent = llContent;
    this.tvBank = tvBank;
    this.tvWithdraw = tvWithdraw;
    this.xrvData = xrvData;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding tied to the new view tree.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view unattached, and no parent
    // supplies its layout params.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the cast holds only when view is the root of an
    // activity_wallet layout.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
