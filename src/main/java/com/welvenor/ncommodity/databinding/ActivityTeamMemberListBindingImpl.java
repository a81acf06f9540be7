/*
 * Binds the member-list layout's two variables to two views: count becomes the text of mboundView2
 * through the text_driver_num string resource, and countShow sets mboundView1 to VISIBLE or GONE.
 * Each setter stores its value, sets its own dirty bit and requests a rebind; executeBindings
 * takes a snapshot of the bits and uses masks to recompute and write only the views whose inputs
 * changed. All access to mDirtyFlags is inside synchronized blocks, so the setters and the rebind
 * share one set of bits.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ActivityTeamMemberListBindingImpl extends ActivityTeamMemberListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 3 to 8; slots 0 to 2 come from tagged views: llContent, mboundView1 and
        // mboundView2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.rv_member, 7);
        sViewsWithIds.put(R.id.tv_add_member, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView1 is the LinearLayout whose visibility follows countShow; mboundView2 is the
     * TextView that shows the formatted count.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityTeamMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, the highest being rvMember's 7 and tvAddMember's 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTeamMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example
        // slot 5 goes to etSearch and slot 0 to llContent.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.welvenor.baselib.widget.Header) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.llContent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the count text and visibility are applied once even if
        // neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes both the 0x5 and the 0x6 test, so a full invalidate refreshes
                // both the text and the visibility.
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
        // Ids 4 and 5 match the ones the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (4 == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setCountShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x1 passes only the 0x5 test: for example setCount alone leaves flags 0x1, and
            // only the text of mboundView2 is rebuilt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCountShow(@Nullable Boolean CountShow) {
        this.mCountShow = CountShow;
        synchronized(this) {
            // Bit 0x2 passes only the 0x6 test, so a change to countShow updates visibility
            // without reformatting the count text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String count = mCount;
        java.lang.String mboundView2JavaLangObjectNullTextViewAndroidStringTextDriverNumCount = null;
        java.lang.Boolean countShow = mCountShow;
        int countShowMboundView1AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean countShowBoolean = false;

        // The count is formatted through mboundView2's resources, so the current locale's version
        // of text_driver_num is used.
        if ((dirtyFlags & 0x5L) != 0) {



                // read mboundView2.getResources().getString(R.string.text_driver_num, count)
                mboundView2JavaLangObjectNullTextViewAndroidStringTextDriverNumCount = mboundView2.getResources().getString(R.string.text_driver_num, count);
        }
        // safeUnbox turns a null countShow into false, so null and false both lead to GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(countShow)
                countShowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(countShow);
            if((dirtyFlags & 0x6L) != 0) {
                if(countShowBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(countShow) ? View.VISIBLE : View.GONE
                countShowMboundView1AndroidViewViewGONEAndroidViewViewVISIBLE = ((countShowBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // GONE removes mboundView1 from the layout entirely rather than leaving an empty gap.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(countShowMboundView1AndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // The text is written only when bit 0x1 or 0x4 was set, so a countShow change alone leaves
        // it untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2JavaLangObjectNullTextViewAndroidStringTextDriverNumCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): countShow
        flag 2 (0x4L): null
    flag mapping end*/
}
