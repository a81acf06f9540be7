/*
 * Binding for the activity_withdraw_detail layout. Besides the Header and topView references, it
 * carries one bindable variable, mDetail. setDetail is abstract, and its concrete version stores
 * the entity and schedules a rebind. getDetail simply returns whatever was last stored. The static
 * inflate and bind overloads create or wrap the view tree, and each resolves to the same layout
 * id.
 */
package com.welvenor.ncommodity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.mine.wallet.WithdrawDetailListEntity;

public abstract class ActivityWithdrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final Header header;

  @NonNull
  public final View topView;

  /**
   * Last value given to setDetail; it stays null until that call, and a null value is also
   * accepted.
   */
  @Bindable
  protected WithdrawDetailListEntity mDetail;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * watches.
   */
  protected ActivityWithdrawDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Header header, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.topView = topView;
  }

  /**
   * The implementation must store the value in mDetail and request a rebind so that the text views
   * refresh.
   */
  public abstract void setDetail(@Nullable WithdrawDetailListEntity detail);

  @Nullable
  public WithdrawDetailListEntity getDetail() {
    // Returns the stored reference as is, or null if setDetail was never called or was given null.
    return mDetail;
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_withdraw_detail and returns the binding tied to
    // the new root.
    return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached for the caller to place.
    return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, null, false, component);
  }

  public static ActivityWithdrawDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from activity_withdraw_detail.
    return (ActivityWithdrawDetailBinding)bind(component, view, R.layout.activity_withdraw_detail);
  }
}
