/*
 * Concrete binding for fragment_main_order: it resolves eleven views into slots and, on each
 * binding pass, installs the current doClick listener on six text views. setDoClick and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object's lock and applies the listener when either bit is set.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMainOrderBindingImpl extends FragmentMainOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these four views are listed by id, in slots 7 to 10. Slots 0 to 6 hold the root and
        // the six listener targets, which have no entries here.
        sViewsWithIds.put(com.welvenor.ncommodity.R.id.tl_group, 7);
        sViewsWithIds.put(com.welvenor.ncommodity.R.id.tv_order_num, 8);
        sViewsWithIds.put(com.welvenor.ncommodity.R.id.vp_group, 9);
        sViewsWithIds.put(com.welvenor.ncommodity.R.id.xrv_data, 10);
    }

    public FragmentMainOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMainOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is tvWhole, passed ninth, and slot 7 is
        // tlGroup, passed second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.welvenor.baselib.widget.SlidingTextTabLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (com.welvenor.baselib.widget.MyXRecyclerView) bindings[10]
            );
        // Tags are cleared on the seven views that have no id entry above; the four id-mapped
        // views are left untouched.
        this.llContent.setTag(null);
        this.tvBulk.setTag(null);
        this.tvEnd.setTag(null);
        this.tvFilter.setTag(null);
        this.tvHistory.setTag(null);
        this.tvStart.setTag(null);
        this.tvWhole.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. Assigning it drops a pending 0x1, which
                // changes nothing because executeBindings treats both bits alike.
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
        // 7 is the same id that setDoClick passes to notifyPropertyChanged. Any other id returns
        // false, and a value that is not a View.OnClickListener throws ClassCastException, though
        // null passes the cast.
        if (7 == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoClick(@Nullable android.view.View.OnClickListener DoClick) {
        // The listener reaches the views only when executeBindings runs; this method just records
        // it, sets bit 0x1, notifies observers of property 7 and schedules a pass.
        this.mDoClick = DoClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setter that runs
            // during the pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener doClick = mDoClick;

        // Mask 0x3 covers both bits. After setDoClick the flags are 0x1 and after invalidateAll
        // they are 0x2, and either ANDed with 0x3 is nonzero, so all six views get the same
        // listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
                this.tvBulk.setOnClickListener(doClick);
                this.tvEnd.setOnClickListener(doClick);
                this.tvFilter.setOnClickListener(doClick);
                this.tvHistory.setOnClickListener(doClick);
                this.tvStart.setOnClickListener(doClick);
                this.tvWhole.setOnClickListener(doClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doClick
        flag 1 (0x2L): null
    flag mapping end*/
}
