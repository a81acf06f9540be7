/*
 * Implements the activity_bind_bank binding. It locates the layout's nine views, keeps the bound
 * UserInfo and copies its idNumber, realName and phone into etIdCard, etName and etPhone. Changes
 * are recorded in mDirtyFlags under a lock on this, and requestRebind schedules executeBindings.
 * executeBindings takes and clears the flags, then sets the text only when the user bit or the
 * invalidate-all bit was set. The other views get no bound values.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ActivityBindBankBindingImpl extends ActivityBindBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 1 to 3 are not listed, so
        // mapBindings finds those three edit texts by their binding tags, and slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.et_card_num, 5);
        sViewsWithIds.put(R.id.tv_up_bank, 6);
        sViewsWithIds.put(R.id.et_bank_address, 7);
        sViewsWithIds.put(R.id.tv_commit, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, which reaches the highest index stored in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, now that each one is held in
        // a field.
        this.etIdCard.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bits so that the first executeBindings applies the current user, which is
        // still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them in. Bit 0x2 alone is enough
                // because executeBindings tests against the mask 0x3.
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
        // Only the id handled by setUser is accepted, and any other id returns false with nothing
        // stored. A value of the wrong type fails the cast with a ClassCastException.
        if (21 == variableId) {
            setUser((com.welvenor.baselib.vo.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.welvenor.baselib.vo.UserInfo User) {
        // The field is written before the dirty bit is set, so any rebind triggered by that bit
        // reads the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the user property are notified before the rebind is requested.
        notifyPropertyChanged(21);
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
            // The flags are copied and reset inside the lock. A change made while binding sets new
            // bits and causes another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String userPhone = null;
        java.lang.String userRealName = null;
        com.welvenor.baselib.vo.UserInfo user = mUser;
        java.lang.String userIdNumber = null;

        // Example: after only setUser the flags are 0x1, and 0x1 & 0x3 is non-zero, so the user is
        // read. After invalidateAll, 0x2 & 0x3 also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user the three strings stay null and are still passed to setText
                // below.
                if (user != null) {
                    // read user.idNumber
                    userIdNumber = user.getIdNumber();
                    // read user.realName
                    userRealName = user.getRealName();
                    // read user.phone
                    userPhone = user.getPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, userIdNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, userPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
