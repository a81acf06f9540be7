/*
 * Fills a wallet list row from a WalletListEntity and attaches a click listener to its withdraw
 * view. setItem sets dirty bit 0x1 and setDoClick sets 0x2, each notifying its property id and
 * requesting a rebind; invalidateAll sets 0x4. executeBindings writes channel name, account and
 * available balance under mask 0x5 and sets the listener under mask 0x6, so replacing the listener
 * never re-reads the entity and a new entity never touches the listener.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenor.ncommodity.R;

public class ItemWalletListBindingImpl extends ItemWalletListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // imageView10 and textView41 carry ids but no expressions, so they take slots 5 and 6
        // after the four tagged views.
        sViewsWithIds.put(R.id.imageView10, 5);
        sViewsWithIds.put(R.id.textView41, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWalletListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged texts at 1 to 4, and the id-only views at 5 and
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWalletListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as 5 to imageView10, 1 and 2 to textView39 and textView40, 6 to
        // textView41, 3 to textView42 and 4 to tvWithdraw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView39.setTag(null);
        this.textView40.setTag(null);
        this.textView42.setTag(null);
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks, so the first pass writes the three texts and the
                // listener.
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
        // Id 19 goes to setItem and id 7 to setDoClick with unchecked casts; other ids return
        // false.
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.entity.mine.wallet.WalletListEntity) variable);
        }
        else if (7 == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvenor.ncommodity.data.entity.mine.wallet.WalletListEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setDoClick(@Nullable android.view.View.OnClickListener DoClick) {
        this.mDoClick = DoClick;
        synchronized(this) {
            // Bit 0x2 is only in the 0x6 mask, so a new listener rebinds tvWithdraw alone.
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
        // Flags are copied and cleared under the lock so setters running during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.ncommodity.data.entity.mine.wallet.WalletListEntity item = mItem;
        java.lang.String itemJzbAccount = null;
        java.lang.String itemAvailableBalance = null;
        android.view.View.OnClickListener doClick = mDoClick;
        java.lang.String itemChannelName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the three strings stay null and null is written to each text
                // view.
                if (item != null) {
                    // read item.jzbAccount
                    itemJzbAccount = item.getJzbAccount();
                    // read item.availableBalance
                    itemAvailableBalance = item.getAvailableBalance();
                    // read item.channelName
                    itemChannelName = item.getChannelName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, itemChannelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, itemJzbAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, itemAvailableBalance);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener is set as is, which removes any previous listener from tvWithdraw.
            this.tvWithdraw.setOnClickListener(doClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
