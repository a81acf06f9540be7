/*
 * Typed access to the item_wallet_withdraw layout. It holds three text views and a bindable
 * TransactionFlowListEntity item. The static inflate and bind methods obtain the concrete subclass
 * from the data binding library. Callers then pass the row's entity to setItem, and the subclass
 * fills the views on its next binding pass.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.mine.wallet.TransactionFlowListEntity;

/**
 * The constructor receives the views already resolved and keeps them in public final fields.
 * Because setItem is abstract, all change tracking lives in the subclass.
 */
public abstract class ItemWalletWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView9;

  /**
   * Backs getItem. It holds whatever setItem last received, including null.
   */
  @Bindable
  protected TransactionFlowListEntity mItem;

  protected ItemWalletWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView10, TextView textView3, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView10 = textView10;
    this.textView3 = textView3;
    this.textView9 = textView9;
  }

  public abstract void setItem(@Nullable TransactionFlowListEntity Item);

  @Nullable
  public TransactionFlowListEntity getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated root is added to root
   * immediately; with false the caller attaches it later.
   */
  @NonNull
  public static ItemWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which inflates it and returns the binding mapped to
   * that layout, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletWithdrawBinding>inflateInternal(inflater, R.layout.item_wallet_withdraw, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletWithdrawBinding>inflateInternal(inflater, R.layout.item_wallet_withdraw, null, false, component);
  }

  public static ItemWalletWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view. The cast requires that the view was inflated from
   * item_wallet_withdraw.
   */
  @Deprecated
  public static ItemWalletWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalletWithdrawBinding)bind(component, view, R.layout.item_wallet_withdraw);
  }
}
