/*
 * Copies a TransactionFlowListEntity's title and creation time into two text views. setItem stores
 * the item, raises bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then takes and clears the flags under the instance lock and writes the text only
 * when either bit is set. The constructor resolves the views once through mapBindings, clears
 * their tags and forces a first full bind.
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

import com.welvenor.ncommodity.data.entity.mine.wallet.TransactionFlowListEntity;

public class ItemWalletTransactionFlowBindingImpl extends ItemWalletTransactionFlowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit starts set so that any check passes; the constructor's invalidateAll replaces this
   * value with 0x2 before any bind runs.
   */
  private long mDirtyFlags = -1L;

  public ItemWalletTransactionFlowBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 3 slots: index 0 holds the root LinearLayout, and indices 1
    // and 2 hold the two text views that are passed to the super constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemWalletTransactionFlowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tags mapBindings used to locate each view, and setRootTag then ties the root view
    // to this binding so that a later bind on it can find this instance.
    this.mboundView0.setTag(null);
    this.textView3.setTag(null);
    this.textView9.setTag(null);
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
    // Lets generic code set the item through its id 19. Any other id returns false and leaves
    // everything unchanged, and a value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (19 == variableId) {
      setItem((TransactionFlowListEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable TransactionFlowListEntity Item) {
    // There is no equality check, so setting the same item again still marks the binding dirty and
    // triggers a new pass.
    this.mItem = Item;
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
    synchronized(this) {
      // Reading and clearing the flags in one locked step means a setItem that arrives during this
      // pass sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemCreateTime = null;
    String itemTitleStr = null;
    TransactionFlowListEntity item = mItem;

    // Mask 0x3 matches either an item change (0x1) or a full invalidate (0x2). With a null item
    // both strings stay null, and the text views are set to null.
    if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.createTime
                itemCreateTime = item.getCreateTime();
            // read item.titleStr()
            itemTitleStr = item.titleStr();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.textView3, itemTitleStr);
        TextViewBindingAdapter.setText(this.textView9, itemCreateTime);
    }
  }
}
