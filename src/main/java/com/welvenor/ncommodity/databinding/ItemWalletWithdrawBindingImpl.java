/*
 * Writes a TransactionFlowListEntity's title and creation time into two of the three text views of
 * the withdraw row. setItem stores the item and sets dirty bit 0x1, invalidateAll sets bit 0x2,
 * and each of them requests a rebind. executeBindings later takes and clears the flags under the
 * instance lock and updates the text when either bit is set. One view is found by its view id
 * rather than by a binding tag.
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
import com.welvenor.ncommodity.data.entity.mine.wallet.TransactionFlowListEntity;

public class ItemWalletWithdrawBindingImpl extends ItemWalletWithdrawBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView10, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemWalletWithdrawBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 4 slots: 0 is the root, 1 and 2 are the tagged text views, and 3 is
    // textView10 found by its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemWalletWithdrawBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super constructor's argument order is textView10, textView3, textView9, so slots 3, 1
    // and 2 are passed in that order.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tagged views have their tags cleared here; textView10 keeps its tag, and no
    // expression in executeBindings writes to it.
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
    // Id 19 is the item variable; any other id returns false without changing state.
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
      // The flags are copied and zeroed together under the lock, so an update that races with this
      // pass gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemCreateTime = null;
    String itemTitleStr = null;
    TransactionFlowListEntity item = mItem;

    // 0x3 covers an item change and a full invalidate. For example, after one setItem the flags
    // are 0x1, 0x1 & 0x3 is 1, and both getters run; a null item leaves both strings null.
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
