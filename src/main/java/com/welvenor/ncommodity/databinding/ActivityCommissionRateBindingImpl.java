/*
 * Renders a DispatchConfigEntity into the commission-rate layout. setItem stores the entity, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later snapshots and clears the flags under
 * the lock, derives the rate text, the fixed text and two visibilities from the entity, and
 * applies them when bit 0x1 or 0x2 is set. invalidateAll sets 0x2 so that a full pass happens even
 * without an item.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

@SuppressWarnings("unchecked")
public class ActivityCommissionRateBindingImpl extends ActivityCommissionRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the unbound views get table entries, in slots 5 to 7. Slots 1 to 4 are found
        // through their view tags, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.ll_rate, 6);
        sViewsWithIds.put(R.id.ll_fix, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCommissionRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCommissionRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivFix.setTag(null);
        this.ivRate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFix.setTag(null);
        this.tvRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested in executeBindings. A plain invalidateAll
                // therefore still writes all four views.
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
        // 19 is the item's variable id. Any other id leaves the binding unchanged and returns
        // false.
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.entity.mine.DispatchConfigEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvenor.ncommodity.data.entity.mine.DispatchConfigEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any bits already pending instead of overwriting them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered for id 19 before the views are refreshed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setItem that arrives during
            // binding therefore sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.ncommodity.data.entity.mine.DispatchConfigEntity item = mItem;
        java.lang.String tvFixAndroidStringTvRateRateTvFixAndroidStringTvRateFixed = null;
        int ivRateViewVISIBLEIvRateViewGONE = 0;
        java.lang.String tvRateRateValue = null;
        int ivFixViewVISIBLEIvFixViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                int itemStatus = 0;

                // With a null item, rate and fixed stay null and status stays 0. The rate text
                // then becomes "null%", and the status-0 visibilities apply. A rate of "5" gives
                // "5%".
                if (item != null) {
                    // read item.rate
                    tvRateRateValue = item.getRate();
                    // read item.fixed
                    tvFixAndroidStringTvRateRateTvFixAndroidStringTvRateFixed = item.getFixed();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // read item.rate + '%'
                tvRateRateValue = tvRateRateValue + "%";


                // read item.status == 0
                boolean itemStatusEquals0 = (itemStatus) == (0);
                if ((dirtyFlags & 0x3L) != 0) {
                    // Status 0 sets bits 0x8 and 0x20 in the local copy, and any other status sets
                    // 0x4 and 0x10.
                    if (itemStatusEquals0) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read item.status == 0 ? View.VISIBLE : View.GONE
                ivRateViewVISIBLEIvRateViewGONE = (itemStatusEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read item.status == 0 ? View.GONE : View.VISIBLE
                ivFixViewVISIBLEIvFixViewGONE = (itemStatusEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // For example, status 0 shows ivRate and hides ivFix, while status 1 hides ivRate and
        // shows ivFix.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivFix.setVisibility(ivFixViewVISIBLEIvFixViewGONE);
            this.ivRate.setVisibility(ivRateViewVISIBLEIvRateViewGONE);
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFix, tvFixAndroidStringTvRateRateTvFixAndroidStringTvRateFixed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, tvRateRateValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
    /**
     * Starts with every bit set. The constructor body's call to invalidateAll then replaces this
     * with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
