/*
 * Binds the order detail screen. Views are located once, then fields of an order entity and a user
 * object are copied into text views, an avatar image and the visibility of one layout. Each
 * setter, or setVariable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose inputs
 * changed. Bit 0x1 stands for item, 0x2 for user, and 0x4 for a full refresh, which every mask in
 * executeBindings includes.
 */
package com.welvenor.ncommodity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.ncommodity.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Null because the layout registers no included layouts, so mapBindings resolves none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 17 to 59 for views that have an id but no bound expression;
        // mapBindings stores each found view at its slot, while slots 0 to 16 hold the root and
        // the views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 17);
        sViewsWithIds.put(R.id.header, 18);
        sViewsWithIds.put(R.id.tv_consult_result, 19);
        sViewsWithIds.put(R.id.ll_owner_source_cancel, 20);
        sViewsWithIds.put(R.id.tv_reason, 21);
        sViewsWithIds.put(R.id.cl_owner_router, 22);
        sViewsWithIds.put(R.id.iv_start, 23);
        sViewsWithIds.put(R.id.iv_dash, 24);
        sViewsWithIds.put(R.id.imageView, 25);
        sViewsWithIds.put(R.id.tv_start_navi, 26);
        sViewsWithIds.put(R.id.tv_end_navi, 27);
        sViewsWithIds.put(R.id.tv_company_call, 28);
        sViewsWithIds.put(R.id.ll_driver_carriage_info, 29);
        sViewsWithIds.put(R.id.tv_location, 30);
        sViewsWithIds.put(R.id.iv_driver_call, 31);
        sViewsWithIds.put(R.id.cl_driver_router, 32);
        sViewsWithIds.put(R.id.iv_driver_start, 33);
        sViewsWithIds.put(R.id.iv_driver_dash, 34);
        sViewsWithIds.put(R.id.imageView7, 35);
        sViewsWithIds.put(R.id.ll_check_deduction, 36);
        sViewsWithIds.put(R.id.ll_check_voucher, 37);
        sViewsWithIds.put(R.id.rv_log, 38);
        sViewsWithIds.put(R.id.ll_cancel, 39);
        sViewsWithIds.put(R.id.tv_refuse, 40);
        sViewsWithIds.put(R.id.tv_agree, 41);
        sViewsWithIds.put(R.id.ll_owner_confirm, 42);
        sViewsWithIds.put(R.id.tv_owner_refuse, 43);
        sViewsWithIds.put(R.id.tv_owner_confirm, 44);
        sViewsWithIds.put(R.id.ll_owner_commit, 45);
        sViewsWithIds.put(R.id.tv_owner_edit, 46);
        sViewsWithIds.put(R.id.tv_owner_examine, 47);
        sViewsWithIds.put(R.id.tv_pay_amount, 48);
        sViewsWithIds.put(R.id.tv_pay, 49);
        sViewsWithIds.put(R.id.ll_driver_location, 50);
        sViewsWithIds.put(R.id.tv_load_title, 51);
        sViewsWithIds.put(R.id.tv_check_range, 52);
        sViewsWithIds.put(R.id.tv_cancel_up_voucher, 53);
        sViewsWithIds.put(R.id.ll_driver_option, 54);
        sViewsWithIds.put(R.id.tv_up_voucher, 55);
        sViewsWithIds.put(R.id.tv_loading_unloading, 56);
        sViewsWithIds.put(R.id.tv_driver_up_voucher, 57);
        sViewsWithIds.put(R.id.tv_scan_up_voucher, 58);
        sViewsWithIds.put(R.id.tv_data_input, 59);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views in slots 2, 7, 8, 9 and 10 receive bound values but are held privately, since only
     * executeBindings writes to them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 60 is the array length and must be at least one more than the highest slot used, 59;
        // a smaller length would leave the later casts without their views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: each slot must match both the view type and the parameter
        // order of the parent constructor. The leading 0 says no observable fields are watched,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.welvenor.baselib.widget.Header) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[55]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has placed it, so the view no longer
        // carries the marker used to find it.
        this.mboundView0.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        this.textView8.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.driverImageView.setTag(null);
        this.driverTextView.setTag(null);
        this.drivierTextView1.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        this.llOwnerPay.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because every mask in executeBindings includes 0x4, the
                // next pass refreshes every view whether or not item or user changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, since both the
            // all-bits field initializer and invalidateAll leave the flags non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 and 21 are the variable ids for item and user, the same numbers passed to
        // notifyPropertyChanged below. Any other id returns false and changes nothing, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (19 == variableId) {
            setItem((com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity) variable);
        }
        else if (21 == variableId) {
            setUser((com.welvenor.baselib.vo.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity Item) {
        // Null is accepted; the next pass then leaves every item string null and hides llOwnerPay.
        // The bit is ORed so a pending user change is kept, and requestRebind schedules
        // executeBindings instead of running it now.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.welvenor.baselib.vo.UserInfo User) {
        // Follows the same pattern with bit 0x2 and id 21. A null user, or one without a merchant
        // or role, leaves the derived strings null.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter called while views are
        // being updated sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTagStr = null;
        java.lang.String itemWaybillNo = null;
        java.lang.String orderNoText = null;
        java.lang.String itemFromCity = null;
        java.lang.String loadingCityText = null;
        java.lang.String itemFromAddress = null;
        java.lang.String itemToCity = null;
        java.lang.String dischargeCityText = null;
        java.lang.String itemToAddress = null;
        java.lang.String itemSourceInfoStr = null;
        java.lang.String itemHideAmount = null;
        java.lang.String itemRemark = null;
        java.lang.String itemDriverAvatar = null;
        java.lang.String itemDriverName = null;
        java.lang.String itemPlateNumber = null;
        java.lang.String itemRealLoadingTime = null;
        java.lang.String itemRealUnloadTime = null;
        java.lang.String itemStatus = null;
        java.lang.String itemOrderType = null;
        java.lang.String itemIsCommit = null;
        java.lang.String userMerchantMerchantSiteName = null;
        com.welvenor.baselib.vo.UserInfo.MerchantBean userMerchant = null;
        com.welvenor.baselib.vo.UserInfo.RoleBean userRole = null;
        java.lang.String userRoleRoleName = null;
        int ownerPayVisibility = 0;
        // item and user are read into locals once, so the whole pass uses one consistent pair even
        // if a setter replaces mItem or mUser midway.
        com.welvenor.ncommodity.data.entity.order.CustomOrderDetailEntity item = mItem;
        com.welvenor.baselib.vo.UserInfo user = mUser;

        // 0x5 means an item change or a full refresh. Example: after only setItem the flags are
        // 0x1. Then 0x1 & 0x5 = 1, so this block runs; 0x1 & 0x6 = 0, so the merchant name is
        // skipped; and 0x1 & 0x7 = 1, so pay visibility is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every field stays null, yet the three formatted strings below
                // are still built, with a null argument.
                if (item != null) {
                    // read item.tagStr
                    itemTagStr = item.getTagStr();
                    // read item.waybillNo
                    itemWaybillNo = item.getWaybillNo();
                    // read item.fromCity
                    itemFromCity = item.getFromCity();
                    // read item.fromAddress
                    itemFromAddress = item.getFromAddress();
                    // read item.toCity
                    itemToCity = item.getToCity();
                    // read item.toAddress
                    itemToAddress = item.getToAddress();
                    // read item.sourceInfoStr
                    itemSourceInfoStr = item.getSourceInfoStr();
                    // read item.hideAmount
                    itemHideAmount = item.getHideAmount();
                    // read item.remark
                    itemRemark = item.getRemark();
                    // read item.driverAvatar
                    itemDriverAvatar = item.getDriverAvatar();
                    // read item.driverName
                    itemDriverName = item.getDriverName();
                    // read item.plateNumber
                    itemPlateNumber = item.getPlateNumber();
                    // read item.realLoadingTime
                    itemRealLoadingTime = item.getRealLoadingTime();
                    // read item.realUnloadTime
                    itemRealUnloadTime = item.getRealUnloadTime();
                }


                // read context.getString(R.string.order_no_text, itemWaybillNo)
                orderNoText = mboundView2.getResources().getString(R.string.order_no_text, itemWaybillNo);
                // read context.getString(R.string.commodity_loading_city, itemFromCity)
                loadingCityText = textView.getResources().getString(R.string.commodity_loading_city, itemFromCity);
                // read context.getString(R.string.commodity_discharge_city, itemToCity)
                dischargeCityText = textView1.getResources().getString(R.string.commodity_discharge_city, itemToCity);
        }
        // 0x6 means a user change or a full refresh. The merchant is checked separately because a
        // user may have none, in which case the site name stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.merchant
                    userMerchant = user.getMerchant();
                }


                if (userMerchant != null) {
                    // read user.merchant.merchantSiteName
                    userMerchantMerchantSiteName = userMerchant.getMerchantSiteName();
                }
        }
        // Pay visibility depends on both variables, so the any-bit mask 0x7 recomputes it on
        // either change. status, orderType and isCommit are read here because only this expression
        // uses them.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.orderType
                    itemOrderType = item.getOrderType();
                    // read item.isCommit
                    itemIsCommit = item.getIsCommit();
                }
                if (user != null) {
                    // read user.role
                    userRole = user.getRole();
                }


                // TextUtils.equals returns false when only one side is null, so a missing role
                // name fails the first test and yields GONE. Example: role "py_com_user", status
                // "5", orderType "bulk" and isCommit "0" fail the last test, giving GONE; isCommit
                // "1" gives VISIBLE; any orderType other than "bulk" gives VISIBLE regardless of
                // isCommit.
                if (userRole != null) {
                    // read user.role.roleName
                    userRoleRoleName = userRole.getRoleName();
                }


                // read user.role.roleName == "py_com_user" && item.status == "5" && (item.orderType != "bulk" || item.isCommit == "1") ? View.VISIBLE : View.GONE
                ownerPayVisibility = ((android.text.TextUtils.equals(userRoleRoleName, "py_com_user") && android.text.TextUtils.equals(itemStatus, "5") && (!android.text.TextUtils.equals(itemOrderType, "bulk") || android.text.TextUtils.equals(itemIsCommit, "1"))) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.welvenor.baselib.widget.ImageViewBindingGlide.imageCircleLoad(this.driverImageView, itemDriverAvatar);
            // The driver name and plate go to driverTextView and drivierTextView1. The avatar
            // above is handed to imageCircleLoad as a plain string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverTextView, itemDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drivierTextView1, itemPlateNumber);
            // The order number shown is the resource-formatted orderNoText, not the raw waybill
            // number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemSourceInfoStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemHideAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, loadingCityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, dischargeCityText);
            // textView2 and textView8 get the raw addresses, while textView and textView1 get the
            // cities formatted through string resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemToAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, itemRealLoadingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, itemRealUnloadTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, itemFromAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, itemTagStr);
        }
        // Writes only when the user or full-refresh bit is set, so setItem alone never touches
        // mboundView10.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userMerchantMerchantSiteName);
        }
        // llOwnerPay is the only visibility written here, and it is rewritten on any change to
        // item or user.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.llOwnerPay.setVisibility(ownerPayVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
