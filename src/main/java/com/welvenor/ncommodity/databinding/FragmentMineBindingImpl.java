/*
 * Binds the profile screen: a user record, a wallet record and one click listener drive the
 * nickname, avatar, verification text, role-based and scanner-based visibility, and the balance
 * label. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings later takes and clears all bits under the lock and refreshes only the view
 * groups whose bits are set. Bits 0x1, 0x2 and 0x4 belong to the listener, the user and the
 * wallet; 0x8, set by invalidateAll, is part of every mask, so a full invalidation refreshes
 * everything.
 */
package com.welvenor.ncommodity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only view_bg is mapped by id, into slot 21; mapBindings fills slots 0 to 20 from the
        // views' binding tags.
        sViewsWithIds.put(com.welvenor.ncommodity.R.id.view_bg, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The TextView in slot 6 that shows the verification result. The base class has no field for
     * it, so it is held here.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, indices 0 to 21, as read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 7 feeds the first ImageView and slot 21 the trailing View, so each index must stay
        // paired with its parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[21]
            );
        // Every view filled from a binding tag has that tag cleared here, so the tags are not read
        // again as layout markers.
        this.ivEdit.setTag(null);
        this.ivHeader.setTag(null);
        this.ivMessage.setTag(null);
        this.ivSetting.setTag(null);
        this.llVerify.setTag(null);
        // The ScrollView root and the verification TextView exist only in this class, not in the
        // base.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBalanceTitle.setTag(null);
        this.tvCommissionRate.setTag(null);
        this.tvDriverDispatch.setTag(null);
        this.tvInvite.setTag(null);
        this.tvMyCar.setTag(null);
        this.tvMyDrivers.setTag(null);
        this.tvNickname.setTag(null);
        this.tvOut.setTag(null);
        this.tvScan.setTag(null);
        this.tvService.setTag(null);
        this.tvTeam.setTag(null);
        this.tvUpdatePassword.setTag(null);
        this.tvWallet.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit no setter uses. Since every mask in executeBindings includes it,
                // one invalidation refreshes the listeners, the user views and the balance
                // together.
                mDirtyFlags = 0x8L;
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
        // The ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (7 == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setItem((com.welvenor.baselib.vo.UserInfo) variable);
        }
        else if (22 == variableId) {
            setWallet((com.welvenor.ncommodity.data.entity.mine.wallet.WalletInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass reattaches the listeners and leaves text and visibility
     * alone.
     */
    public void setDoClick(@Nullable android.view.View.OnClickListener DoClick) {
        this.mDoClick = DoClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * A null user is accepted; the next pass then treats every user field as missing.
     */
    public void setItem(@Nullable com.welvenor.baselib.vo.UserInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * A null wallet makes the next pass show 0 as the balance.
     */
    public void setWallet(@Nullable com.welvenor.ncommodity.data.entity.mine.wallet.WalletInfoEntity Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock before the variables are read. A setter that
        // runs afterwards sets its bit again and schedules another pass, so its change is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener doClick = mDoClick;
        com.welvenor.baselib.vo.UserInfo item = mItem;
        com.welvenor.ncommodity.data.entity.mine.wallet.WalletInfoEntity wallet = mWallet;
        java.lang.String itemUserAvatar = null;
        java.lang.String itemUsername = null;
        java.lang.String itemVerifyResult = null;
        java.lang.String itemRoleRoleName = null;
        boolean itemIsScaner = false;
        int itemVerifyResultIsEmptyViewGONEViewVISIBLE = 0;
        int driverVISIBLEGONE = 0;
        int middlemanVISIBLEGONE = 0;
        int ownerVISIBLEGONE = 0;
        int itemIsScanerViewVISIBLEViewGONE = 0;
        int itemIsScanerViewGONEViewVISIBLE = 0;
        java.lang.String walletAvailableBalance = null;

        // 0xa is the user bit 0x2 plus the full bit 0x8. For example, after only setItem,
        // dirtyFlags is 0x2: this block and the user view updates run, while the listener block
        // (mask 0x9) and the balance block (mask 0xc) are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null user every local keeps its default, null strings and isScaner false.
                // That leaves llVerify and all role-only entries GONE and shows the balance title
                // and wallet entry.
                if (item != null) {
                    // read item.userAvatar
                    itemUserAvatar = item.getUserAvatar();
                    // read item.username
                    itemUsername = item.getUsername();
                    // read item.verifyResult
                    itemVerifyResult = item.getVerifyResult();
                    // read item.isScaner()
                    itemIsScaner = item.isScaner();
                    // read item.role.roleName
                    itemRoleRoleName = (item.getRole() != null) ? (item.getRole().getRoleName()) : (null);
                }

                // read android.text.TextUtils.isEmpty(item.verifyResult) ? View.GONE : View.VISIBLE
                itemVerifyResultIsEmptyViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(itemVerifyResult)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Calling equals on the literal means a null role name simply gives GONE. The
                // first literal controls tvDriverDispatch, tvMyCar and tvTeam; the second controls
                // tvCommissionRate and tvMyDrivers; the third controls tvAddress.
                driverVISIBLEGONE = (("py_driver_user".equals(itemRoleRoleName)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                middlemanVISIBLEGONE = (("py_middleman".equals(itemRoleRoleName)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                ownerVISIBLEGONE = (("py_com_user".equals(itemRoleRoleName)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The two scanner values are always opposite: when isScaner is true tvScan is
                // shown, otherwise tvBalanceTitle and tvWallet are.
                itemIsScanerViewVISIBLEViewGONE = ((itemIsScaner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemIsScanerViewGONEViewVISIBLE = ((itemIsScaner) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is the wallet bit 0x4 plus the full bit 0x8; a user-only change skips reading the
        // balance.
        if ((dirtyFlags & 0xcL) != 0) {

                if (wallet != null) {
                    // read wallet.availableBalance
                    walletAvailableBalance = wallet.getAvailableBalance();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs when bit 0x1 or 0x8 is set. The same listener object is attached to all fifteen
            // clickable views, so a null listener leaves every one of them without a handler.
            this.ivEdit.setOnClickListener(doClick);
            this.ivMessage.setOnClickListener(doClick);
            this.ivSetting.setOnClickListener(doClick);
            this.tvAddress.setOnClickListener(doClick);
            this.tvCommissionRate.setOnClickListener(doClick);
            this.tvDriverDispatch.setOnClickListener(doClick);
            this.tvInvite.setOnClickListener(doClick);
            this.tvMyCar.setOnClickListener(doClick);
            this.tvMyDrivers.setOnClickListener(doClick);
            this.tvOut.setOnClickListener(doClick);
            this.tvScan.setOnClickListener(doClick);
            this.tvService.setOnClickListener(doClick);
            this.tvTeam.setOnClickListener(doClick);
            this.tvUpdatePassword.setOnClickListener(doClick);
            this.tvWallet.setOnClickListener(doClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The avatar URL goes to the library's circular image loader. mboundView6 gets the raw
            // verification text, while llVerify is visible only when that text is non-empty.
            com.welvenor.baselib.widget.ImageViewBindingGlide.imageCircleLoad(this.ivHeader, itemUserAvatar);
            this.llVerify.setVisibility(itemVerifyResultIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemVerifyResult);
            this.tvAddress.setVisibility(ownerVISIBLEGONE);
            this.tvBalanceTitle.setVisibility(itemIsScanerViewGONEViewVISIBLE);
            this.tvCommissionRate.setVisibility(middlemanVISIBLEGONE);
            this.tvDriverDispatch.setVisibility(driverVISIBLEGONE);
            this.tvMyCar.setVisibility(driverVISIBLEGONE);
            this.tvMyDrivers.setVisibility(middlemanVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, itemUsername);
            this.tvScan.setVisibility(itemIsScanerViewVISIBLEViewGONE);
            this.tvTeam.setVisibility(driverVISIBLEGONE);
            this.tvWallet.setVisibility(itemIsScanerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The label is a fixed prefix followed by the balance string as given; a missing
            // wallet or balance yields the prefix followed by 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceTitle, ("可用余额 ¥") + (walletAvailableBalance == null ? "0" : walletAvailableBalance));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doClick
        flag 1 (0x2L): item
        flag 2 (0x4L): wallet
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
