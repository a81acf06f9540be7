/*
 * Pushes a bank card entity and a click listener into the item_bank_list views. Each setter stores
 * its value, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears the bits in one locked step and updates only the views
 * those bits affect. Bit 0x1 marks the item, 0x2 the listener, and 0x4 is set by invalidateAll to
 * refresh every view.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBankListBindingImpl extends ItemBankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left null because no view here is looked up by resource id; all five slots are filled
        // from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five slots: index 0 is the root LinearLayout, 1 to 3 are the text
        // views, and 4 is the cancel view passed up to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once its slot has been filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBindCancel.setTag(null);
        // Ties this binding to the root view; the invalidateAll that follows schedules the first
        // full bind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; 0x4 alone is enough because both masks
                // in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value of mDirtyFlags
            // before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only ids 19 and 7, the same ids that setItem and setDoClick pass to
        // notifyPropertyChanged; any other id is ignored and reported with false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.entity.mine.wallet.BankListEntity) variable);
        }
        else if (7 == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvenor.ncommodity.data.entity.mine.wallet.BankListEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed under the lock, so a concurrent executeBindings, which reads and
            // zeroes the flags under the same lock, cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setDoClick(@Nullable android.view.View.OnClickListener DoClick) {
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
        // Takes a snapshot of the flags and clears them in one locked step: a setter that runs
        // after this sets its bit again and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.ncommodity.data.entity.mine.wallet.BankListEntity item = mItem;
        android.view.View.OnClickListener doClick = mDoClick;
        java.lang.String itemAccountBank = null;
        java.lang.String itemAccountHolder = null;
        java.lang.String itemAccountNumber = null;

        // 0x5 means the item changed or everything was invalidated. A null item keeps all three
        // strings null, and those nulls are still written to the text views below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.accountBank
                    itemAccountBank = item.getAccountBank();
                    // read item.accountHolder
                    itemAccountHolder = item.getAccountHolder();
                    // read item.accountNumber
                    itemAccountNumber = item.getAccountNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setDoClick alone, dirtyFlags is 0x2. Since 0x2 & 0x6 is nonzero, the
            // row and the cancel view both get the same listener, while 0x2 & 0x5 is 0, so the
            // texts are skipped.
            this.mboundView0.setOnClickListener(doClick);
            this.tvBindCancel.setOnClickListener(doClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // These strings come from the same snapshot of item, so bank, holder and number always
            // match one another after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemAccountBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAccountHolder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAccountNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): doClick
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
