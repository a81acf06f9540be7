/*
 * Binds the car detail layout. A static table maps view ids to slots in a bindings array,
 * mapBindings fills that array from the inflated view tree, and the constructor hands typed views
 * from fixed slots to the abstract parent. Two variables, a car detail entity and a captain flag,
 * can be set by id through setVariable, and their setters only store the value. mDirtyFlags is
 * guarded by synchronizing on this: invalidateAll marks it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without updating any view.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

@SuppressWarnings("unchecked")
public class ActivityCarDetailBindingImpl extends ActivityCarDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are passed to mapBindings, so no nested bindings are created for
        // this layout.
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slot 0 is left for the
        // root layout, so slots run from 1 to 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(2131231525, 2);
        sViewsWithIds.put(2131231082, 3);
        sViewsWithIds.put(2131231083, 4);
        sViewsWithIds.put(2131231084, 5);
        sViewsWithIds.put(2131231079, 6);
        sViewsWithIds.put(2131231080, 7);
        sViewsWithIds.put(2131231081, 8);
        sViewsWithIds.put(2131231145, 9);
        sViewsWithIds.put(2131231135, 10);
        sViewsWithIds.put(2131231136, 11);
        sViewsWithIds.put(2131231137, 12);
        sViewsWithIds.put(2131231132, 13);
        sViewsWithIds.put(2131231133, 14);
        sViewsWithIds.put(2131231134, 15);
        sViewsWithIds.put(2131231694, 16);
        sViewsWithIds.put(2131231180, 17);
        sViewsWithIds.put(2131231581, 18);
        sViewsWithIds.put(2131231183, 19);
        sViewsWithIds.put(2131231583, 20);
        sViewsWithIds.put(2131231176, 21);
        sViewsWithIds.put(2131231566, 22);
        sViewsWithIds.put(R.id.ll_transport, 23);
        sViewsWithIds.put(2131230993, 24);
        sViewsWithIds.put(2131231211, 25);
        sViewsWithIds.put(2131231620, 26);
        sViewsWithIds.put(R.id.rv_data, 27);
        sViewsWithIds.put(2131231739, 28);
        sViewsWithIds.put(2131231674, 29);
    }
    /**
     * Root LinearLayout taken from slot 0. It is kept here because the parent class exposes no
     * field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCarDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 must be one more than the highest slot in sViewsWithIds, which is 29. A smaller
        // count would place a slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCarDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange returns false. The casts must follow the parent constructor's parameter
        // order. For example, slot 24 is passed as the first EditText and slot 16 as the later
        // one.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.welvenor.baselib.widget.Header) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings locates views by their tags. Once the root has been placed in slot 0, its
        // tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this same object.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No code in this class reads individual bits. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 2 and 12 are accepted. Any other id returns false, so the caller learns the
        // variable was not taken.
        if (2 == variableId) {
            setCarDetail((com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity) variable);
        }
        else if (12 == variableId) {
            setIsCaptain((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarDetail(@Nullable com.welvenor.ncommodity.data.entity.mine.car.CarDetailEntity CarDetail) {
        // The value is stored without touching mDirtyFlags or requesting a rebind.
        mCarDetail = CarDetail;
    }
    @Override
    public void setIsCaptain(@Nullable Boolean IsCaptain) {
        mIsCaptain = IsCaptain;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings return false. No view is written from
            // mCarDetail or mIsCaptain here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor body's call to invalidateAll then replaces this
     * with 0x4L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
