/*
 * Binds the activity_verify_identity layout and drives the visibility of two inner LinearLayouts
 * from a single String, identityStatus. setIdentityStatus, or setVariable with id 10, stores the
 * value, sets dirty bit 0, notifies listeners and requests a rebind, while invalidateAll sets bit
 * 1. executeBindings takes and clears the flags under the lock. When either bit is set, it shows
 * mboundView1 only for one status string and mboundView2 only for another. The other 35 views are
 * only looked up and handed to the superclass.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenor.ncommodity.R;

public class ActivityVerifyIdentityBindingImpl extends ActivityVerifyIdentityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 3 because slots 0 to 2 hold the root and the two LinearLayouts whose
        // visibility is bound; those have no entry in this id table and are kept in the mboundView
        // fields.
        sViewsWithIds.put(R.id.top_view, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.ll_id_positive, 5);
        sViewsWithIds.put(R.id.iv_id_front, 6);
        sViewsWithIds.put(R.id.iv_id_front_commit, 7);
        sViewsWithIds.put(R.id.iv_id_front_del, 8);
        sViewsWithIds.put(R.id.ll_id_negative, 9);
        sViewsWithIds.put(R.id.iv_id_back, 10);
        sViewsWithIds.put(R.id.iv_id_back_commit, 11);
        sViewsWithIds.put(R.id.iv_id_back_del, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_card_num, 14);
        sViewsWithIds.put(R.id.tv_id_address, 15);
        sViewsWithIds.put(R.id.ll_driver_positive, 16);
        sViewsWithIds.put(R.id.iv_driver_front, 17);
        sViewsWithIds.put(R.id.iv_driver_front_commit, 18);
        sViewsWithIds.put(R.id.iv_driver_front_del, 19);
        sViewsWithIds.put(R.id.ll_driver_negative, 20);
        sViewsWithIds.put(R.id.iv_driver_back, 21);
        sViewsWithIds.put(R.id.iv_driver_back_commit, 22);
        sViewsWithIds.put(R.id.iv_driver_back_del, 23);
        sViewsWithIds.put(R.id.tv_license, 24);
        sViewsWithIds.put(R.id.ll_license, 25);
        sViewsWithIds.put(R.id.iv_license, 26);
        sViewsWithIds.put(R.id.iv_license_commit, 27);
        sViewsWithIds.put(R.id.iv_license_del, 28);
        sViewsWithIds.put(R.id.ll_license_two, 29);
        sViewsWithIds.put(R.id.iv_other, 30);
        sViewsWithIds.put(R.id.iv_other_commit, 31);
        sViewsWithIds.put(R.id.iv_iv_other_del, 32);
        sViewsWithIds.put(R.id.tv_company_name, 33);
        sViewsWithIds.put(R.id.tv_business_num, 34);
        sViewsWithIds.put(R.id.tv_company_range, 35);
        sViewsWithIds.put(R.id.tv_company_address, 36);
        sViewsWithIds.put(R.id.tv_commit, 37);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityVerifyIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the size of the bindings array: slots 0 to 37, that is, the three private layouts
        // plus the 35 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass constructor's order, not slot order; for example, slot 4
        // (header) comes first and slot 3 (top_view) comes 26th. Many arguments share the
        // ImageView type, so a misplaced index still compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (com.welvenor.baselib.widget.Header) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks everything stale; executeBindings tests against the mask 0x3, so
                // this alone recomputes both visibilities even when identityStatus was never set.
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
        // 10 is the same id that setIdentityStatus reports through notifyPropertyChanged; any
        // other id returns false, and a non-String value for id 10 fails the cast with
        // ClassCastException.
        if (10 == variableId) {
            setIdentityStatus((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdentityStatus(@Nullable java.lang.String IdentityStatus) {
        this.mIdentityStatus = IdentityStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear about the change here, while the view update waits
        // for the rebind requested on the next line.
        notifyPropertyChanged(10);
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
        // The field is read after the flags are cleared, so a setter that runs meanwhile is either
        // seen in this pass or leaves bit 0 set for the next one.
        java.lang.String identityStatus = mIdentityStatus;
        boolean identityStatusEqualsPyDriverUser = false;
        boolean identityStatusEqualsPyComUser = false;
        int identityStatusEqualsPyDriverUserViewVISIBLEViewGONE = 0;
        int identityStatusEqualsPyComUserViewVISIBLEViewGONE = 0;

        // Example: with identityStatus "py_driver_user", mboundView1 becomes VISIBLE and
        // mboundView2 GONE. With null or any other string both become GONE, because equals is
        // called on the literal and a null argument just yields false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read "py_driver_user".equals(identityStatus)
                identityStatusEqualsPyDriverUser = "py_driver_user".equals(identityStatus);
                // read "py_com_user".equals(identityStatus)
                identityStatusEqualsPyComUser = "py_com_user".equals(identityStatus);

                identityStatusEqualsPyDriverUserViewVISIBLEViewGONE = ((identityStatusEqualsPyDriverUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                identityStatusEqualsPyComUserViewVISIBLEViewGONE = ((identityStatusEqualsPyComUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The computed visibilities are applied under the same mask test; when the flags are 0,
        // neither layout is touched and each keeps its current visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(identityStatusEqualsPyDriverUserViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(identityStatusEqualsPyComUserViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): identityStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
