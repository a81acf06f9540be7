/*
 * Typed access to the item_wallet_withdraw_record layout. It exposes four text views and a
 * bindable WithdrawDetailListEntity item. The static inflate and bind methods obtain the concrete
 * subclass through the data binding library. That subclass formats the record's payee, amount,
 * account, time and status into the views whenever setItem marks it dirty.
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
import com.welvenor.ncommodity.data.entity.mine.wallet.WithdrawDetailListEntity;

/**
 * The four views are resolved once and handed to the constructor. Callers use these fields
 * directly, and setItem is implemented by the subclass.
 */
public abstract class ItemWalletWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvResult;

  /**
   * The record being displayed, returned as-is by getItem. It is null until set.
   */
  @Bindable
  protected WithdrawDetailListEntity mItem;

  protected ItemWalletWithdrawRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView3, TextView textView37, TextView textView9,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView3 = textView3;
    this.textView37 = textView37;
    this.textView9 = textView9;
    this.tvResult = tvResult;
  }

  public abstract void setItem(@Nullable WithdrawDetailListEntity Item);

  @Nullable
  public WithdrawDetailListEntity getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component under root. attachToRoot decides whether the view is added
   * to root now or by the caller later.
   */
  @NonNull
  public static ItemWalletWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_wallet_withdraw_record and returns the binding the library maps
   * to that layout.
   */
  @NonNull
  @Deprecated
  public static ItemWalletWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_wallet_withdraw_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so parent layout params are not applied.
   */
  @NonNull
  public static ItemWalletWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWalletWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_wallet_withdraw_record, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from this layout. Any other view fails the cast.
   */
  public static ItemWalletWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletWithdrawRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWalletWithdrawRecordBinding)bind(component, view, R.layout.item_wallet_withdraw_record);
  }
}
