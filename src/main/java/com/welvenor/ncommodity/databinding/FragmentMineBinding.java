/*
 * Exposes the views of the fragment_mine layout, including header and action images, a verify row,
 * many text labels and a background view. It also holds three bindable variables: a click
 * listener, a UserInfo item and a WalletInfoEntity wallet. Each variable lives in a protected
 * field read by a getter, while its setter is abstract, so storing the value, marking it dirty and
 * scheduling a rebind fall to the subclass. Inflate overloads without a component use
 * DataBindingUtil's default component and forward to the overloads that take one, which call
 * ViewDataBinding with R.layout.fragment_mine.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.mine.wallet.WalletInfoEntity;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Protected so a subclass's setter can assign it; null until set.
   */
  @Bindable
  protected View.OnClickListener mDoClick;

  /**
   * The user value for this layout. Nothing in this class reads its members, and it stays null
   * until setItem assigns it.
   */
  @Bindable
  protected UserInfo mItem;

  /**
   * Wallet data with the same lifetime as mItem: assigned through setWallet and null before that.
   */
  @Bindable
  protected WalletInfoEntity mWallet;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvCommissionRate;

  @NonNull
  public final TextView tvDriverDispatch;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMyCar;

  @NonNull
  public final TextView tvMyDrivers;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvUpdatePassword;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final View viewBg;

  /**
   * Twenty views arrive in a fixed order. Fourteen of them are TextView, so swapped arguments
   * among those would compile but fill the wrong fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivHeader, ImageView ivMessage, ImageView ivSetting,
      LinearLayout llVerify, TextView tvAddress, TextView tvBalanceTitle,
      TextView tvCommissionRate, TextView tvDriverDispatch, TextView tvInvite, TextView tvMyCar,
      TextView tvMyDrivers, TextView tvNickname, TextView tvOut, TextView tvScan, TextView tvService,
      TextView tvTeam, TextView tvUpdatePassword, TextView tvWallet, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivHeader = ivHeader;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.llVerify = llVerify;
    this.tvAddress = tvAddress;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvCommissionRate = tvCommissionRate;
    this.tvDriverDispatch = tvDriverDispatch;
    this.tvInvite = tvInvite;
    this.tvMyCar = tvMyCar;
    this.tvMyDrivers = tvMyDrivers;
    this.tvNickname = tvNickname;
    this.tvOut = tvOut;
    this.tvScan = tvScan;
    this.tvService = tvService;
    this.tvTeam = tvTeam;
    this.tvUpdatePassword = tvUpdatePassword;
    this.tvWallet = tvWallet;
    this.viewBg = viewBg;
  }

  /**
   * Returns only the stored field, so a setter that does not assign mDoClick leaves this value
   * unchanged.
   */
  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  /**
   * Null until setItem assigns mItem.
   */
  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable UserInfo item);

  /**
   * Null until setWallet assigns mWallet.
   */
  @Nullable
  public WalletInfoEntity getWallet() {
    return mWallet;
  }

  public abstract void setWallet(@Nullable WalletInfoEntity wallet);

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the hierarchy detached, so the caller must attach the root
    // itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
