/*
 * Fills the scan-info-input form from an order entity and three flags, and controls which fields
 * take focus and which commit views show. Each setter stores its value, sets its own bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views that depend on dirty inputs. Bit 0x1 is the
 * item, 0x2 isCheck, 0x4 isUpdate and 0x8 isCommit, while invalidateAll sets 0x10 to force every
 * update.
 */
package com.welvenor.ncommodity.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselib.widget.Header;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity;

public class ActivityScanInfoInputBindingImpl extends ActivityScanInfoInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id, mapped to slots 13 to 18; slots 0 to 12 hold the root and the views
        // the bindings write to.
        sViewsWithIds.put(R.id.top_view, 13);
        sViewsWithIds.put(com.baidu.ocr.ui.R.id.header, 14);
        sViewsWithIds.put(R.id.ll_freight, 15);
        sViewsWithIds.put(R.id.tv_freight, 16);
        sViewsWithIds.put(R.id.ll_total, 17);
        sViewsWithIds.put(R.id.tv_total, 18);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityScanInfoInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indices 0 to 18, covering every view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityScanInfoInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (EditText) bindings[7]
            , (EditText) bindings[4]
            , (EditText) bindings[10]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (Header) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (View) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            );
        this.etCheckForFee.setTag(null);
        this.etLossFee.setTag(null);
        this.etLossWeight.setTag(null);
        this.etOtherDeductions.setTag(null);
        this.etPrice.setTag(null);
        this.etWaybillRefund.setTag(null);
        this.etWeightReceiveActual.setTag(null);
        this.etWeightSendActual.setTag(null);
        // The root container and the weight label have no public field, so they are kept here; the
        // label receives the formatted weight text.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCommit.setTag(null);
        this.tvDropChange.setTag(null);
        this.tvReCommit.setTag(null);
        setRootTag(root);
        // Sets 0x10 so that the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every mask tested in executeBindings contains 0x10, so all
                // view updates run; for example 0x10 & 0x12 = 0x10.
                mDirtyFlags = 0x10L;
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
        // Ids map to setters as 19 item, 13 isCheck, 18 isUpdate and 14 isCommit; any other id
        // returns false, and a value of the wrong type for a known id fails at the cast.
        if (19 == variableId) {
            setItem((CustomOrderDetailEntity) variable);
        }
        else if (13 == variableId) {
            setIsCheck((Boolean) variable);
        }
        else if (18 == variableId) {
            setIsUpdate((Boolean) variable);
        }
        else if (14 == variableId) {
            setIsCommit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is set under the same lock that executeBindings uses, so a change made during a pass
     * either lands before the flags are taken or stays set for the next pass.
     */
    public void setItem(@Nullable CustomOrderDetailEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setIsCheck(@Nullable Boolean IsCheck) {
        this.mIsCheck = IsCheck;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setIsUpdate(@Nullable Boolean IsUpdate) {
        this.mIsUpdate = IsUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setIsCommit(@Nullable Boolean IsCommit) {
        this.mIsCommit = IsCommit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means setters called during this pass
        // mark a fresh rebind instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent value for each input throughout the pass.
        CustomOrderDetailEntity item = mItem;
        Boolean isCheck = mIsCheck;
        Boolean isUpdate = mIsUpdate;
        Boolean isCommit = mIsCommit;
        String itemOtherDeductions = null;
        String itemFormPrice = null;
        String itemLossFee = null;
        String itemDropChange = null;
        String itemWaybillRefund = null;
        String itemCheckForFee = null;
        String itemLossPrice = null;
        String itemUnLoadWeight = null;
        String itemLoadWeight = null;
        String weightText = null;
        int tvCommitVisibility = 0;
        int tvReCommitVisibility = 0;
        boolean editable = false;

        // 0x13 covers the item, isCheck and invalidateAll, which are the inputs that the amount
        // texts and the commit visibility depend on.
        if ((dirtyFlags & 0x13L) != 0) {

                // With no item every amount stays null, or becomes the zero string when checking.
                if (item != null) {
                    itemOtherDeductions = item.getOtherDeductions();
                    itemFormPrice = item.getFormPrice();
                    itemLossFee = item.getLossFee();
                    itemDropChange = item.getDropChange();
                    itemWaybillRefund = item.getWaybillRefund();
                    itemCheckForFee = item.getCheckForFee();
                    itemLossPrice = item.getLossPrice();
                }

                // safeUnbox turns a null flag into false, so an unset isCheck leaves the commit
                // view visible.
                boolean checking = ViewDataBinding.safeUnbox(isCheck);

                // while checking, empty amounts are shown as zero
                if (checking) {
                    if (TextUtils.isEmpty(itemLossPrice)) {
                        // etLossWeight is later given itemLossPrice, so this is the fallback it
                        // displays.
                        itemLossPrice = etLossWeight.getResources().getString(R.string.text_zero);
                    }
                    if (TextUtils.isEmpty(itemLossFee)) {
                        itemLossFee = etLossFee.getResources().getString(R.string.text_zero);
                    }
                    if (TextUtils.isEmpty(itemOtherDeductions)) {
                        itemOtherDeductions = etOtherDeductions.getResources().getString(R.string.text_zero);
                    }
                    if (TextUtils.isEmpty(itemCheckForFee)) {
                        itemCheckForFee = etCheckForFee.getResources().getString(R.string.text_zero);
                    }
                    if (TextUtils.isEmpty(itemWaybillRefund)) {
                        itemWaybillRefund = etWaybillRefund.getResources().getString(R.string.text_zero);
                    }
                    if (TextUtils.isEmpty(itemDropChange)) {
                        itemDropChange = tvDropChange.getResources().getString(R.string.text_zero);
                    }
                    if (TextUtils.isEmpty(itemFormPrice)) {
                        itemFormPrice = etPrice.getResources().getString(R.string.text_zero);
                    }
                }

                // This is computed whenever 0x13 is dirty but applied only under 0x12, so an
                // item-only change (0x1) leaves the commit view as it was.
                tvCommitVisibility = checking ? View.GONE : View.VISIBLE;

            // This block is nested because 0x11 is a subset of 0x13; weights ignore isCheck, so a
            // check-only change (0x2) skips them and empty weights are never zero-filled.
            if ((dirtyFlags & 0x11L) != 0) {
                String itemFormWeight = null;
                if (item != null) {
                    itemFormWeight = item.getFormWeight();
                    itemUnLoadWeight = item.getUnLoadWeight();
                    itemLoadWeight = item.getLoadWeight();
                }
                // The label comes from a format string with itemFormWeight as its argument, which
                // is null when there is no item.
                weightText = mboundView1.getResources().getString(R.string.weight_text, itemFormWeight);
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // A null or false isCommit gives GONE, and true gives VISIBLE.
            tvReCommitVisibility = ViewDataBinding.safeUnbox(isCommit) ? View.VISIBLE : View.GONE;
        }

        // Recomputed when isUpdate, isCommit or invalidateAll is dirty; either flag true makes
        // every field focusable, while both null or false makes none of them focusable.
        if ((dirtyFlags & 0x1cL) != 0) {
            // fields are editable while updating or re-committing
            editable = ViewDataBinding.safeUnbox(isUpdate) || ViewDataBinding.safeUnbox(isCommit);
        }

        // These texts are written only for an item change, an isCheck change or a full invalidate;
        // otherwise the edit texts keep whatever the user typed.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.etCheckForFee, itemCheckForFee);
            TextViewBindingAdapter.setText(this.etLossFee, itemLossFee);
            TextViewBindingAdapter.setText(this.etLossWeight, itemLossPrice);
            TextViewBindingAdapter.setText(this.etOtherDeductions, itemOtherDeductions);
            TextViewBindingAdapter.setText(this.etPrice, itemFormPrice);
            TextViewBindingAdapter.setText(this.etWaybillRefund, itemWaybillRefund);
            TextViewBindingAdapter.setText(this.tvDropChange, itemDropChange);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Only focusability is toggled, so a non-editable field still shows its bound text but
            // cannot take keyboard focus.
            this.etCheckForFee.setFocusable(editable);
            this.etLossFee.setFocusable(editable);
            this.etLossWeight.setFocusable(editable);
            this.etOtherDeductions.setFocusable(editable);
            this.etPrice.setFocusable(editable);
            this.etWaybillRefund.setFocusable(editable);
            this.etWeightReceiveActual.setFocusable(editable);
            this.etWeightSendActual.setFocusable(editable);
            this.tvDropChange.setFocusable(editable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Receive-actual shows the unload weight and send-actual shows the load weight;
            // neither is zero-filled while checking.
            TextViewBindingAdapter.setText(this.etWeightReceiveActual, itemUnLoadWeight);
            TextViewBindingAdapter.setText(this.etWeightSendActual, itemLoadWeight);
            TextViewBindingAdapter.setText(this.mboundView1, weightText);
        }
        // Runs for an isCheck change or a full invalidate only.
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvCommit.setVisibility(tvCommitVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvReCommit.setVisibility(tvReCommitVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero local fields, so there is no observable field to report a
        // change for.
        return false;
    }

    /**
     * Replaced by 0x10 in the constructor through invalidateAll, which runs after the field
     * initializers.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
