/*
 * Connects the checkListener variable to the four tab radio buttons. setCheckListener stores the
 * listener, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears both bits under the lock; if either was set, it hands the
 * current listener to all four buttons. setVariable lets generic callers reach the same setter
 * through variable id 3.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content frame needs an id entry. Slot 0 is the root LinearLayout, and
        // mapBindings fills slots 1 to 4, the radio buttons, from the layout's binding tags, which
        // is why the constructor then clears those tags.
        sViewsWithIds.put(R.id.fl_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 5 is flContent, 4 rbMine, 2 rbOrder, 3 rbScaner, 1 rbSource.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbSource.setTag(null);
        this.rbOrder.setTag(null);
        this.rbScaner.setTag(null);
        this.rbMine.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 clears 0x1, which does no harm because executeBindings tests both
                // bits with the mask 0x3.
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
        // Any other id leaves the state unchanged and returns false, telling the caller this
        // binding has no such variable.
        if (3 == variableId) {
            setCheckListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener CheckListener) {
        this.mCheckListener = CheckListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 3, the same id that setVariable accepts.
        notifyPropertyChanged(3);
        // The flags OR together between passes, so several setter calls before the rebind runs are
        // applied in one executeBindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, outside the lock. A listener set between these two steps
        // is applied now, and its bit causes one more pass that applies it again.
        android.widget.CompoundButton.OnCheckedChangeListener checkListener = mCheckListener;

        // Example: after setCheckListener alone the flags are 0x1; after the constructor's
        // invalidateAll they are 0x2. Both give a nonzero result with 0x3, so either case reaches
        // the buttons, and a null listener removes the buttons' listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.rbMine.setOnCheckedChangeListener(checkListener);
            this.rbOrder.setOnCheckedChangeListener(checkListener);
            this.rbScaner.setOnCheckedChangeListener(checkListener);
            this.rbSource.setOnCheckedChangeListener(checkListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
