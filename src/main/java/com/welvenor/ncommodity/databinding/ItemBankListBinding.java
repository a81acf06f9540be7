/*
 * Declares the cancel view handle and the two bindable values for the item_bank_list layout, while
 * the concrete subclass implements the setters and pushes the values into views. Callers get an
 * instance from inflate, which builds the layout, or from bind, which attaches to a view already
 * inflated from it. They then call setItem and setDoClick, and the subclass applies both on its
 * next rebind.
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
import com.welvenor.ncommodity.data.entity.mine.wallet.BankListEntity;

/**
 * Binding for one bound bank card: bank, holder, account number and tvBindCancel; doClick takes the row and tvBindCancel.
 */
public abstract class ItemBankListBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor from its mapped view slots, and final, so the reference
   * never changes after construction.
   */
  @NonNull
  public final TextView tvBindCancel;

  /**
   * Read by the subclass when it rebinds; it stays null until setItem runs, and getItem returns
   * whatever was last stored here.
   */
  @Bindable
  protected BankListEntity mItem;

  @Bindable
  protected View.OnClickListener mDoClick;

  protected ItemBankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBindCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBindCancel = tvBindCancel;
  }

  /**
   * Abstract because the subclass must both store the value and mark it for rebinding, while
   * getItem only reads the stored field.
   */
  public abstract void setItem(@Nullable BankListEntity item);

  @Nullable
  public BankListEntity getItem() {
    return mItem;
  }

  public abstract void setDoClick(@Nullable View.OnClickListener doClick);

  @Nullable
  public View.OnClickListener getDoClick() {
    return mDoClick;
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers that have none need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankListBinding>inflateInternal(inflater, R.layout.item_bank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not added to any
    // ViewGroup.
    return ViewDataBinding.<ItemBankListBinding>inflateInternal(inflater, R.layout.item_bank_list, null, false, component);
  }

  public static ItemBankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding found for the view to this type.
    return (ItemBankListBinding)bind(component, view, R.layout.item_bank_list);
  }
}
