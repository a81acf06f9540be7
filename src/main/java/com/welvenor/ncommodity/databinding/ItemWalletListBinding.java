/*
 * Base type for a wallet list row: it exposes the row's image and text views, including a withdraw
 * TextView, and holds two bindable inputs, a WalletListEntity and a click listener. The
 * implementation supplies the setters, which flag dirty bits and request a rebind. The inflate
 * overloads use the default component unless one is passed, and inflate detached when given no
 * parent; bind wraps a view already inflated from item_wallet_list.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.mine.wallet.WalletListEntity;

public abstract class ItemWalletListBinding extends ViewDataBinding {
  /**
   * imageView10 and textView41 are found by view id rather than by binding markers, since no
   * expression writes them.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  /**
   * Receives the mDoClick listener in the implementation whenever the listener or the whole
   * binding is invalidated.
   */
  @NonNull
  public final TextView tvWithdraw;

  /**
   * Protected so the implementation reads it in executeBindings; change it only through setDoClick
   * so the rebind is flagged.
   */
  @Bindable
  protected View.OnClickListener mDoClick;

  @Bindable
  protected WalletListEntity mItem;

  /**
   * Views arrive in the order the implementation pulls them from its bindings array; swapping two
   * TextView arguments would silently bind values to the wrong views.
   */
  protected ItemWalletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10, TextView textView39, TextView textView40, TextView textView41,
      TextView textView42, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind along with storing
   * the listener.
   */
  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  public abstract void setItem(@Nullable WalletListEntity item);

  @Nullable
  public WalletListEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root; all overloads end here with
    // R.layout.item_wallet_list.
    return ViewDataBinding.<ItemWalletListBinding>inflateInternal(inflater, R.layout.item_wallet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false inflate the row detached; the caller attaches it.
    return ViewDataBinding.<ItemWalletListBinding>inflateInternal(inflater, R.layout.item_wallet_list, null, false, component);
  }

  public static ItemWalletListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWalletListBinding)bind(component, view, R.layout.item_wallet_list);
  }
}
