/*
 * Binds a source-detail screen's views to two variables, a CustomSourceDetailEntity item and a
 * UserInfo user, and writes their text and visibility. The constructor collects the layout's views
 * into a 60-slot array, hands most of them to the base class, keeps the rest in private fields,
 * and then invalidates everything so the first pass writes every view. setItem, setUser and
 * setVariable store the value, OR a bit into mDirtyFlags (0x1 item, 0x2 user, 0x4 all) and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and writes
 * only the view groups whose inputs are dirty. The item's role, close state and rejection flag
 * choose which option rows show, the user's role chooses the fee rows, and the order QR button
 * depends on both.
 */
package com.welvenor.ncommodity.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselib.util.Strings;
import com.welvenor.baselib.vo.UserInfo;
import com.welvenor.ncommodity.R;
import com.welvenor.ncommodity.data.custom.CustomSourceDetailEntity;

public class ActivityCommoditySourceDetailBindingImpl extends ActivityCommoditySourceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array, using slots 33 to 59; slots 0 to 32
        // hold the views whose tags the constructor clears, so mapBindings is asked for 60 slots
        // in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 33);
        sViewsWithIds.put(com.baidu.ocr.ui.R.id.header, 34);
        sViewsWithIds.put(R.id.ll_company, 35);
        sViewsWithIds.put(R.id.cl_owner_router, 36);
        sViewsWithIds.put(R.id.iv_start, 37);
        sViewsWithIds.put(R.id.iv_dash, 38);
        sViewsWithIds.put(R.id.imageView, 39);
        sViewsWithIds.put(R.id.tv_start_navi, 40);
        sViewsWithIds.put(R.id.tv_end_navi, 41);
        sViewsWithIds.put(R.id.ll_driver_carriage_info, 42);
        sViewsWithIds.put(R.id.cl_driver_router, 43);
        sViewsWithIds.put(R.id.iv_driver_start, 44);
        sViewsWithIds.put(R.id.iv_driver_dash, 45);
        sViewsWithIds.put(R.id.driver_imageView, 46);
        sViewsWithIds.put(R.id.driver_textView, 47);
        sViewsWithIds.put(R.id.drivier_textView1, 48);
        sViewsWithIds.put(R.id.ll_qr, 49);
        sViewsWithIds.put(R.id.iv_qr, 50);
        sViewsWithIds.put(R.id.cb_entrust, 51);
        sViewsWithIds.put(R.id.tv_entrust, 52);
        sViewsWithIds.put(R.id.cb_safe, 53);
        sViewsWithIds.put(R.id.tv_safe, 54);
        sViewsWithIds.put(R.id.tv_grabbing, 55);
        sViewsWithIds.put(R.id.tv_order_cancel, 56);
        sViewsWithIds.put(R.id.tv_order_again, 57);
        sViewsWithIds.put(R.id.tv_update, 58);
        sViewsWithIds.put(R.id.tv_open, 59);
    }
    /**
     * These views are bound here but not exposed by the base class; each is taken from a fixed
     * slot of the bindings array in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivMerchantLogo;
    @NonNull
    private final android.widget.TextView tvMerchantName;
    @NonNull
    private final android.widget.TextView tvDispatchFee;
    @NonNull
    private final android.widget.TextView tvFromCity;
    @NonNull
    private final android.widget.TextView tvServiceFee;
    @NonNull
    private final android.widget.TextView tvAmount;
    @NonNull
    private final android.widget.TextView tvStartPay;
    @NonNull
    private final android.widget.TextView tvMerchantSite;
    @NonNull
    private final android.widget.TextView tvToCity;
    @NonNull
    private final android.widget.TextView tvSourceInfo;
    @NonNull
    private final android.widget.TextView tvSourceType;
    @NonNull
    private final android.widget.TextView tvSourceNum;
    @NonNull
    private final android.widget.TextView tvRequiredTime;
    @NonNull
    private final android.widget.TextView tvWaybillNo;
    @NonNull
    private final android.widget.TextView tvRemark;

    /**
     * Collects the root's views into a 60-slot array through mapBindings and passes it on; the
     * slot numbers used by the private constructor must match sViewsWithIds and the layout, or the
     * casts there fail.
     */
    public ActivityCommoditySourceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityCommoditySourceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because no observable fields are tracked, then passes
        // the views in the order of the base-class constructor's parameters; a wrong slot shows up
        // as a ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[51]
            , (android.widget.CheckBox) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (com.welvenor.baselib.widget.Header) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[58]
            );
        // Clears the tag that each bound view carried, so the views hold no leftover tag value
        // once the binding owns them.
        this.llCarriage.setTag(null);
        this.llDispatchFee.setTag(null);
        this.llDriverOptions.setTag(null);
        this.llOwnerSourceOptions.setTag(null);
        this.llServiceFee.setTag(null);
        this.llSourceContact.setTag(null);
        this.llUpdate.setTag(null);
        // The root LinearLayout sits in slot 0 of the bindings array.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivMerchantLogo = (android.widget.ImageView) bindings[10];
        this.ivMerchantLogo.setTag(null);
        this.tvMerchantName = (android.widget.TextView) bindings[11];
        this.tvMerchantName.setTag(null);
        this.tvDispatchFee = (android.widget.TextView) bindings[18];
        this.tvDispatchFee.setTag(null);
        this.tvFromCity = (android.widget.TextView) bindings[2];
        this.tvFromCity.setTag(null);
        this.tvServiceFee = (android.widget.TextView) bindings[20];
        this.tvServiceFee.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[21];
        this.tvAmount.setTag(null);
        this.tvStartPay = (android.widget.TextView) bindings[22];
        this.tvStartPay.setTag(null);
        this.tvMerchantSite = (android.widget.TextView) bindings[26];
        this.tvMerchantSite.setTag(null);
        this.tvToCity = (android.widget.TextView) bindings[3];
        this.tvToCity.setTag(null);
        this.tvSourceInfo = (android.widget.TextView) bindings[4];
        this.tvSourceInfo.setTag(null);
        this.tvSourceType = (android.widget.TextView) bindings[5];
        this.tvSourceType.setTag(null);
        this.tvSourceNum = (android.widget.TextView) bindings[6];
        this.tvSourceNum.setTag(null);
        this.tvRequiredTime = (android.widget.TextView) bindings[7];
        this.tvRequiredTime.setTag(null);
        this.tvWaybillNo = (android.widget.TextView) bindings[8];
        this.tvWaybillNo.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[9];
        this.tvRemark.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView8.setTag(null);
        this.tvAssignAgain.setTag(null);
        this.tvMerchantTel.setTag(null);
        this.tvOrderQr.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOwnerContact.setTag(null);
        this.tvRefuse.setTag(null);
        // Attaches this binding to the root view, then invalidateAll sets the 0x4 bit so the first
        // executeBindings pass writes every view from both variables.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already matches every 0x5, 0x6 and
                // 0x7 mask in executeBindings, so any older item-only or user-only bits would add
                // nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a setter while a pass was running, means
            // another pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((CustomSourceDetailEntity) variable);
        }
        else if (21 == variableId) {
            setUser((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CustomSourceDetailEntity Item) {
        // The value is stored before its bit is set, so the pass that requestRebind schedules
        // reads the new item; setUser keeps the same order with bit 0x2 and property id 21.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserInfo User) {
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
        // Takes a snapshot of the bits and clears them under the lock, so a setter called during
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomSourceDetailEntity item = mItem;
        UserInfo user = mUser;
        String itemSourceNum = null;
        String itemToAddress = null;
        String itemServiceFee = null;
        String itemFromContact = null;
        String itemRemark = null;
        String itemToCity = null;
        String itemSourceInfoStr = null;
        String itemFromCity = null;
        String itemDispatchFee = null;
        String itemTagStr = null;
        String itemRequiredTime = null;
        String itemSourceType = null;
        String itemFromAddress = null;
        String itemWaybillNo = null;
        String itemWaybillType = null;
        String itemStartPay = null;
        String itemAmount = null;
        String itemHideAmount = null;
        String loadingCityText = null;
        String dischargeCityText = null;
        String userMerchantMerchantLogo = null;
        String userMerchantMerchantTel = null;
        String userMerchantMerchantSiteName = null;
        boolean itemUnitShow = false;
        boolean waybillTypeScan = false;
        boolean userIsComUser = false;
        int comUserVisibility = 0;
        int assignAgainVisibility = 0;
        int driverOptionsVisibility = 0;
        int updateVisibility = 0;
        int ownerSourceOptionsVisibility = 0;
        int refuseVisibility = 0;
        int feeVisibility = 0;
        int orderQrVisibility = 0;

        // The bits above 0x7 are ORed only into the local copy, where they act as branch markers
        // that gate the later reads of amount, start pay, hide amount and the waybill-type
        // comparison.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                String itemIsClose = null;
                String itemRole = null;
                boolean itemIsRejection = false;
                // With a null item every string stays null and every flag false, so the text views
                // are cleared and, since no role matches, all role-gated rows are set to GONE.
                if (item != null) {
                    itemSourceNum = item.getSourceNum();
                    itemToAddress = item.getToAddress();
                    itemServiceFee = item.getServiceFee();
                    itemFromContact = item.getFromContact();
                    itemIsClose = item.getIsClose();
                    itemRemark = item.getRemark();
                    itemToCity = item.getToCity();
                    itemSourceInfoStr = item.getSourceInfoStr();
                    itemFromCity = item.getFromCity();
                    itemDispatchFee = item.getDispatchFee();
                    itemTagStr = item.getTagStr();
                    itemRequiredTime = item.getRequiredTime();
                    itemUnitShow = item.getUnitShow();
                    itemSourceType = item.getSourceType();
                    itemFromAddress = item.getFromAddress();
                    itemRole = item.getRole();
                    itemIsRejection = item.isRejection();
                    itemWaybillNo = item.getWaybillNo();
                }
                // marks which amount fields have to be read below
                if (itemUnitShow) {
                    // With unitShow true, 0x400 and 0x1000000 later cause amount and startPay to
                    // be read, so tvAmount shows the amount and tvStartPay the start pay; when it
                    // is false, 0x200 and 0x800000 cause hideAmount to be read, and both views
                    // show it.
                    dirtyFlags |= 0x400L | 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x200L | 0x800000L;
                }

                // The close state is compared as an integer: 1 counts as closed and 0 as open. Any
                // other value, for example 2, makes a company item neither closed nor open, which
                // hides both its update row and its owner-options row, while a driver item still
                // shows its driver options.
                int itemIsCloseInt = Strings.toInt(itemIsClose);
                // Both city captions are built from string resources with the item's city as the
                // format argument.
                dischargeCityText = textView1.getResources().getString(R.string.commodity_discharge_city, itemToCity);
                loadingCityText = textView.getResources().getString(R.string.commodity_loading_city, itemFromCity);
                // A role that matches neither constant hides the driver options, owner options,
                // update, assign-again, carriage, contact and status views.
                boolean itemRoleDriver = TextUtils.equals(itemRole, "py_driver_user");
                boolean itemRoleCom = TextUtils.equals(itemRole, "py_com_user");
                dirtyFlags |= itemRoleCom ? 0x4000L : 0x2000L;

                // Worked case: a company item with rejection true shows assign-again and hides
                // owner source options even when open; with rejection false and close state 0 it
                // shows owner source options and hides assign-again.
                boolean comRejected = itemIsRejection & itemRoleCom;
                comUserVisibility = itemRoleCom ? View.VISIBLE : View.GONE;
                dirtyFlags |= comRejected ? 0x1000L : 0x800L;

                boolean driverNotClosed = itemRoleDriver & (itemIsCloseInt != 1);
                boolean comClosed = itemRoleCom & (itemIsCloseInt == 1);
                boolean comOpen = itemRoleCom & (itemIsCloseInt == 0);
                assignAgainVisibility = comRejected ? View.VISIBLE : View.GONE;
                dirtyFlags |= driverNotClosed ? 0x400000L : 0x200000L;
                dirtyFlags |= comClosed ? 0x40L : 0x20L;
                driverOptionsVisibility = driverNotClosed ? View.VISIBLE : View.GONE;
                updateVisibility = comClosed ? View.VISIBLE : View.GONE;

                boolean comOpenNotRejected = comOpen & !itemIsRejection;
                dirtyFlags |= comOpenNotRejected ? 0x40000L : 0x20000L;
                ownerSourceOptionsVisibility = comOpenNotRejected ? View.VISIBLE : View.GONE;
            }
            // The waybill type is read for any dirty bit, not only the item bits, because the QR
            // visibility at the end also depends on the user, and a user-only change still needs
            // it.
            if (item != null) {
                itemWaybillType = item.getWaybillType();
            }
            UserInfo.RoleBean userRole = null;
            if (user != null) {
                userRole = user.getRole();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // The refuse view shows only when the waybill type converts to the integer 1, and
                // it is recomputed only when the item bits are set.
                boolean waybillTypeOne = Strings.toInt(itemWaybillType) == 1;
                dirtyFlags |= waybillTypeOne ? 0x100000L : 0x80000L;
                refuseVisibility = waybillTypeOne ? View.VISIBLE : View.GONE;
            }
            waybillTypeScan = TextUtils.equals(itemWaybillType, "scan");
            dirtyFlags |= waybillTypeScan ? 0x10L : 0x8L;

            String userRoleName = null;
            if (userRole != null) {
                userRoleName = userRole.getRoleName();
            }
            // A null user, role or role name leaves this false, which hides both fee rows and the
            // order QR button.
            userIsComUser = TextUtils.equals(userRoleName, "py_com_user");
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= userIsComUser ? 0x100L : 0x80L;
                feeVisibility = userIsComUser ? View.VISIBLE : View.GONE;

                // If the user or its merchant is null, the three merchant strings stay null and
                // the merchant logo, name, site and phone views receive null.
                UserInfo.MerchantBean userMerchant = null;
                if (user != null) {
                    userMerchant = user.getMerchant();
                }
                if (userMerchant != null) {
                    userMerchantMerchantLogo = userMerchant.getMerchantLogo();
                    userMerchantMerchantTel = userMerchant.getMerchantTel();
                    userMerchantMerchantSiteName = userMerchant.getMerchantSiteName();
                }
            }
        }

        if ((dirtyFlags & 0x1000000L) != 0 && item != null) {
            itemStartPay = item.getStartPay();
        }
        // The comparison with "2" is made only on the non-scan branch (bit 0x8); for a scan
        // waybill the QR decision does not need it.
        boolean waybillTypeTwo = false;
        if ((dirtyFlags & 0x8L) != 0) {
            waybillTypeTwo = TextUtils.equals(itemWaybillType, "2");
        }
        if ((dirtyFlags & 0x400L) != 0 && item != null) {
            itemAmount = item.getAmount();
        }
        // Either of the two bits that the false branch of unitShow sets triggers the hideAmount
        // read; they are always set together.
        if ((dirtyFlags & 0x800200L) != 0 && item != null) {
            itemHideAmount = item.getHideAmount();
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // order QR code is shown to company users for scan or type "2" waybills
            boolean showOrderQr = userIsComUser & (waybillTypeScan || waybillTypeTwo);
            // For example, a waybill of type "1" keeps the QR view GONE whatever the user's role.
            dirtyFlags |= showOrderQr ? 0x10000L : 0x8000L;
            orderQrVisibility = showOrderQr ? View.VISIBLE : View.GONE;
        }

        String startPayText = null;
        String amountText = null;
        // itemUnitShow is only filled in when the item bits are set, so the choice is made under
        // the same mask.
        if ((dirtyFlags & 0x5L) != 0) {
            startPayText = itemUnitShow ? itemStartPay : itemHideAmount;
            amountText = itemUnitShow ? itemAmount : itemHideAmount;
        }

        // Item-dependent views are written only when the item or all bits are set; the carriage
        // row, the contact row and the order status all share the company-role visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.llCarriage.setVisibility(comUserVisibility);
            this.llDriverOptions.setVisibility(driverOptionsVisibility);
            this.llOwnerSourceOptions.setVisibility(ownerSourceOptionsVisibility);
            this.llSourceContact.setVisibility(comUserVisibility);
            this.llUpdate.setVisibility(updateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDispatchFee, itemDispatchFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromCity, itemFromCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceFee, itemServiceFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartPay, startPayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToCity, itemToCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceInfo, itemSourceInfoStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceType, itemSourceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourceNum, itemSourceNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequiredTime, itemRequiredTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillNo, itemWaybillNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, itemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, loadingCityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, dischargeCityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemToAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, itemFromAddress);
            this.tvAssignAgain.setVisibility(assignAgainVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, itemTagStr);
            this.tvOrderStatus.setVisibility(comUserVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerContact, itemFromContact);
            this.tvRefuse.setVisibility(refuseVisibility);
        }
        // User-dependent views; the merchant name view and the merchant site view both show the
        // merchant site name.
        if ((dirtyFlags & 0x6L) != 0) {
            this.llDispatchFee.setVisibility(feeVisibility);
            this.llServiceFee.setVisibility(feeVisibility);
            com.welvenor.baselib.widget.ImageViewBindingGlide.imageCircleLoad(this.ivMerchantLogo, userMerchantMerchantLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantName, userMerchantMerchantSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantSite, userMerchantMerchantSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantTel, userMerchantMerchantTel);
        }
        // The QR view depends on both variables, so any dirty bit causes it to be rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvOrderQr.setVisibility(orderQrVisibility);
        }
    }
    /**
     * Starts with every bit set; the initializer runs before the constructor body, whose
     * invalidateAll then replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
