/*
 * Turns a WithdrawDetailListEntity into the four text lines of a withdrawal record. Two lines come
 * straight from the entity's time and status getters, and two are built from string resources that
 * take the payee with the amount, and the payee account, as format arguments. setItem sets dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * instance lock and, when either bit is set, rereads all five getters and rebuilds both formatted
 * strings before writing the text.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.mine.wallet.WithdrawDetailListEntity;

public class ItemWalletWithdrawRecordBindingImpl extends ItemWalletWithdrawRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits start set; the constructor's invalidateAll then sets the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemWalletWithdrawRecordBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 5 slots: the root at 0 and the four tagged text views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemWalletWithdrawRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the super constructor's parameter order, not slot order: textView3 is
    // slot 1, textView37 slot 3, textView9 slot 2 and tvResult slot 4.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears each tag mapBindings used, then setRootTag links the root view back to this binding.
    this.mboundView0.setTag(null);
    this.textView3.setTag(null);
    this.textView37.setTag(null);
    this.textView9.setTag(null);
    this.tvResult.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Id 19 selects the item. The cast throws if the value is not a WithdrawDetailListEntity, and
    // unknown ids return false.
    boolean variableSet = true;
    if (19 == variableId) {
      setItem((WithdrawDetailListEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable WithdrawDetailListEntity Item) {
    this.mItem = Item;
    // The bit is set under the same lock that executeBindings uses to read and clear the flags, so
    // a change made mid-pass is kept for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen in one locked step, so concurrent setItem calls are neither lost
    // nor applied twice.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemGetStatusStr = null;
    String itemGetPayeeAccount = null;
    String itemGetAmount = null;
    String itemGetCreateTime = null;
    String itemGetPayee = null;
    WithdrawDetailListEntity item = mItem;
    String tvGetStringWithdrawToBankAccountDesItemGetPayeeItemGetAmount = null;
    String tvGetStringWithdrawToBankAccountNumItemGetPayeeAccount = null;

    // 0x3 matches an item change (0x1) or a full invalidate (0x2). After a single setItem the
    // flags are 0x1, 0x1 & 0x3 is 1, and every value is recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.statusStr
                itemGetStatusStr = item.getStatusStr();
                // read item.amount
                itemGetAmount = item.getAmount();
                // read item.createTime
                itemGetCreateTime = item.getCreateTime();
                // read item.payeeAccount
                itemGetPayeeAccount = item.getPayeeAccount();
                // read item.payee
                itemGetPayee = item.getPayee();
            }

            // The format strings are built even when the item is null, in which case null values
            // are passed as the format arguments. Each string is resolved through the Resources of
            // the view it is written to.
            tvGetStringWithdrawToBankAccountNumItemGetPayeeAccount = textView37.getResources().getString(R.string.withdraw_to_bank_account_num, itemGetPayeeAccount);
            tvGetStringWithdrawToBankAccountDesItemGetPayeeItemGetAmount = textView3.getResources().getString(R.string.withdraw_to_bank_account_des, itemGetPayee, itemGetAmount);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All four views are written in the same pass, so they always show values taken from one
        // item snapshot.
        TextViewBindingAdapter.setText(this.textView3, tvGetStringWithdrawToBankAccountDesItemGetPayeeItemGetAmount);
        TextViewBindingAdapter.setText(this.textView37, tvGetStringWithdrawToBankAccountNumItemGetPayeeAccount);
        TextViewBindingAdapter.setText(this.textView9, itemGetCreateTime);
        TextViewBindingAdapter.setText(this.tvResult, itemGetStatusStr);
    }
  }
}
