/*
 * Binds a UserInfo item to the personal information screen. setItem stores the item and marks it
 * dirty, requestRebind schedules a pass, and executeBindings copies the item's phone, verify
 * result, pay-password text, username and avatar into views and shows or hides three rows by
 * isScaner. The dirty-flag long is the state shared between the setter and the binding pass: bit
 * 0x1 means the item changed and bit 0x2 means a full refresh. Every read and write of it is
 * synchronized on this instance.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ActivityPersonalInfomationBindingImpl extends ActivityPersonalInfomationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression fill slots 9 to 13 of the mapped array,
        // and slots 0 to 8 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 9);
        // This id comes from another module's R class, not from this module's R.
        sViewsWithIds.put(com.baidu.ocr.ui.R.id.header, 10);
        sViewsWithIds.put(R.id.ll_head_image, 11);
        sViewsWithIds.put(R.id.ll_nick_name, 12);
        sViewsWithIds.put(R.id.ll_phone, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonalInfomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 views, one for each slot index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvenor.baselib.widget.Header) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag each bound view carried, which mapBindings used to locate it.
        this.ivAvatar.setTag(null);
        this.llLoginPassword.setTag(null);
        this.llPayPassword.setTag(null);
        this.llVerify.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvNickname.setTag(null);
        // Links root to this binding so that bind on the same view finds it, then invalidateAll
        // forces a first pass that fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; 0x2 alone still passes
                // the 0x3 test in executeBindings, so nothing is skipped.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, the same id setItem reports through
        // notifyPropertyChanged. Any other id returns false, so the caller learns that the value
        // was not taken.
        if (19 == variableId) {
            setItem((com.welvenor.baselib.vo.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvenor.baselib.vo.UserInfo Item) {
        // Null is accepted. executeBindings then sets every text and the avatar source to null and
        // makes the three rows visible.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to super is 0, so no observable field is tracked and changes
        // inside the item are not seen until setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setItem that arrives during this
            // pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVerifyResult = null;
        com.welvenor.baselib.vo.UserInfo item = mItem;
        java.lang.String itemPayPasswordStr = null;
        java.lang.String itemPhone = null;
        java.lang.String usernameJavaLangStringEmpty = null;
        boolean itemIsScaner = false;
        int itemIsScanerLlVerifyAndroidViewViewGONEViewVISIBLE = 0;
        java.lang.String userAvatar = null;

        // Mask 0x3 matches an item change (0x1) or a full refresh (0x2). For example, after
        // setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.verifyResult
                    itemVerifyResult = item.getVerifyResult();
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.isScaner()
                    itemIsScaner = item.isScaner();
                    // isScaner true gives GONE and false gives VISIBLE. This one value drives the
                    // login password, pay password and verify rows together.
                    itemIsScanerLlVerifyAndroidViewViewGONEViewVISIBLE = itemIsScaner?View.GONE:View.VISIBLE;
                    // read item.setPayPasswordStr()
                    itemPayPasswordStr = item.setPayPasswordStr();
                    // read item.username
                    usernameJavaLangStringEmpty = item.getUsername();
                    // read item.userAvatar
                    userAvatar = item.getUserAvatar();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsScaner) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read block, so each target is written only with
            // values just read. In that pass every view is rewritten, even if its value did not
            // change.
            com.welvenor.baselib.widget.ImageViewBindingGlide.imageCircleLoad(this.ivAvatar, userAvatar);
            this.llLoginPassword.setVisibility(itemIsScanerLlVerifyAndroidViewViewGONEViewVISIBLE);
            this.llPayPassword.setVisibility(itemIsScanerLlVerifyAndroidViewViewGONEViewVISIBLE);
            this.llVerify.setVisibility(itemIsScanerLlVerifyAndroidViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemVerifyResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemPayPasswordStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, usernameJavaLangStringEmpty);
        }
    }
}
