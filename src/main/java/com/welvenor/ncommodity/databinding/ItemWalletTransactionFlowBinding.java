/*
 * Typed access to the item_wallet_transaction_flow layout. The static inflate and bind methods ask
 * the data binding library for an instance, and the library supplies the concrete subclass. That
 * instance exposes two text views and a bindable TransactionFlowListEntity item. Callers create or
 * attach the binding and then call setItem, and the subclass writes the item's fields into the
 * views on its next binding pass.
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
 * The view references are fixed at construction, so callers reach them without findViewById.
 * setItem stays abstract because the subclass owns the dirty-flag bookkeeping that schedules the
 * rebind.
 */
public abstract class ItemWalletTransactionFlowBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView9;

  /**
   * Holds the value last passed to setItem and is returned unchanged by getItem. It is null until
   * an item is set, or after null is passed.
   */
  @Bindable
  protected TransactionFlowListEntity mItem;

  protected ItemWalletTransactionFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView3, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView3 = textView3;
    this.textView9 = textView9;
  }

  public abstract void setItem(@Nullable TransactionFlowListEntity Item);

  @Nullable
  public TransactionFlowListEntity getItem() {
    return mItem;
  }

  /**
   * Inflates under root using the default binding component. Pass attachToRoot false when the
   * caller adds the view itself, for example a list adapter creating a row.
   */
  @NonNull
  public static ItemWalletTransactionFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletTransactionFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletTransactionFlowBinding>inflateInternal(inflater, R.layout.item_wallet_transaction_flow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached, so no parent layout params are applied
   * to the root.
   */
  @NonNull
  public static ItemWalletTransactionFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletTransactionFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletTransactionFlowBinding>inflateInternal(inflater, R.layout.item_wallet_transaction_flow, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The result is cast to this type, so the view
   * must come from item_wallet_transaction_flow.
   */
  public static ItemWalletTransactionFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletTransactionFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWalletTransactionFlowBinding)bind(component, view, R.layout.item_wallet_transaction_flow);
  }
}
