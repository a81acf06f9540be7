/*
 * Typed access to the top_activity_wallet header. It holds three clickable text views and two
 * bindable variables: a shared click listener and a WalletInfoEntity. The static inflate and bind
 * methods obtain the concrete subclass through the data binding library. Callers set both
 * variables, and the subclass then attaches the listener and shows the formatted balance on the
 * next binding pass.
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
import com.welvenor.ncommodity.data.entity.mine.wallet.WalletInfoEntity;

/**
 * The fields hold the start, end and filter views. The subclass also binds the balance view, which
 * has no public field.
 */
public abstract class TopActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvStart;

  /**
   * A single listener shared by the start, end and filter views. It receives the clicked View, so
   * it must tell the three apart by that argument.
   */
  @Bindable
  protected View.OnClickListener mDoClick;

  /**
   * The wallet info whose available balance is displayed. It is returned unchanged by getItem.
   */
  @Bindable
  protected WalletInfoEntity mItem;

  protected TopActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEnd, TextView tvFilter, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEnd = tvEnd;
    this.tvFilter = tvFilter;
    this.tvStart = tvStart;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener DoClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  public abstract void setItem(@Nullable WalletInfoEntity Item);

  @Nullable
  public WalletInfoEntity getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether root adopts the view
   * immediately.
   */
  @NonNull
  public static TopActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopActivityWalletBinding>inflateInternal(inflater, R.layout.top_activity_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so no parent layout params are applied.
   */
  @NonNull
  public static TopActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopActivityWalletBinding>inflateInternal(inflater, R.layout.top_activity_wallet, null, false, component);
  }

  /**
   * Wraps a view inflated from top_activity_wallet; any other view fails the cast.
   */
  public static TopActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopActivityWalletBinding)bind(component, view, R.layout.top_activity_wallet);
  }
}
