/*
 * Concrete detail binding that copies four string properties of a WithdrawDetailListEntity into
 * four TextViews. The flow runs from setDetail, which stores the entity and sets dirty bit 0x1, to
 * requestRebind and then executeBindings. executeBindings snapshots and clears the flags, reads
 * the getters, and pushes the strings through TextViewBindingAdapter. invalidateAll sets bit 0x2
 * so that a full pass runs even before any entity arrives. The flags are read and written only
 * under the object's lock.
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

import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.mine.wallet.WithdrawDetailListEntity;

public class ActivityWithdrawDetailBindingImpl extends ActivityWithdrawDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 come after the root and the four tagged text views, which mapBindings puts
        // in slots 0 to 4.
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.header, 6);
    }
    /**
     * Root layout at slot 0; it is kept only so that its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ActivityWithdrawDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, four text views, topView and header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Header) bindings[6]
            , (View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tagged view has its marker tag cleared once it is captured, leaving the tags free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate-all and bit 0x1 for detail; both lie inside the
                // 0x3 mask tested in executeBindings.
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
        boolean variableSet = true;
        // 6 is the generated id of the "detail" variable
        if (6 == variableId) {
            // The cast throws ClassCastException for a non-null object of another type; null
            // passes and clears the detail.
            setDetail((WithdrawDetailListEntity) variable);
        }
        else {
            // Returning false tells the caller that this binding does not know the variable id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable WithdrawDetailListEntity Detail) {
        // The field is written before the flag, so a pass that sees bit 0x1 also sees the new
        // entity.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the same id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a field change to
        // act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String detailWithdrawResultStr = null;
        String detailAmount = null;
        String detailCreateTime = null;
        String detailStatusStr = null;
        // mDetail is read before the lock is taken. A setDetail call that lands between this read
        // and the flag reset leaves its bit 0x1 cleared, so its new entity is not shown until the
        // next pass.
        WithdrawDetailListEntity detail = mDetail;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any of the two bits triggers a read. For example, after the constructor and then
        // setDetail the flags are 0x3, and 0x3 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // When detail is null all four strings stay null, and the views are then set from
                // null values.
                if (detail != null) {
                    // read detail.withdrawResultStr
                    detailWithdrawResultStr = detail.getWithdrawResultStr();
                    // read detail.amount
                    detailAmount = detail.getAmount();
                    // read detail.createTime
                    detailCreateTime = detail.getCreateTime();
                    // read detail.statusStr
                    detailStatusStr = detail.getStatusStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots 1 to 4 receive amount, createTime, statusStr and withdrawResultStr in that
            // order.
            TextViewBindingAdapter.setText(this.mboundView1, detailAmount);
            TextViewBindingAdapter.setText(this.mboundView2, detailCreateTime);
            TextViewBindingAdapter.setText(this.mboundView3, detailStatusStr);
            TextViewBindingAdapter.setText(this.mboundView4, detailWithdrawResultStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
