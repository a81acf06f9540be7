/*
 * Binds two sources to the owner commodity preview screen. A PreviewCommodityEntity item supplies
 * route cities, addresses, cargo details, remark, amount and payment texts, and a UserInfo user
 * supplies the merchant logo, phone and site name. Each setter sets its own bit in the shared
 * dirty flags (0x1 for item, 0x2 for user) and invalidateAll sets 0x4. executeBindings takes a
 * snapshot of the flags and refreshes only the view group whose mask matches, so a user change
 * leaves the item texts alone and the reverse. Several texts are built from string resources, with
 * item values as format arguments, before they are set.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ActivityPreviewOwnerCommodityBindingImpl extends ActivityPreviewOwnerCommodityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 18 to 31 of the mapped array hold views that have ids but no expressions, and
        // slots 0 to 17 hold the bound views.
        sViewsWithIds.put(R.id.top_view, 18);
        // This id comes from another module's R class, not from this module's R.
        sViewsWithIds.put(com.baidu.ocr.ui.R.id.header, 19);
        sViewsWithIds.put(R.id.ll_source_contact, 20);
        sViewsWithIds.put(R.id.ll_driver_carriage_info, 21);
        sViewsWithIds.put(R.id.cl_driver_router, 22);
        sViewsWithIds.put(R.id.iv_driver_start, 23);
        sViewsWithIds.put(R.id.iv_driver_dash, 24);
        sViewsWithIds.put(R.id.driver_imageView, 25);
        sViewsWithIds.put(R.id.driver_textView, 26);
        sViewsWithIds.put(R.id.drivier_textView1, 27);
        sViewsWithIds.put(R.id.cl_owner_router, 28);
        sViewsWithIds.put(R.id.iv_start, 29);
        sViewsWithIds.put(R.id.iv_dash, 30);
        sViewsWithIds.put(R.id.imageView, 31);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPreviewOwnerCommodityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the number of slots, covering indexes 0 to 31 as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewOwnerCommodityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.welvenor.baselib.widget.Header) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[18]
            );
        // Slots 0 to 10 and 15 to 17 are kept here as private views. Slots 11, 12, 13 and 14 were
        // passed to super as textView, textView8, textView1 and textView2, and their tags are
        // cleared below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView8.setTag(null);
        // Links root to this binding, then forces a first pass that fills both view groups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks, 0x5 and 0x6, so a full refresh rewrites item and user
                // views alike.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 19 and 21 are accepted, matching the ids that setItem and setUser report. Any other
        // id returns false.
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.custom.PreviewCommodityEntity) variable);
        }
        else if (21 == variableId) {
            setUser((com.welvenor.baselib.vo.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvenor.ncommodity.data.custom.PreviewCommodityEntity Item) {
        // Bit 0x1 selects only the item-driven views in executeBindings.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setUser(@Nullable com.welvenor.baselib.vo.UserInfo User) {
        // Bit 0x2 selects only the merchant views. A null user leaves the logo, phone and site
        // name null.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count is 0), so changes made inside the item or
        // user objects appear only after a setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter called during this pass
            // marks the next pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the raw endPay, used only as the second argument of the commodity_pay_way string.
        java.lang.String stringValueOfItemEndPayJavaLangStringEmpty = null;
        java.lang.String stringValueOfItemStartPayCny = null;
        com.welvenor.baselib.vo.UserInfo.MerchantBean userMerchant = null;
        java.lang.String stringValueOfItemCommodityTypeCommodityNumItemLoadingTime = null;
        java.lang.String itemCommodityType = null;
        java.lang.String stringValueOfItemEndCityDischargeCity = null;
        java.lang.String itemAmount = null;
        java.lang.String stringValueOfItemStartCityLoadingCity = null;
        // First holds the raw startPay, which the cny_text string uses, then is overwritten with
        // the commodity_pay_way string built from startPay and endPay. The cny_text line must stay
        // before that overwrite, or it would receive the composed text.
        java.lang.String itemStartPayJavaLangStringEmpty = null;
        java.lang.String itemStartCity = null;
        java.lang.String itemEndAddress = null;
        java.lang.String itemLoadingTime = null;
        com.welvenor.ncommodity.data.custom.PreviewCommodityEntity item = mItem;
        java.lang.String itemRemark = null;
        java.lang.String itemEndCity = null;
        java.lang.String userMerchantMerchantLogo = null;
        java.lang.String userMerchantMerchantTel = null;
        java.lang.String itemCommodityNum = null;
        java.lang.String userMerchantMerchantSiteName = null;
        java.lang.String itemStartAddress = null;
        com.welvenor.baselib.vo.UserInfo user = mUser;
        java.lang.String itemDischargeTime = null;

        // Mask 0x5 matches an item change or a full refresh. After only setUser the flags are 0x2,
        // 0x2 & 0x5 is 0, and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every raw value stays null, but the formatted strings below are
                // still built, with null arguments.
                if (item != null) {
                    // read item.endPay
                    stringValueOfItemEndPayJavaLangStringEmpty = item.getEndPay();
                    // read item.start_address
                    itemStartAddress = item.getStart_address();
                    // read item.loading_time
                    itemLoadingTime = item.getLoading_time();
                    // read item.commodity_type
                    itemCommodityType = item.getCommodity_type();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.discharge_time
                    itemDischargeTime = item.getDischarge_time();
                    // read item.commodity_num
                    itemCommodityNum = item.getCommodity_num();
                    // read item.endCity
                    itemEndCity = item.getEndCity();
                    // read item.end_address
                    itemEndAddress = item.getEnd_address();
                    // read item.startPay
                    itemStartPayJavaLangStringEmpty = item.getStartPay();
                    // read item.amount
                    itemAmount = item.getAmount();
                    // read item.startCity
                    itemStartCity = item.getStartCity();
                }


                // cny_text formatted with item.startPay
                stringValueOfItemStartPayCny = mboundView16.getResources().getString(R.string.cny_text, itemStartPayJavaLangStringEmpty);
                // commodity_info_des formatted with item.commodity_type, item.commodity_num, item.loading_time
                stringValueOfItemCommodityTypeCommodityNumItemLoadingTime = mboundView3.getResources().getString(R.string.commodity_info_des, itemCommodityType, itemCommodityNum, itemLoadingTime);
                // commodity_discharge_city formatted with item.endCity
                stringValueOfItemEndCityDischargeCity = textView1.getResources().getString(R.string.commodity_discharge_city, itemEndCity);
                // commodity_pay_way formatted with item.startPay and item.endPay
                itemStartPayJavaLangStringEmpty = mboundView17.getResources().getString(R.string.commodity_pay_way, itemStartPayJavaLangStringEmpty, stringValueOfItemEndPayJavaLangStringEmpty
                    );
                // commodity_loading_city formatted with item.startCity
                stringValueOfItemStartCityLoadingCity = textView.getResources().getString(R.string.commodity_loading_city, itemStartCity);
        }
        // Mask 0x6 matches a user change or a full refresh. For example, invalidateAll's 0x4 & 0x6
        // is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {

                if (user != null) {
                    // read user.merchant
                    userMerchant = user.getMerchant();
                }


                // Checked on its own because a non-null user can still return a null merchant, in
                // which case the logo, phone and site name stay null.
                if (userMerchant != null) {
                    // read user.merchant.merchantLogo
                    userMerchantMerchantLogo = userMerchant.getMerchantLogo();
                    // read user.merchant.merchantTel
                    userMerchantMerchantTel = userMerchant.getMerchantTel();
                    // read user.merchant.merchantSiteName
                    userMerchantMerchantSiteName = userMerchant.getMerchantSiteName();
                }
        }
        // Uses the same mask as the block that computes these values. With a different mask these
        // locals would still be null, and the texts would be blanked.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemStartCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, itemAmount);
            // Receives cny_text formatted with the raw startPay.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, stringValueOfItemStartPayCny);
            // Receives the composed payment text, not the raw startPay, because the local was
            // overwritten above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, itemStartPayJavaLangStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemEndCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfItemCommodityTypeCommodityNumItemLoadingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCommodityType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemCommodityNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDischargeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stringValueOfItemStartCityLoadingCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, stringValueOfItemEndCityDischargeCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemEndAddress);
            // Sets the text directly on the view rather than through TextViewBindingAdapter,
            // unlike the other texts in this block.
            this.textView8.setText(itemStartAddress);
        }
        // Writes the merchant views only after a user change or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userMerchantMerchantTel);
            // The merchant logo is passed to the imageCircleLoad helper as it is, including null.
            com.welvenor.baselib.widget.ImageViewBindingGlide.imageCircleLoad(this.mboundView8, userMerchantMerchantLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, userMerchantMerchantSiteName);
        }
    }
}
