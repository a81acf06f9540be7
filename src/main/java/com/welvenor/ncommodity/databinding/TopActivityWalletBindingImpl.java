/*
 * Binds the wallet header, formatting a WalletInfoEntity's available balance into one text view
 * and attaching one click listener to three others. Each variable has its own dirty bit: 0x1 for
 * the item and 0x2 for the listener, while invalidateAll sets 0x4. executeBindings takes and
 * clears the flags under the instance lock and then applies only the parts whose mask matches, so
 * changing the listener does not reformat the balance and changing the item does not reattach the
 * listener.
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

import com.welvenor.baselib.util.FloatUtils;
import com.welvenor.ncommodity.data.entity.mine.wallet.WalletInfoEntity;

public class TopActivityWalletBindingImpl extends TopActivityWalletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  /**
   * All bits start set; the constructor's invalidateAll then sets the value to 0x4 so that both
   * parts bind on the first pass.
   */
  private long mDirtyFlags = -1L;

  public TopActivityWalletBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 5 slots: the root at 0, the balance view at 1, and the tvStart, tvEnd and
    // tvFilter views at 2, 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TopActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super constructor takes tvEnd, tvFilter, tvStart, so slots 3, 4 and 2 are passed in that
    // order.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvEnd.setTag(null);
    this.tvFilter.setTag(null);
    this.tvStart.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Id 19 maps to the item and id 7 to the click listener; any other id returns false.
    if (19 == variableId) {
      setItem((WalletInfoEntity) variable);
    }
    else if (7 == variableId) {
      setDoClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable WalletInfoEntity Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setDoClick(@Nullable View.OnClickListener DoClick) {
    // Sets only bit 0x2, so the next pass reattaches listeners and leaves the balance text
    // untouched.
    this.mDoClick = DoClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear happen under one lock, so a setter that runs during the pass schedules its
    // own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemAvailableBalance = null;
    String itemAvailableBalanceJavaLangStringForTextViewAndroidTextString = null;
    WalletInfoEntity item = mItem;
    View.OnClickListener doClick = mDoClick;

    // 0x5 is item (0x1) or full invalidate (0x4). After setDoClick alone the flags are 0x2, 0x2 &
    // 0x5 is 0, and formatMoney is skipped. With a null item, formatMoney still receives null.
    if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                // read item.availableBalance
                itemAvailableBalance = item.getAvailableBalance();
            }

            // read FloatUtils.formatMoney(item.availableBalance)
            itemAvailableBalanceJavaLangStringForTextViewAndroidTextString = FloatUtils.formatMoney(itemAvailableBalance);
    }
    // 0x6 is listener (0x2) or full invalidate (0x4). After setItem alone the flags are 0x1, 0x1 &
    // 0x6 is 0, and the listeners are not touched.
    if ((dirtyFlags & 0x6L) != 0) {

        this.tvEnd.setOnClickListener(doClick);
        this.tvFilter.setOnClickListener(doClick);
        this.tvStart.setOnClickListener(doClick);
    }
    // The same 0x5 mask as the computation above, so the text is written only when the formatted
    // value was just produced.
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, itemAvailableBalanceJavaLangStringForTextViewAndroidTextString);
    }
  }
}
